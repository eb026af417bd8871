/*
 * View binding of sheet_driver_car_details: the offering driver's photo, name, rate and car.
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
import de.hdodenhof.circleimageview.CircleImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;

/**
 * Binding for a sheet with two circular images, one close icon and nine text views, all required;
 * only bind builds it, since the constructor is private.
 */
public final class SheetDriverCarDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cvDriverCarImage and cvDriverImage share a type, so only their ids decide which image goes
   * where.
   */
  @NonNull
  public final CircleImageView cvDriverCarImage;

  @NonNull
  public final CircleImageView cvDriverImage;

  /**
   * Same id name as the close icon in SheetFragmentAllDriverReviewsBinding; each binding searches
   * only its own root, so the two do not clash.
   */
  @NonNull
  public final AppCompatImageView ivCloseReviews;

  @NonNull
  public final AppCompatTextView tvDriverAirCondition;

  @NonNull
  public final AppCompatTextView tvDriverBrandName;

  @NonNull
  public final AppCompatTextView tvDriverCarSeat;

  @NonNull
  public final AppCompatTextView tvDriverModelName;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvDriverPlateNumber;

  @NonNull
  public final AppCompatTextView tvGenderHolder;

  @NonNull
  public final AppCompatTextView tvPaymentCarStatus;

  @NonNull
  public final AppCompatTextView tvRateParent;

  /**
   * Takes every view already resolved; bind calls it only after all twelve lookups pass, so no
   * field is ever null.
   */
  private SheetDriverCarDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView cvDriverCarImage, @NonNull CircleImageView cvDriverImage, @NonNull AppCompatImageView ivCloseReviews, @NonNull AppCompatTextView tvDriverAirCondition, @NonNull AppCompatTextView tvDriverBrandName, @NonNull AppCompatTextView tvDriverCarSeat, @NonNull AppCompatTextView tvDriverModelName, @NonNull AppCompatTextView tvDriverName, @NonNull AppCompatTextView tvDriverPlateNumber, @NonNull AppCompatTextView tvGenderHolder, @NonNull AppCompatTextView tvPaymentCarStatus, @NonNull AppCompatTextView tvRateParent) {
    this.rootView = rootView;
    this.cvDriverCarImage = cvDriverCarImage;
    this.cvDriverImage = cvDriverImage;
    this.ivCloseReviews = ivCloseReviews;
    this.tvDriverAirCondition = tvDriverAirCondition;
    this.tvDriverBrandName = tvDriverBrandName;
    this.tvDriverCarSeat = tvDriverCarSeat;
    this.tvDriverModelName = tvDriverModelName;
    this.tvDriverName = tvDriverName;
    this.tvDriverPlateNumber = tvDriverPlateNumber;
    this.tvGenderHolder = tvGenderHolder;
    this.tvPaymentCarStatus = tvPaymentCarStatus;
    this.tvRateParent = tvRateParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The ConstraintLayout that bind was given.
    return rootView;
  }

  @NonNull
  public static SheetDriverCarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes yield no LayoutParams until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetDriverCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attachToRoot stays false so the returned view is
    // the sheet's root, which bind needs, not the parent.
    View root = inflater.inflate(R.layout.sheet_driver_car_details, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetDriverCarDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so a break leaves id on the first missing
    // view; if only tvDriverName is absent, seven views are found and the message names
    // tvDriverName.
    missingId: {
      // If rootView is not a ViewGroup, findChildViewById returns null here at once, so the
      // message names cvDriverCarImage.
      id = R.id.cvDriverCarImage;
      // The result is cast to the declared type on assignment; a view of another class under this
      // id throws ClassCastException instead of breaking out.
      CircleImageView cvDriverCarImage = ViewBindings.findChildViewById(rootView, id);
      if (cvDriverCarImage == null) {
        break missingId;
      }

      id = R.id.cvDriverImage;
      CircleImageView cvDriverImage = ViewBindings.findChildViewById(rootView, id);
      if (cvDriverImage == null) {
        break missingId;
      }

      id = R.id.ivCloseReviews;
      AppCompatImageView ivCloseReviews = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseReviews == null) {
        break missingId;
      }

      id = R.id.tvDriverAirCondition;
      AppCompatTextView tvDriverAirCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverAirCondition == null) {
        break missingId;
      }

      id = R.id.tvDriverBrandName;
      AppCompatTextView tvDriverBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverBrandName == null) {
        break missingId;
      }

      id = R.id.tvDriverCarSeat;
      AppCompatTextView tvDriverCarSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverCarSeat == null) {
        break missingId;
      }

      id = R.id.tvDriverModelName;
      AppCompatTextView tvDriverModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverModelName == null) {
        break missingId;
      }

      // findChildViewById walks the root's children in order and returns the first match, so a
      // duplicate tvDriverName deeper in a later child is never seen.
      id = R.id.tvDriverName;
      AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvDriverPlateNumber;
      AppCompatTextView tvDriverPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverPlateNumber == null) {
        break missingId;
      }

      id = R.id.tvGenderHolder;
      AppCompatTextView tvGenderHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderHolder == null) {
        break missingId;
      }

      id = R.id.tvPaymentCarStatus;
      AppCompatTextView tvPaymentCarStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCarStatus == null) {
        break missingId;
      }

      // Twelfth and last lookup; views found earlier are dropped if it fails.
      id = R.id.tvRateParent;
      AppCompatTextView tvRateParent = ViewBindings.findChildViewById(rootView, id);
      if (tvRateParent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the sheet's root is not a ConstraintLayout.
      return new SheetDriverCarDetailsBinding((ConstraintLayout) rootView, cvDriverCarImage, cvDriverImage, ivCloseReviews, tvDriverAirCondition, tvDriverBrandName, tvDriverCarSeat, tvDriverModelName, tvDriverName, tvDriverPlateNumber, tvGenderHolder, tvPaymentCarStatus, tvRateParent);
    }
    // getResourceName renders the numeric id as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
