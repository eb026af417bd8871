/*
 * Binds the sender-side chat message row, whose ConstraintLayout root holds a play button, an
 * image, a map, a seek bar and two containers for the voice-message controls. inflate builds
 * R.layout.recycler_item_sender_chat_messages and passes the root to bind. bind finds all six
 * children by id in a fixed order and returns an immutable set of handles, or throws naming the
 * first one not found. The root has no public field of its own and is reached through getRoot.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;
import com.google.android.gms.maps.MapView;

public final class RecyclerItemSenderChatMessagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ibPlayMyAudio;

  @NonNull
  public final AppCompatImageView ivMessageImageMe;

  @NonNull
  public final LinearLayoutCompat linChatMessagesMineItemVoice;

  /**
   * Declared as ConstraintLayout, so the view with this id in the layout must be that type or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linVoiceMessageMe;

  /**
   * Only the reference is held here. The lifecycle calls a Maps SDK MapView needs, such as
   * onCreate and onResume, are not made by this class.
   */
  @NonNull
  public final MapView mapImageViewMe;

  @NonNull
  public final AppCompatSeekBar sbMyChatMessagesMineItemVoice;

  private RecyclerItemSenderChatMessagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibPlayMyAudio, @NonNull AppCompatImageView ivMessageImageMe,
      @NonNull LinearLayoutCompat linChatMessagesMineItemVoice,
      @NonNull ConstraintLayout linVoiceMessageMe, @NonNull MapView mapImageViewMe,
      @NonNull AppCompatSeekBar sbMyChatMessagesMineItemVoice) {
    this.rootView = rootView;
    this.ibPlayMyAudio = ibPlayMyAudio;
    this.ivMessageImageMe = ivMessageImageMe;
    this.linChatMessagesMineItemVoice = linChatMessagesMineItemVoice;
    this.linVoiceMessageMe = linVoiceMessageMe;
    this.mapImageViewMe = mapImageViewMe;
    this.sbMyChatMessagesMineItemVoice = sbMyChatMessagesMineItemVoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemSenderChatMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSenderChatMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the row root. When attachToParent is
    // true the caller must pass a non-null parent for addView.
    View root = inflater.inflate(R.layout.recycler_item_sender_chat_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSenderChatMessagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each found view is kept in a local until the end, and the constructor runs only after the
    // last lookup succeeds, so a partly filled binding is never created.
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

      id = R.id.mapImageViewMe;
      MapView mapImageViewMe = ViewBindings.findChildViewById(rootView, id);
      if (mapImageViewMe == null) {
        break missingId;
      }

      id = R.id.sbMyChatMessagesMineItemVoice;
      AppCompatSeekBar sbMyChatMessagesMineItemVoice = ViewBindings.findChildViewById(rootView, id);
      if (sbMyChatMessagesMineItemVoice == null) {
        break missingId;
      }

      return new RecyclerItemSenderChatMessagesBinding((ConstraintLayout) rootView, ibPlayMyAudio,
          ivMessageImageMe, linChatMessagesMineItemVoice, linVoiceMessageMe, mapImageViewMe,
          sbMyChatMessagesMineItemVoice);
    }
    // Reached only through a break, when id names the child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
