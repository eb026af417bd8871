/*
 * Inflates or wraps the select_chat_attatchment_sheet layout, a CardView holding ivImage and the
 * llSendImage and llSendLocation rows, and exposes these views as final fields. Both inflate
 * overloads end in bind. bind requires all three children and reports the first absent one by its
 * resource name.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;

public final class SelectChatAttatchmentSheetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayoutCompat llSendImage;

  @NonNull
  public final LinearLayoutCompat llSendLocation;

  private SelectChatAttatchmentSheetBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivImage, @NonNull LinearLayoutCompat llSendImage,
      @NonNull LinearLayoutCompat llSendLocation) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llSendImage = llSendImage;
    this.llSendLocation = llSendLocation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectChatAttatchmentSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectChatAttatchmentSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is always the card. Attaching, if requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.select_chat_attatchment_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectChatAttatchmentSheetBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.ivImage;
      // Lookups run in declaration order. If both ivImage and llSendLocation are absent, the error
      // names ivImage and the remaining ids are never checked.
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llSendImage;
      LinearLayoutCompat llSendImage = ViewBindings.findChildViewById(rootView, id);
      if (llSendImage == null) {
        break missingId;
      }

      id = R.id.llSendLocation;
      LinearLayoutCompat llSendLocation = ViewBindings.findChildViewById(rootView, id);
      if (llSendLocation == null) {
        break missingId;
      }

      return new SelectChatAttatchmentSheetBinding((CardView) rootView, ivImage, llSendImage,
          llSendLocation);
    }
    // Reached only through a break, with id still holding the last id tried. getResourceName turns
    // it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
