/*
 * Binds one city-to-city trip row: a ConstraintLayout root holding a booking button, a card, two
 * dot images, thirteen text views for the from and to ends, price and labels, and two plain views.
 * bind walks nineteen child ids in a fixed order and breaks out at the first missing one, so the
 * error names exactly that id. Only when all are found does it call the private constructor with
 * them and the root. The inflate overloads just create the row and delegate to bind, and the
 * resulting object holds nothing but these references.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;
import com.app.captainone.utils.views.ProgressButtonSmall;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RecyclerItemCityToCityTripsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view with this id but of another type fails at its assignment in bind with
   * ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final ProgressButtonSmall btnBookNow;

  @NonNull
  public final CardView cvOfferParent;

  @NonNull
  public final CircleImageView imvFromDot;

  @NonNull
  public final CircleImageView imvToDot;

  /**
   * Same object as rootView and getRoot(). bind fills it by casting the root, so it adds no lookup
   * and can never be missing.
   */
  @NonNull
  public final ConstraintLayout skeletonLayout;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final AppCompatTextView tvFrom;

  @NonNull
  public final AppCompatTextView tvFromAddress;

  @NonNull
  public final AppCompatTextView tvFromDate;

  @NonNull
  public final AppCompatTextView tvFromTime;

  @NonNull
  public final AppCompatTextView tvTo;

  @NonNull
  public final AppCompatTextView tvToAddress;

  @NonNull
  public final AppCompatTextView tvToDate;

  @NonNull
  public final AppCompatTextView tvToTime;

  @NonNull
  public final AppCompatTextView tvTripCoast;

  @NonNull
  public final AppCompatTextView tvTripDestination;

  @NonNull
  public final AppCompatTextView tvTripPrice;

  @NonNull
  public final AppCompatTextView tvYouWillPay;

  /**
   * Typed only as View, so any view type under this id satisfies bind; no cast can fail for it or
   * for view2.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Receives the root twice, as rootView and as skeletonLayout, since bind passes the same object
   * for both. The other nineteen arguments are the children found by bind.
   */
  private RecyclerItemCityToCityTripsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButtonSmall btnBookNow, @NonNull CardView cvOfferParent,
      @NonNull CircleImageView imvFromDot, @NonNull CircleImageView imvToDot,
      @NonNull ConstraintLayout skeletonLayout, @NonNull AppCompatTextView tvCurrency,
      @NonNull AppCompatTextView tvFrom, @NonNull AppCompatTextView tvFromAddress,
      @NonNull AppCompatTextView tvFromDate, @NonNull AppCompatTextView tvFromTime,
      @NonNull AppCompatTextView tvTo, @NonNull AppCompatTextView tvToAddress,
      @NonNull AppCompatTextView tvToDate, @NonNull AppCompatTextView tvToTime,
      @NonNull AppCompatTextView tvTripCoast, @NonNull AppCompatTextView tvTripDestination,
      @NonNull AppCompatTextView tvTripPrice, @NonNull AppCompatTextView tvYouWillPay,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.btnBookNow = btnBookNow;
    this.cvOfferParent = cvOfferParent;
    this.imvFromDot = imvFromDot;
    this.imvToDot = imvToDot;
    this.skeletonLayout = skeletonLayout;
    this.tvCurrency = tvCurrency;
    this.tvFrom = tvFrom;
    this.tvFromAddress = tvFromAddress;
    this.tvFromDate = tvFromDate;
    this.tvFromTime = tvFromTime;
    this.tvTo = tvTo;
    this.tvToAddress = tvToAddress;
    this.tvToDate = tvToDate;
    this.tvToTime = tvToTime;
    this.tvTripCoast = tvTripCoast;
    this.tvTripDestination = tvTripDestination;
    this.tvTripPrice = tvTripPrice;
    this.tvYouWillPay = tvYouWillPay;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCityToCityTripsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and the row is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCityToCityTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that root is the trip row and not the parent. This matters
    // because bind casts root to ConstraintLayout.
    View root = inflater.inflate(R.layout.recycler_item_city_to_city_trips, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCityToCityTripsBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched; after a break it names the first child that was not
    // found.
    int id;
    missingId: {
      // Lookups run in this order. If both btnBookNow and tvTo are absent, only btnBookNow is
      // reported, because the first break ends the search.
      id = R.id.btnBookNow;
      ProgressButtonSmall btnBookNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBookNow == null) {
        break missingId;
      }

      id = R.id.cvOfferParent;
      CardView cvOfferParent = ViewBindings.findChildViewById(rootView, id);
      if (cvOfferParent == null) {
        break missingId;
      }

      id = R.id.imvFromDot;
      CircleImageView imvFromDot = ViewBindings.findChildViewById(rootView, id);
      if (imvFromDot == null) {
        break missingId;
      }

      id = R.id.imvToDot;
      CircleImageView imvToDot = ViewBindings.findChildViewById(rootView, id);
      if (imvToDot == null) {
        break missingId;
      }

      // Needs no null check: the root is cast rather than searched, so it cannot be missing. Its
      // place between the lookups does not change which id is reported.
      ConstraintLayout skeletonLayout = (ConstraintLayout) rootView;

      id = R.id.tvCurrency;
      AppCompatTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      AppCompatTextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvFromAddress;
      AppCompatTextView tvFromAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFromAddress == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      AppCompatTextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvFromTime;
      AppCompatTextView tvFromTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFromTime == null) {
        break missingId;
      }

      id = R.id.tvTo;
      AppCompatTextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tvToAddress;
      AppCompatTextView tvToAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvToAddress == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      AppCompatTextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      id = R.id.tvToTime;
      AppCompatTextView tvToTime = ViewBindings.findChildViewById(rootView, id);
      if (tvToTime == null) {
        break missingId;
      }

      id = R.id.tvTripCoast;
      AppCompatTextView tvTripCoast = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCoast == null) {
        break missingId;
      }

      id = R.id.tvTripDestination;
      AppCompatTextView tvTripDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvTripDestination == null) {
        break missingId;
      }

      id = R.id.tvTripPrice;
      AppCompatTextView tvTripPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTripPrice == null) {
        break missingId;
      }

      id = R.id.tvYouWillPay;
      AppCompatTextView tvYouWillPay = ViewBindings.findChildViewById(rootView, id);
      if (tvYouWillPay == null) {
        break missingId;
      }

      // view1 and view2 are requested as plain View, so their presence is checked but not their
      // type.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The root is cast a second time for the
      // rootView argument.
      return new RecyclerItemCityToCityTripsBinding((ConstraintLayout) rootView, btnBookNow,
          cvOfferParent, imvFromDot, imvToDot, skeletonLayout, tvCurrency, tvFrom, tvFromAddress,
          tvFromDate, tvFromTime, tvTo, tvToAddress, tvToDate, tvToTime, tvTripCoast,
          tvTripDestination, tvTripPrice, tvYouWillPay, view1, view2);
    }
    // Resolves the failing id for the message. A missing second divider view, for example, gives
    // com.app.captainone:id/view2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
