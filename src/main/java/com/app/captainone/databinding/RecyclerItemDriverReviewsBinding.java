/*
 * Binds one recycler_item_driver_reviews layout by finding five child views under its
 * ConstraintLayout root and keeping them in final fields: a CircleImageView, a Guideline and three
 * text views. inflate feeds bind, bind feeds the private constructor, and bind throws on the first
 * absent ID, so no field is null.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RecyclerItemDriverReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView cvDriverImage;

  /**
   * A Guideline is a View as well, so bind must find it by ID like the others; removing it from
   * the layout makes bind throw even though it shows nothing on screen.
   */
  @NonNull
  public final Guideline glDriverLine;

  @NonNull
  public final AppCompatTextView tvClientReview;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvDriverRate;

  private RecyclerItemDriverReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView cvDriverImage, @NonNull Guideline glDriverLine,
      @NonNull AppCompatTextView tvClientReview, @NonNull AppCompatTextView tvDriverName,
      @NonNull AppCompatTextView tvDriverRate) {
    this.rootView = rootView;
    this.cvDriverImage = cvDriverImage;
    this.glDriverLine = glDriverLine;
    this.tvClientReview = tvClientReview;
    this.tvDriverName = tvDriverName;
    this.tvDriverRate = tvDriverRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemDriverReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemDriverReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the item root its layout parameters while
    // returning that root itself for bind.
    View root = inflater.inflate(R.layout.recycler_item_driver_reviews, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemDriverReviewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups go cvDriverImage, glDriverLine, tvClientReview, tvDriverName, tvDriverRate. If
    // glDriverLine and tvDriverRate were both missing, the exception would name only glDriverLine.
    missingId: {
      id = R.id.cvDriverImage;
      CircleImageView cvDriverImage = ViewBindings.findChildViewById(rootView, id);
      if (cvDriverImage == null) {
        break missingId;
      }

      id = R.id.glDriverLine;
      Guideline glDriverLine = ViewBindings.findChildViewById(rootView, id);
      if (glDriverLine == null) {
        break missingId;
      }

      id = R.id.tvClientReview;
      AppCompatTextView tvClientReview = ViewBindings.findChildViewById(rootView, id);
      if (tvClientReview == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvDriverRate;
      AppCompatTextView tvDriverRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverRate == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a
      // ConstraintLayout.
      return new RecyclerItemDriverReviewsBinding((ConstraintLayout) rootView, cvDriverImage,
          glDriverLine, tvClientReview, tvDriverName, tvDriverRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
