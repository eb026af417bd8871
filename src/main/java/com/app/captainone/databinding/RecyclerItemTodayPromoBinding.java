/*
 * Binds a today-promo list row with a ConstraintLayout root holding a card, an image, a title and
 * a description. inflate builds R.layout.recycler_item_today_promo and defers to bind, the only
 * path to the private constructor. bind finds the four children by id and treats the root as
 * skeletonLayout. A binding is returned only with every view set, because the first absent child
 * ends bind with an exception.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;

public final class RecyclerItemTodayPromoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvDoneParent;

  @NonNull
  public final AppCompatImageView imvPromoImage;

  /**
   * Filled by bind with the root view, not a descendant, so it and getRoot share one object.
   */
  @NonNull
  public final ConstraintLayout skeletonLayout;

  @NonNull
  public final AppCompatTextView tvPromoDes;

  @NonNull
  public final AppCompatTextView tvPromoTitle;

  private RecyclerItemTodayPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvDoneParent, @NonNull AppCompatImageView imvPromoImage,
      @NonNull ConstraintLayout skeletonLayout, @NonNull AppCompatTextView tvPromoDes,
      @NonNull AppCompatTextView tvPromoTitle) {
    this.rootView = rootView;
    this.cvDoneParent = cvDoneParent;
    this.imvPromoImage = imvPromoImage;
    this.skeletonLayout = skeletonLayout;
    this.tvPromoDes = tvPromoDes;
    this.tvPromoTitle = tvPromoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemTodayPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement and layout params to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemTodayPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching with addView after inflating means the root, not the parent, reaches bind.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_today_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemTodayPromoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups go card, image, description, title, and the first null jumps past the return to the
    // throw with id left on that view.
    missingId: {
      id = R.id.cvDoneParent;
      CardView cvDoneParent = ViewBindings.findChildViewById(rootView, id);
      if (cvDoneParent == null) {
        break missingId;
      }

      id = R.id.imvPromoImage;
      AppCompatImageView imvPromoImage = ViewBindings.findChildViewById(rootView, id);
      if (imvPromoImage == null) {
        break missingId;
      }

      ConstraintLayout skeletonLayout = (ConstraintLayout) rootView;

      id = R.id.tvPromoDes;
      AppCompatTextView tvPromoDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoDes == null) {
        break missingId;
      }

      id = R.id.tvPromoTitle;
      AppCompatTextView tvPromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoTitle == null) {
        break missingId;
      }

      return new RecyclerItemTodayPromoBinding((ConstraintLayout) rootView, cvDoneParent,
          imvPromoImage, skeletonLayout, tvPromoDes, tvPromoTitle);
    }
    // Builds the error text from the failed id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
