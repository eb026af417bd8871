/*
 * Binds the support chat screen's layout to typed view references. inflate builds the view tree
 * from activity_support_chat, then bind looks up each required child by id and passes all of them
 * to the private constructor at once. Every field is final and set once, so a binding either holds
 * every view or is never created. The toolbar is bound through AppBarWhiteWithBackBinding, and the
 * root ConstraintLayout is exposed twice, as getRoot() and as layoutNegotiationContainer. A view
 * absent from the layout fails at bind time with a NullPointerException naming its resource id.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;
import com.google.android.gms.maps.MapView;

/**
 * Holds view references only and adds no behavior of its own; every lookup happens once, inside
 * bind.
 */
public final class ActivitySupportChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included toolbar, so its views are reached as barLayout.appToolBar and
   * barLayout.tvTitle rather than through a plain View.
   */
  @NonNull
  public final AppBarWhiteWithBackBinding barLayout;

  @NonNull
  public final AppCompatEditText etMessage;

  @NonNull
  public final AppCompatImageButton ibChatMessagesMineItemVoice;

  @NonNull
  public final AppCompatImageView ivBeforeSend;

  @NonNull
  public final AppCompatImageView ivRemoveImage;

  @NonNull
  public final AppCompatImageView ivRemoveMap;

  @NonNull
  public final AppCompatImageView ivRemoveVoiceNote;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final AppCompatImageView ivSendEmoji;

  @NonNull
  public final RelativeLayout layoutMapBeforeSend;

  @NonNull
  public final ConstraintLayout layoutMessageBox;

  /**
   * Same object as rootView, because bind assigns the root cast to ConstraintLayout here instead
   * of searching for it.
   */
  @NonNull
  public final ConstraintLayout layoutNegotiationContainer;

  @NonNull
  public final RelativeLayout layoutSendImage;

  @NonNull
  public final LinearLayoutCompat linChatMessagesMineItemVoice;

  @NonNull
  public final MapView mapImageViewBeforeSend;

  @NonNull
  public final RecyclerView rvNegotiationChat;

  @NonNull
  public final AppCompatSeekBar sbVoiceBeforeSend;

  @NonNull
  public final AppCompatImageView sendVoice;

  @NonNull
  public final AppCompatImageView takeAttach;

  @NonNull
  public final AppCompatImageView takeImage;

  @NonNull
  public final ConstraintLayout voiceNoteLayout;

  /**
   * Private so instances come only from bind, which has already checked that every argument
   * exists.
   */
  private ActivitySupportChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarWhiteWithBackBinding barLayout, @NonNull AppCompatEditText etMessage,
      @NonNull AppCompatImageButton ibChatMessagesMineItemVoice,
      @NonNull AppCompatImageView ivBeforeSend, @NonNull AppCompatImageView ivRemoveImage,
      @NonNull AppCompatImageView ivRemoveMap, @NonNull AppCompatImageView ivRemoveVoiceNote,
      @NonNull AppCompatImageView ivSend, @NonNull AppCompatImageView ivSendEmoji,
      @NonNull RelativeLayout layoutMapBeforeSend, @NonNull ConstraintLayout layoutMessageBox,
      @NonNull ConstraintLayout layoutNegotiationContainer,
      @NonNull RelativeLayout layoutSendImage,
      @NonNull LinearLayoutCompat linChatMessagesMineItemVoice,
      @NonNull MapView mapImageViewBeforeSend, @NonNull RecyclerView rvNegotiationChat,
      @NonNull AppCompatSeekBar sbVoiceBeforeSend, @NonNull AppCompatImageView sendVoice,
      @NonNull AppCompatImageView takeAttach, @NonNull AppCompatImageView takeImage,
      @NonNull ConstraintLayout voiceNoteLayout) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.etMessage = etMessage;
    this.ibChatMessagesMineItemVoice = ibChatMessagesMineItemVoice;
    this.ivBeforeSend = ivBeforeSend;
    this.ivRemoveImage = ivRemoveImage;
    this.ivRemoveMap = ivRemoveMap;
    this.ivRemoveVoiceNote = ivRemoveVoiceNote;
    this.ivSend = ivSend;
    this.ivSendEmoji = ivSendEmoji;
    this.layoutMapBeforeSend = layoutMapBeforeSend;
    this.layoutMessageBox = layoutMessageBox;
    this.layoutNegotiationContainer = layoutNegotiationContainer;
    this.layoutSendImage = layoutSendImage;
    this.linChatMessagesMineItemVoice = linChatMessagesMineItemVoice;
    this.mapImageViewBeforeSend = mapImageViewBeforeSend;
    this.rvNegotiationChat = rvNegotiationChat;
    this.sbVoiceBeforeSend = sbVoiceBeforeSend;
    this.sendVoice = sendVoice;
    this.takeAttach = takeAttach;
    this.takeImage = takeImage;
    this.voiceNoteLayout = voiceNoteLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so parent only supplies layout params; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_support_chat, parent, false);
    if (attachToParent) {
      // This branch calls addView on parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is absent the exception is thrown with root
    // already attached to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the root casts in this method throw
   * ClassCastException.
   */
  @NonNull
  public static ActivitySupportChatBinding bind(@NonNull View rootView) {
    // id always holds the id tried last, so after a break it names the view that could not be
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw below. The first absent view wins: a layout lacking both ivSend and
    // takeImage reports ivSend.
    missingId: {
      id = R.id.barLayout;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when no view has this id.
      View barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }
      // Delegates to the toolbar binding. If the included layout lacks appToolBar or tvTitle, that
      // nested bind throws first and names its own id rather than barLayout.
      AppBarWhiteWithBackBinding binding_barLayout = AppBarWhiteWithBackBinding.bind(barLayout);

      id = R.id.etMessage;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException here.
      AppCompatEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.ibChatMessagesMineItemVoice;
      AppCompatImageButton ibChatMessagesMineItemVoice = ViewBindings.findChildViewById(rootView, id);
      if (ibChatMessagesMineItemVoice == null) {
        break missingId;
      }

      id = R.id.ivBeforeSend;
      AppCompatImageView ivBeforeSend = ViewBindings.findChildViewById(rootView, id);
      if (ivBeforeSend == null) {
        break missingId;
      }

      id = R.id.ivRemoveImage;
      AppCompatImageView ivRemoveImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveImage == null) {
        break missingId;
      }

      id = R.id.ivRemoveMap;
      AppCompatImageView ivRemoveMap = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveMap == null) {
        break missingId;
      }

      id = R.id.ivRemoveVoiceNote;
      AppCompatImageView ivRemoveVoiceNote = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveVoiceNote == null) {
        break missingId;
      }

      id = R.id.ivSend;
      AppCompatImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.ivSendEmoji;
      AppCompatImageView ivSendEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivSendEmoji == null) {
        break missingId;
      }

      id = R.id.layout_map_before_send;
      RelativeLayout layoutMapBeforeSend = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapBeforeSend == null) {
        break missingId;
      }

      id = R.id.layoutMessageBox;
      ConstraintLayout layoutMessageBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageBox == null) {
        break missingId;
      }

      // The root view itself is the negotiation container.
      ConstraintLayout layoutNegotiationContainer = (ConstraintLayout) rootView;

      id = R.id.layout_send_image;
      RelativeLayout layoutSendImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendImage == null) {
        break missingId;
      }

      id = R.id.linChatMessagesMineItemVoice;
      LinearLayoutCompat linChatMessagesMineItemVoice = ViewBindings.findChildViewById(rootView, id);
      if (linChatMessagesMineItemVoice == null) {
        break missingId;
      }

      id = R.id.mapImageViewBeforeSend;
      // The MapView is only looked up here. Its lifecycle calls must still be forwarded by
      // whatever owns the binding before it draws a map.
      MapView mapImageViewBeforeSend = ViewBindings.findChildViewById(rootView, id);
      if (mapImageViewBeforeSend == null) {
        break missingId;
      }

      id = R.id.rvNegotiationChat;
      RecyclerView rvNegotiationChat = ViewBindings.findChildViewById(rootView, id);
      if (rvNegotiationChat == null) {
        break missingId;
      }

      id = R.id.sbVoiceBeforeSend;
      AppCompatSeekBar sbVoiceBeforeSend = ViewBindings.findChildViewById(rootView, id);
      if (sbVoiceBeforeSend == null) {
        break missingId;
      }

      id = R.id.sendVoice;
      AppCompatImageView sendVoice = ViewBindings.findChildViewById(rootView, id);
      if (sendVoice == null) {
        break missingId;
      }

      id = R.id.takeAttach;
      AppCompatImageView takeAttach = ViewBindings.findChildViewById(rootView, id);
      if (takeAttach == null) {
        break missingId;
      }

      id = R.id.takeImage;
      AppCompatImageView takeImage = ViewBindings.findChildViewById(rootView, id);
      if (takeImage == null) {
        break missingId;
      }

      id = R.id.voice_note_layout;
      ConstraintLayout voiceNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceNoteLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Several arguments share a type, so their order
      // must follow the constructor's parameters exactly; swapping two AppCompatImageView
      // arguments would compile yet wire the wrong views.
      return new ActivitySupportChatBinding((ConstraintLayout) rootView, binding_barLayout,
          etMessage, ibChatMessagesMineItemVoice, ivBeforeSend, ivRemoveImage, ivRemoveMap,
          ivRemoveVoiceNote, ivSend, ivSendEmoji, layoutMapBeforeSend, layoutMessageBox,
          layoutNegotiationContainer, layoutSendImage, linChatMessagesMineItemVoice,
          mapImageViewBeforeSend, rvNegotiationChat, sbVoiceBeforeSend, sendVoice, takeAttach,
          takeImage, voiceNoteLayout);
    }
    // getResourceName returns the full name in package:type/entry form, for example
    // com.app.captainone:id/etMessage when etMessage was the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
