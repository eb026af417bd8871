/*
 * Wraps one inflated recycler_item_other_message_chat layout, exposing its ten named children as
 * typed final fields under a RelativeLayout root. Both inflate overloads create the view tree and
 * hand its root to bind. bind looks each child up by id in declaration order and either builds the
 * binding in one constructor call or throws, naming the first missing id. Unlike the message
 * binding above, this layout has no map view but adds a seen icon, a client name, a message date
 * and a text container.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;

public final class RecyclerItemOtherMessageChatBinding implements ViewBinding {
  /**
   * Held as a RelativeLayout because bind casts the given root to that type; a layout whose root
   * is another view class fails with ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton ibPlayOtherAudio;

  @NonNull
  public final AppCompatImageView ivMessageImageOther;

  @NonNull
  public final AppCompatImageView ivSeenIcon;

  @NonNull
  public final LinearLayoutCompat linChatMessagesMineItemVoice;

  @NonNull
  public final ConstraintLayout linVoiceMessageOther;

  @NonNull
  public final AppCompatSeekBar sbOtherChatMessagesMineItemVoice;

  @NonNull
  public final ConstraintLayout textMessageLayout;

  @NonNull
  public final AppCompatTextView tvClientName;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvMessageDate;

  /**
   * Private so instances exist only after bind has proven all ten children present.
   */
  private RecyclerItemOtherMessageChatBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton ibPlayOtherAudio, @NonNull AppCompatImageView ivMessageImageOther,
      @NonNull AppCompatImageView ivSeenIcon, @NonNull LinearLayoutCompat linChatMessagesMineItemVoice,
      @NonNull ConstraintLayout linVoiceMessageOther,
      @NonNull AppCompatSeekBar sbOtherChatMessagesMineItemVoice,
      @NonNull ConstraintLayout textMessageLayout, @NonNull AppCompatTextView tvClientName,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvMessageDate) {
    this.rootView = rootView;
    this.ibPlayOtherAudio = ibPlayOtherAudio;
    this.ivMessageImageOther = ivMessageImageOther;
    this.ivSeenIcon = ivSeenIcon;
    this.linChatMessagesMineItemVoice = linChatMessagesMineItemVoice;
    this.linVoiceMessageOther = linVoiceMessageOther;
    this.sbOtherChatMessagesMineItemVoice = sbOtherChatMessagesMineItemVoice;
    this.textMessageLayout = textMessageLayout;
    this.tvClientName = tvClientName;
    this.tvMessage = tvMessage;
    this.tvMessageDate = tvMessageDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that was passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static RecyclerItemOtherMessageChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a binding whose root is not placed in any container; the caller adds getRoot()
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemOtherMessageChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: with true, LayoutInflater would return the parent instead of
    // the inflated root and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.recycler_item_other_message_chat, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemOtherMessageChatBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error below can name it.
    int id;
    // Each lookup overwrites id before testing the result, so after a break id holds exactly the
    // failing one; for example, if both tvClientName and tvMessage are missing, the error names
    // tvClientName because it is checked first.
    missingId: {
      id = R.id.ibPlayOtherAudio;
      AppCompatImageButton ibPlayOtherAudio = ViewBindings.findChildViewById(rootView, id);
      if (ibPlayOtherAudio == null) {
        break missingId;
      }

      id = R.id.ivMessageImageOther;
      AppCompatImageView ivMessageImageOther = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageImageOther == null) {
        break missingId;
      }

      id = R.id.ivSeenIcon;
      AppCompatImageView ivSeenIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSeenIcon == null) {
        break missingId;
      }

      id = R.id.linChatMessagesMineItemVoice;
      LinearLayoutCompat linChatMessagesMineItemVoice = ViewBindings.findChildViewById(rootView, id);
      if (linChatMessagesMineItemVoice == null) {
        break missingId;
      }

      id = R.id.linVoiceMessageOther;
      ConstraintLayout linVoiceMessageOther = ViewBindings.findChildViewById(rootView, id);
      if (linVoiceMessageOther == null) {
        break missingId;
      }

      id = R.id.sbOtherChatMessagesMineItemVoice;
      AppCompatSeekBar sbOtherChatMessagesMineItemVoice = ViewBindings.findChildViewById(rootView, id);
      if (sbOtherChatMessagesMineItemVoice == null) {
        break missingId;
      }

      id = R.id.textMessageLayout;
      ConstraintLayout textMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (textMessageLayout == null) {
        break missingId;
      }

      id = R.id.tvClientName;
      AppCompatTextView tvClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMessageDate;
      AppCompatTextView tvMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDate == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; three AppCompatTextView and two
      // ConstraintLayout arguments share types, so swapping any of them here would still compile
      // and wire the wrong view to a field.
      return new RecyclerItemOtherMessageChatBinding((RelativeLayout) rootView, ibPlayOtherAudio,
          ivMessageImageOther, ivSeenIcon, linChatMessagesMineItemVoice, linVoiceMessageOther,
          sbOtherChatMessagesMineItemVoice, textMessageLayout, tvClientName, tvMessage,
          tvMessageDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
