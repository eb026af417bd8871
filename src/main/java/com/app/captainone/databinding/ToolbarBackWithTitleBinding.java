/*
 * Binds the toolbar_back_with_title layout to its back icon and title text: inflate builds the
 * views, bind finds both by id and builds the instance, and a missing one throws.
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

public final class ToolbarBackWithTitleBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so the layout root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvRegisterStepTitle;

  /**
   * Private so every instance passes through bind's null checks.
   */
  private ToolbarBackWithTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatTextView tvRegisterStepTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvRegisterStepTitle = tvRegisterStepTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBackWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBackWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the false flag leaves attaching to the step below.
    View root = inflater.inflate(R.layout.toolbar_back_with_title, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBackWithTitleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // ivBack is checked before tvRegisterStepTitle, so if both are absent only ivBack is named.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvRegisterStepTitle;
      AppCompatTextView tvRegisterStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterStepTitle == null) {
        break missingId;
      }

      return new ToolbarBackWithTitleBinding((ConstraintLayout) rootView, ivBack,
          tvRegisterStepTitle);
    }
    // The id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
