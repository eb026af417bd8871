/*
 * Inflates or wraps the select_attatchment_sheet layout, whose root is a CardView, and keeps typed
 * references to its two image views and three LinearLayoutCompat rows. The inflate overloads
 * funnel into bind. bind looks up each child under the root in declaration order and throws on the
 * first one absent. A returned instance therefore always has all five references set.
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

public final class SelectAttatchmentSheetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivFile;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayoutCompat llCamera;

  @NonNull
  public final LinearLayoutCompat llSendFile;

  @NonNull
  public final LinearLayoutCompat llSendImage;

  private SelectAttatchmentSheetBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivFile, @NonNull AppCompatImageView ivImage,
      @NonNull LinearLayoutCompat llCamera, @NonNull LinearLayoutCompat llSendFile,
      @NonNull LinearLayoutCompat llSendImage) {
    this.rootView = rootView;
    this.ivFile = ivFile;
    this.ivImage = ivImage;
    this.llCamera = llCamera;
    this.llSendFile = llSendFile;
    this.llSendImage = llSendImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAttatchmentSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAttatchmentSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params. Passing false keeps the returned view
    // as the card itself, which bind then casts to CardView.
    View root = inflater.inflate(R.layout.select_attatchment_sheet, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAttatchmentSheetBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.ivFile;
      // findChildViewById searches only below rootView. An id set on the card itself would not
      // match here and would be reported as missing.
      AppCompatImageView ivFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llCamera;
      LinearLayoutCompat llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.llSendFile;
      LinearLayoutCompat llSendFile = ViewBindings.findChildViewById(rootView, id);
      if (llSendFile == null) {
        break missingId;
      }

      id = R.id.llSendImage;
      LinearLayoutCompat llSendImage = ViewBindings.findChildViewById(rootView, id);
      if (llSendImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a CardView, even
      // after all the children were found.
      return new SelectAttatchmentSheetBinding((CardView) rootView, ivFile, ivImage, llCamera,
          llSendFile, llSendImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
