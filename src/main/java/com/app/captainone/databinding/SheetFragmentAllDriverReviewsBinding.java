/*
 * View binding of sheet_fragment_all_driver_reviews: the driver's reviews list and its close button.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;

/**
 * Binding with just two required children, a close icon and a list; bind is the only way to build
 * it.
 */
public final class SheetFragmentAllDriverReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCloseReviews;

  /**
   * The list is only found here; its adapter and layout manager are not set by this class.
   */
  @NonNull
  public final RecyclerView rvAllReviews;

  private SheetFragmentAllDriverReviewsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivCloseReviews, @NonNull RecyclerView rvAllReviews) {
    this.rootView = rootView;
    this.ivCloseReviews = ivCloseReviews;
    this.rvAllReviews = rvAllReviews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetFragmentAllDriverReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetFragmentAllDriverReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the sheet's own root; the parent only supplies
    // LayoutParams, and attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.sheet_fragment_all_driver_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetFragmentAllDriverReviewsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each check, so a break leaves it on the missing view: with no rvAllReviews,
    // the close icon is found and the message names rvAllReviews.
    missingId: {
      id = R.id.ivCloseReviews;
      AppCompatImageView ivCloseReviews = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseReviews == null) {
        break missingId;
      }

      id = R.id.rvAllReviews;
      RecyclerView rvAllReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvAllReviews == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SheetFragmentAllDriverReviewsBinding((ConstraintLayout) rootView, ivCloseReviews, rvAllReviews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
