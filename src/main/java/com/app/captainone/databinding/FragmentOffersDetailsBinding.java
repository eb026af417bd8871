/*
 * Gives typed access to the seventeen required views of the fragment_offers_details layout.
 * Inflation creates the tree, and bind then checks the ids one at a time with
 * ViewBindings.findChildViewById. Only when every id resolves does bind build the object through
 * the private constructor; the first absent id aborts with a NullPointerException carrying its
 * resource name. Views such as skeletonLayout and nestedScrollView are each located by their own
 * id under the root, whatever their nesting in the layout.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;
import com.app.captainone.utils.views.ProgressButton;
import com.faltenreich.skeletonlayout.SkeletonLayout;

/**
 * Holds no state beyond the view references, so any reference to it keeps the whole view tree
 * reachable.
 */
public final class FragmentOffersDetailsBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, typed as ConstraintLayout by the cast performed
   * there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields are final and non-null once construction finishes, because bind checks each
   * lookup before calling the constructor.
   */
  @NonNull
  public final ConstraintLayout bookNowLayout;

  @NonNull
  public final ProgressButton btnBookNow;

  @NonNull
  public final AppCompatImageView ciBack;

  @NonNull
  public final AppCompatImageView imvCopy;

  @NonNull
  public final AppCompatImageView imvOfferIamge;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout promoCodeLayout;

  /**
   * Looked up like any other view; bind does not check whether it contains the other fields.
   */
  @NonNull
  public final SkeletonLayout skeletonLayout;

  @NonNull
  public final AppCompatTextView tvEnds;

  @NonNull
  public final AppCompatTextView tvEndsValue;

  @NonNull
  public final AppCompatTextView tvOfferAvaliable;

  @NonNull
  public final AppCompatTextView tvOfferDes;

  @NonNull
  public final AppCompatTextView tvOfferDetails;

  @NonNull
  public final AppCompatTextView tvOfferPoints;

  @NonNull
  public final AppCompatTextView tvOfferTitle;

  @NonNull
  public final AppCompatTextView tvPromo;

  @NonNull
  public final AppCompatTextView tvPromoCodeValue;

  /**
   * Assigns each argument to its field without validation, and code outside this class cannot call
   * it.
   */
  private FragmentOffersDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bookNowLayout, @NonNull ProgressButton btnBookNow,
      @NonNull AppCompatImageView ciBack, @NonNull AppCompatImageView imvCopy,
      @NonNull AppCompatImageView imvOfferIamge, @NonNull NestedScrollView nestedScrollView,
      @NonNull ConstraintLayout promoCodeLayout, @NonNull SkeletonLayout skeletonLayout,
      @NonNull AppCompatTextView tvEnds, @NonNull AppCompatTextView tvEndsValue,
      @NonNull AppCompatTextView tvOfferAvaliable, @NonNull AppCompatTextView tvOfferDes,
      @NonNull AppCompatTextView tvOfferDetails, @NonNull AppCompatTextView tvOfferPoints,
      @NonNull AppCompatTextView tvOfferTitle, @NonNull AppCompatTextView tvPromo,
      @NonNull AppCompatTextView tvPromoCodeValue) {
    this.rootView = rootView;
    this.bookNowLayout = bookNowLayout;
    this.btnBookNow = btnBookNow;
    this.ciBack = ciBack;
    this.imvCopy = imvCopy;
    this.imvOfferIamge = imvOfferIamge;
    this.nestedScrollView = nestedScrollView;
    this.promoCodeLayout = promoCodeLayout;
    this.skeletonLayout = skeletonLayout;
    this.tvEnds = tvEnds;
    this.tvEndsValue = tvEndsValue;
    this.tvOfferAvaliable = tvOfferAvaliable;
    this.tvOfferDes = tvOfferDes;
    this.tvOfferDetails = tvOfferDetails;
    this.tvOfferPoints = tvOfferPoints;
    this.tvOfferTitle = tvOfferTitle;
    this.tvPromo = tvPromo;
    this.tvPromoCodeValue = tvPromoCodeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root captured at bind time, the same instance on every call.
    return rootView;
  }

  @NonNull
  public static FragmentOffersDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false regardless of the flag, so the inflater never adds the view
    // itself. A non-null parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_offers_details, parent, false);
    // When this is true, parent must not be null, or addView throws before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOffersDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Checks follow alphabetical field order. For instance, with both tvEnds and tvPromo missing,
    // the break fires at R.id.tvEnds and tvPromo is never examined.
    missingId: {
      id = R.id.bookNowLayout;
      ConstraintLayout bookNowLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookNowLayout == null) {
        break missingId;
      }

      id = R.id.btnBookNow;
      ProgressButton btnBookNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBookNow == null) {
        break missingId;
      }

      id = R.id.ciBack;
      AppCompatImageView ciBack = ViewBindings.findChildViewById(rootView, id);
      if (ciBack == null) {
        break missingId;
      }

      id = R.id.imvCopy;
      AppCompatImageView imvCopy = ViewBindings.findChildViewById(rootView, id);
      if (imvCopy == null) {
        break missingId;
      }

      id = R.id.imvOfferIamge;
      AppCompatImageView imvOfferIamge = ViewBindings.findChildViewById(rootView, id);
      if (imvOfferIamge == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.promoCodeLayout;
      ConstraintLayout promoCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeLayout == null) {
        break missingId;
      }

      id = R.id.skeletonLayout;
      SkeletonLayout skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      id = R.id.tvEnds;
      AppCompatTextView tvEnds = ViewBindings.findChildViewById(rootView, id);
      if (tvEnds == null) {
        break missingId;
      }

      id = R.id.tvEndsValue;
      AppCompatTextView tvEndsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEndsValue == null) {
        break missingId;
      }

      id = R.id.tvOfferAvaliable;
      AppCompatTextView tvOfferAvaliable = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferAvaliable == null) {
        break missingId;
      }

      id = R.id.tvOfferDes;
      AppCompatTextView tvOfferDes = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDes == null) {
        break missingId;
      }

      id = R.id.tvOfferDetails;
      AppCompatTextView tvOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDetails == null) {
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

      id = R.id.tvPromo;
      AppCompatTextView tvPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvPromo == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all seventeen views were found.
      id = R.id.tvPromoCodeValue;
      AppCompatTextView tvPromoCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCodeValue == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout root is a ConstraintLayout. If bind is called on
      // another view type, it throws a ClassCastException here, after all lookups have succeeded.
      return new FragmentOffersDetailsBinding((ConstraintLayout) rootView, bookNowLayout,
          btnBookNow, ciBack, imvCopy, imvOfferIamge, nestedScrollView, promoCodeLayout,
          skeletonLayout, tvEnds, tvEndsValue, tvOfferAvaliable, tvOfferDes, tvOfferDetails,
          tvOfferPoints, tvOfferTitle, tvPromo, tvPromoCodeValue);
    }
    // Reached only through a break, so id always holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text reads Missing required view with ID: followed by the resource name, such
    // as package:id/tvPromo.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
