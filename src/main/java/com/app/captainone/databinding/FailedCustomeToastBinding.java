/*
 * Wraps the failed_custome_toast layout so callers get its root ConstraintLayout and two child
 * views as typed fields instead of repeating lookups. Both inflate overloads end in bind, which
 * finds each required child by ID and only then builds the instance, so every public field is
 * non-null once an object exists.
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

public final class FailedCustomeToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView circleImageView2;

  @NonNull
  public final AppCompatTextView tvToastMessage2;

  private FailedCustomeToastBinding(@NonNull ConstraintLayout rootView,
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
  public static FailedCustomeToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FailedCustomeToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params and the view is added separately below. A true flag with a null parent fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.failed_custome_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FailedCustomeToastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before every lookup so that, when a break leaves the block, it still holds
      // the ID that was not found. For example, a missing tvToastMessage2 makes the exception name
      // that ID.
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FailedCustomeToastBinding((ConstraintLayout) rootView, circleImageView2,
          tvToastMessage2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
