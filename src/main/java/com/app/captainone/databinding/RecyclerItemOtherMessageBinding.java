/*
 * Wraps one inflated recycler_item_other_message layout so callers reach its seven named child
 * views through typed final fields instead of repeated lookups. Either inflate method builds the
 * view tree and passes its root to bind. bind resolves each child by id in a fixed order and
 * either returns a fully populated binding or throws, naming the first id it could not find.
 * Instances are immutable once built, so a binding stays tied to the one view tree it was created
 * from.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.google.android.gms.maps.MapView;

public final class RecyclerItemOtherMessageBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns exactly this object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ibPlayOtherAudio;

  @NonNull
  public final AppCompatImageView ivMessageImageOther;

  @NonNull
  public final LinearLayoutCompat linChatMessagesMineItemVoice;

  @NonNull
  public final ConstraintLayout linVoiceMessageOther;

  /**
   * Only looked up here; nothing in this class forwards lifecycle calls such as onCreate, which a
   * Google Maps MapView needs from its holder before it shows a map.
   */
  @NonNull
  public final MapView mapImageViewOther;

  @NonNull
  public final AppCompatSeekBar sbOtherChatMessagesMineItemVoice;

  @NonNull
  public final AppCompatTextView tvOtherMessage;

  /**
   * Private so bind is the only way in, which guarantees every field was checked non-null first.
   */
  private RecyclerItemOtherMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibPlayOtherAudio, @NonNull AppCompatImageView ivMessageImageOther,
      @NonNull LinearLayoutCompat linChatMessagesMineItemVoice,
      @NonNull ConstraintLayout linVoiceMessageOther, @NonNull MapView mapImageViewOther,
      @NonNull AppCompatSeekBar sbOtherChatMessagesMineItemVoice,
      @NonNull AppCompatTextView tvOtherMessage) {
    this.rootView = rootView;
    this.ibPlayOtherAudio = ibPlayOtherAudio;
    this.ivMessageImageOther = ivMessageImageOther;
    this.linChatMessagesMineItemVoice = linChatMessagesMineItemVoice;
    this.linVoiceMessageOther = linVoiceMessageOther;
    this.mapImageViewOther = mapImageViewOther;
    this.sbOtherChatMessagesMineItemVoice = sbOtherChatMessagesMineItemVoice;
    this.tvOtherMessage = tvOtherMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemOtherMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so its layout_width
    // and layout_height attributes are dropped until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemOtherMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout's own root rather than
    // the parent, while the parent still supplies layout params; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.recycler_item_other_message, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemOtherMessageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error below can name it.
    int id;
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

      id = R.id.mapImageViewOther;
      MapView mapImageViewOther = ViewBindings.findChildViewById(rootView, id);
      if (mapImageViewOther == null) {
        break missingId;
      }

      id = R.id.sbOtherChatMessagesMineItemVoice;
      AppCompatSeekBar sbOtherChatMessagesMineItemVoice = ViewBindings.findChildViewById(rootView, id);
      if (sbOtherChatMessagesMineItemVoice == null) {
        break missingId;
      }

      id = R.id.tvOtherMessage;
      AppCompatTextView tvOtherMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherMessage == null) {
        break missingId;
      }

      return new RecyclerItemOtherMessageBinding((ConstraintLayout) rootView, ibPlayOtherAudio,
          ivMessageImageOther, linChatMessagesMineItemVoice, linVoiceMessageOther,
          mapImageViewOther, sbOtherChatMessagesMineItemVoice, tvOtherMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
