/*
 * Binds an offers row whose root ConstraintLayout is also exposed as skeletonLayout, alongside a
 * card, an offer image and three text views. inflate creates the row and hands it to bind. bind
 * resolves the five child ids in declaration order and stops at the first missing one. A
 * successful bind produces a fixed set of non-null references tied to that view tree.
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

/**
 * rootView and skeletonLayout always hold the same object, so changing the visibility or children
 * of one affects both.
 */
public final class RecyclerItemOffersForYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvDoneParent;

  @NonNull
  public final AppCompatImageView imvOfferImage;

  @NonNull
  public final ConstraintLayout skeletonLayout;

  @NonNull
  public final AppCompatTextView tvOfferAvaliable;

  @NonNull
  public final AppCompatTextView tvOfferPoints;

  @NonNull
  public final AppCompatTextView tvOfferTitle;

  private RecyclerItemOffersForYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvDoneParent, @NonNull AppCompatImageView imvOfferImage,
      @NonNull ConstraintLayout skeletonLayout, @NonNull AppCompatTextView tvOfferAvaliable,
      @NonNull AppCompatTextView tvOfferPoints, @NonNull AppCompatTextView tvOfferTitle) {
    this.rootView = rootView;
    this.cvDoneParent = cvDoneParent;
    this.imvOfferImage = imvOfferImage;
    this.skeletonLayout = skeletonLayout;
    this.tvOfferAvaliable = tvOfferAvaliable;
    this.tvOfferPoints = tvOfferPoints;
    this.tvOfferTitle = tvOfferTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so layout params from the XML root are dropped until the view is
   * placed in a container.
   */
  @NonNull
  public static RecyclerItemOffersForYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemOffersForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and the manual addView afterwards keeps the return value as the
    // row root. This requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_offers_for_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemOffersForYouBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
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

      // This cast sits mid-sequence but cannot break out, so it never becomes the reported id. By
      // this point cvDoneParent and imvOfferImage have already been found.
      ConstraintLayout skeletonLayout = (ConstraintLayout) rootView;

      id = R.id.tvOfferAvaliable;
      AppCompatTextView tvOfferAvaliable = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferAvaliable == null) {
        break missingId;
      }

      id = R.id.tvOfferPoints;
      AppCompatTextView tvOfferPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferPoints == null) {
        break missingId;
      }

      id = R.id.tvOfferTitle;
      AppCompatTextView tvOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTitle == null) {
        break missingId;
      }

      return new RecyclerItemOffersForYouBinding((ConstraintLayout) rootView, cvDoneParent,
          imvOfferImage, skeletonLayout, tvOfferAvaliable, tvOfferPoints, tvOfferTitle);
    }
    // id still holds the last assigned lookup, e.g. R.id.tvOfferPoints if that text view was
    // absent, and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
