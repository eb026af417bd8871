/*
 * Binds a today-offer list row: a ConstraintLayout root wrapping a card, an image, a title and a
 * description. Both inflate overloads end in bind, which resolves the four children by id and
 * reuses the root as skeletonLayout. bind either returns a complete instance or throws naming the
 * first missing child.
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

public final class RecyclerItemTodayOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvDoneParent;

  @NonNull
  public final AppCompatImageView imvOfferImage;

  /**
   * Not a separate child view: bind fills it with the root, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout skeletonLayout;

  @NonNull
  public final AppCompatTextView tvOfferDes;

  @NonNull
  public final AppCompatTextView tvOfferTitle;

  private RecyclerItemTodayOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvDoneParent, @NonNull AppCompatImageView imvOfferImage,
      @NonNull ConstraintLayout skeletonLayout, @NonNull AppCompatTextView tvOfferDes,
      @NonNull AppCompatTextView tvOfferTitle) {
    this.rootView = rootView;
    this.cvDoneParent = cvDoneParent;
    this.imvOfferImage = imvOfferImage;
    this.skeletonLayout = skeletonLayout;
    this.tvOfferDes = tvOfferDes;
    this.tvOfferTitle = tvOfferTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemTodayOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemTodayOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params; adding the root separately keeps it as
    // the value passed to bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_today_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemTodayOfferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking from this block skips construction. For example, if cvDoneParent and imvOfferImage
    // exist but tvOfferDes does not, id is left at R.id.tvOfferDes and the message reports that
    // name.
    missingId: {
      id = R.id.cvDoneParent;
      CardView cvDoneParent = ViewBindings.findChildViewById(rootView, id);
      if (cvDoneParent == null) {
        break missingId;
      }

      id = R.id.imvOfferImage;
      AppCompatImageView imvOfferImage = ViewBindings.findChildViewById(rootView, id);
      if (imvOfferImage == null) {
        break missingId;
      }

      // A cast rather than a lookup, so it never takes the missing-view path; a root of another
      // type throws ClassCastException here.
      ConstraintLayout skeletonLayout = (ConstraintLayout) rootView;

      id = R.id.tvOfferDes;
      AppCompatTextView tvOfferDes = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDes == null) {
        break missingId;
      }

      id = R.id.tvOfferTitle;
      AppCompatTextView tvOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTitle == null) {
        break missingId;
      }

      return new RecyclerItemTodayOfferBinding((ConstraintLayout) rootView, cvDoneParent,
          imvOfferImage, skeletonLayout, tvOfferDes, tvOfferTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
