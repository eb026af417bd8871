/*
 * Binds the success_custome_toast layout to an image view and a text view: inflate builds the
 * tree, bind finds both children by id, and the private constructor stores them with the root.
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

public final class SuccessCustomeToastBinding implements ViewBinding {
  /**
   * Taken from bind's argument after a cast to ConstraintLayout, so the layout root must be of
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView circleImageView2;

  @NonNull
  public final AppCompatTextView tvToastMessage2;

  private SuccessCustomeToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView circleImageView2, @NonNull AppCompatTextView tvToastMessage2) {
    this.rootView = rootView;
    this.circleImageView2 = circleImageView2;
    this.tvToastMessage2 = tvToastMessage2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessCustomeToastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessCustomeToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the check below so the method always returns the layout root.
    View root = inflater.inflate(R.layout.success_custome_toast, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessCustomeToastBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // If circleImageView2 is missing, the lookup of tvToastMessage2 is skipped and the message
    // names circleImageView2.
    missingId: {
      id = R.id.circleImageView2;
      AppCompatImageView circleImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView2 == null) {
        break missingId;
      }

      id = R.id.tvToastMessage2;
      AppCompatTextView tvToastMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvToastMessage2 == null) {
        break missingId;
      }

      return new SuccessCustomeToastBinding((ConstraintLayout) rootView, circleImageView2,
          tvToastMessage2);
    }
    // Names the missing id by resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
