/*
 * Binds one recycler_item_my_message_chat layout. bind finds nine child views by resource ID under
 * a RelativeLayout root, and the private constructor keeps them in final fields, with getRoot
 * returning that RelativeLayout. The fields cover an image button, two image views, a seek bar,
 * two text views and three containers, two of them ConstraintLayouts found under the root. inflate
 * and bind are the only ways in, and bind throws on the first absent ID, so no field is ever null.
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

public final class RecyclerItemMyMessageChatBinding implements ViewBinding {
  /**
   * Unlike the other item bindings here, the root is a RelativeLayout, and getRoot returns that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton ibPlayMyAudio;

  @NonNull
  public final AppCompatImageView ivMessageImageMe;

  @NonNull
  public final AppCompatImageView ivSeenIcon;

  @NonNull
  public final LinearLayoutCompat linChatMessagesMineItemVoice;

  /**
   * The view under linVoiceMessageMe must be a ConstraintLayout or subclass, since bind assigns it
   * to this type; otherwise bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linVoiceMessageMe;

  @NonNull
  public final AppCompatSeekBar sbMyChatMessagesMineItemVoice;

  @NonNull
  public final ConstraintLayout textMessageLayout;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvMessageDate;

  /**
   * Only bind calls this, after all nine lookups returned non-null.
   */
  private RecyclerItemMyMessageChatBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton ibPlayMyAudio, @NonNull AppCompatImageView ivMessageImageMe,
      @NonNull AppCompatImageView ivSeenIcon,
      @NonNull LinearLayoutCompat linChatMessagesMineItemVoice,
      @NonNull ConstraintLayout linVoiceMessageMe,
      @NonNull AppCompatSeekBar sbMyChatMessagesMineItemVoice,
      @NonNull ConstraintLayout textMessageLayout, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvMessageDate) {
    this.rootView = rootView;
    this.ibPlayMyAudio = ibPlayMyAudio;
    this.ivMessageImageMe = ivMessageImageMe;
    this.ivSeenIcon = ivSeenIcon;
    this.linChatMessagesMineItemVoice = linChatMessagesMineItemVoice;
    this.linVoiceMessageMe = linVoiceMessageMe;
    this.sbMyChatMessagesMineItemVoice = sbMyChatMessagesMineItemVoice;
    this.textMessageLayout = textMessageLayout;
    this.tvMessage = tvMessage;
    this.tvMessageDate = tvMessageDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the root are not applied from a
   * container.
   */
  @NonNull
  public static RecyclerItemMyMessageChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemMyMessageChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item's RelativeLayout root rather than parent because attachment is deferred;
    // bind relies on receiving that root.
    View root = inflater.inflate(R.layout.recycler_item_my_message_chat, parent, false);
    // parent must be non-null when this is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any of the nine IDs is absent, and ClassCastException after the
   * lookups if the root is not a RelativeLayout.
   */
  @NonNull
  public static RecyclerItemMyMessageChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.ibPlayMyAudio;
      AppCompatImageButton ibPlayMyAudio = ViewBindings.findChildViewById(rootView, id);
      if (ibPlayMyAudio == null) {
        break missingId;
      }

      id = R.id.ivMessageImageMe;
      AppCompatImageView ivMessageImageMe = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageImageMe == null) {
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

      id = R.id.linVoiceMessageMe;
      ConstraintLayout linVoiceMessageMe = ViewBindings.findChildViewById(rootView, id);
      if (linVoiceMessageMe == null) {
        break missingId;
      }

      // Checked sixth; a missing seek bar is reported only when the five IDs before it were all
      // found.
      id = R.id.sbMyChatMessagesMineItemVoice;
      AppCompatSeekBar sbMyChatMessagesMineItemVoice = ViewBindings.findChildViewById(rootView, id);
      if (sbMyChatMessagesMineItemVoice == null) {
        break missingId;
      }

      id = R.id.textMessageLayout;
      ConstraintLayout textMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (textMessageLayout == null) {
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

      return new RecyclerItemMyMessageChatBinding((RelativeLayout) rootView, ibPlayMyAudio,
          ivMessageImageMe, ivSeenIcon, linChatMessagesMineItemVoice, linVoiceMessageMe,
          sbMyChatMessagesMineItemVoice, textMessageLayout, tvMessage, tvMessageDate);
    }
    // With tvMessageDate absent, which is the last check, the message names id/tvMessageDate only
    // after the eight earlier views were located.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
