/*
 * Wraps the empty_list_layout layout, which shows an image and two text views, tvEmptyBody and
 * tvEmptyText. Its root doubles as the container field, so only three children are looked up by
 * id. Both inflate overloads end in bind, which throws on the first of them not found.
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

public final class EmptyListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView. It is not found by id, so it can never be the missing
   * view that bind reports.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivEmptyImage;

  @NonNull
  public final AppCompatTextView tvEmptyBody;

  @NonNull
  public final AppCompatTextView tvEmptyText;

  private EmptyListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivEmptyImage,
      @NonNull AppCompatTextView tvEmptyBody, @NonNull AppCompatTextView tvEmptyText) {
    this.rootView = rootView;
    this.container = container;
    this.ivEmptyImage = ivEmptyImage;
    this.tvEmptyBody = tvEmptyBody;
    this.tvEmptyText = tvEmptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true the root is added to parent next, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.empty_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The root cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before the missing-view check.
    missingId: {
      // The root view itself is the container
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivEmptyImage;
      AppCompatImageView ivEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyImage == null) {
        break missingId;
      }

      // Lookups run body before text, so when both are missing the error names tvEmptyBody.
      id = R.id.tvEmptyBody;
      AppCompatTextView tvEmptyBody = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyBody == null) {
        break missingId;
      }

      id = R.id.tvEmptyText;
      AppCompatTextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      return new EmptyListLayoutBinding((ConstraintLayout) rootView, container, ivEmptyImage,
          tvEmptyBody, tvEmptyText);
    }
    // getResourceName turns id into its resource name for the message of the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
