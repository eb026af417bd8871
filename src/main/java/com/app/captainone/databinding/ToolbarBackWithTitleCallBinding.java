/*
 * Inflates or binds the toolbar_back_with_title_call layout and exposes its root ConstraintLayout
 * and three child views as typed fields. Both inflate overloads end in bind. bind looks up each
 * required child by id and builds the binding only when all three are found. Otherwise it throws,
 * naming the first id it could not find.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ToolbarBackWithTitleCallBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so a layout whose root is
   * another view type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final CircleImageView ivCallDriverImage;

  @NonNull
  public final AppCompatTextView tvRegisterStepTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every view passed in
   * is non-null.
   */
  private ToolbarBackWithTitleCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull CircleImageView ivCallDriverImage,
      @NonNull AppCompatTextView tvRegisterStepTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCallDriverImage = ivCallDriverImage;
    this.tvRegisterStepTitle = tvRegisterStepTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBackWithTitleCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBackWithTitleCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand afterwards; a non-null parent
    // still lets the inflater build layout params from it. If attachToParent is true and parent is
    // null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.toolbar_back_with_title_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBackWithTitleCallBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block with id still holding the id that
    // failed. The error therefore reports the first missing view in the order ivBack,
    // ivCallDriverImage, tvRegisterStepTitle.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCallDriverImage;
      CircleImageView ivCallDriverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCallDriverImage == null) {
        break missingId;
      }

      id = R.id.tvRegisterStepTitle;
      AppCompatTextView tvRegisterStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterStepTitle == null) {
        break missingId;
      }

      return new ToolbarBackWithTitleCallBinding((ConstraintLayout) rootView, ivBack,
          ivCallDriverImage, tvRegisterStepTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
