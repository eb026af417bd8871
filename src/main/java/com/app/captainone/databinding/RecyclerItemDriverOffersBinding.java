/*
 * Wraps one inflated recycler_item_driver_offers layout. inflate turns the layout resource into a
 * view tree, bind looks up fifteen child views in it by resource ID, and the private constructor
 * stores them with the ConstraintLayout root in final fields. Callers reach the children through
 * the public fields and the root through getRoot. bind is the only path to an instance, and it
 * either finds every view or throws, so a returned object never holds a null reference. Checks run
 * in a fixed order, and the first absent ID stops the search.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RecyclerItemDriverOffersBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar autoAcceptProgress;

  @NonNull
  public final CircleImageView cvDriverChat;

  @NonNull
  public final CircleImageView cvDriverImage;

  @NonNull
  public final AppCompatImageView ivDriverCar;

  /**
   * Declared as a text view. bind assigns the lookup result to this type, so the widget under this
   * ID in the layout has to be an AppCompatTextView or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView ivDriverCarType;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final AppCompatTextView tvChatMessageNumber;

  @NonNull
  public final AppCompatTextView tvDriverAccept;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvDriverPlateNumber;

  @NonNull
  public final AppCompatTextView tvDriverRate;

  @NonNull
  public final AppCompatTextView tvDriverReject;

  @NonNull
  public final AppCompatTextView tvDriverSeeReviews;

  @NonNull
  public final AppCompatTextView tvTripCostPayment;

  @NonNull
  public final AppCompatTextView tvTripCostTitle;

  private RecyclerItemDriverOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar autoAcceptProgress, @NonNull CircleImageView cvDriverChat,
      @NonNull CircleImageView cvDriverImage, @NonNull AppCompatImageView ivDriverCar,
      @NonNull AppCompatTextView ivDriverCarType, @NonNull LinearLayout layoutActions,
      @NonNull AppCompatTextView tvChatMessageNumber, @NonNull AppCompatTextView tvDriverAccept,
      @NonNull AppCompatTextView tvDriverName, @NonNull AppCompatTextView tvDriverPlateNumber,
      @NonNull AppCompatTextView tvDriverRate, @NonNull AppCompatTextView tvDriverReject,
      @NonNull AppCompatTextView tvDriverSeeReviews, @NonNull AppCompatTextView tvTripCostPayment,
      @NonNull AppCompatTextView tvTripCostTitle) {
    this.rootView = rootView;
    this.autoAcceptProgress = autoAcceptProgress;
    this.cvDriverChat = cvDriverChat;
    this.cvDriverImage = cvDriverImage;
    this.ivDriverCar = ivDriverCar;
    this.ivDriverCarType = ivDriverCarType;
    this.layoutActions = layoutActions;
    this.tvChatMessageNumber = tvChatMessageNumber;
    this.tvDriverAccept = tvDriverAccept;
    this.tvDriverName = tvDriverName;
    this.tvDriverPlateNumber = tvDriverPlateNumber;
    this.tvDriverRate = tvDriverRate;
    this.tvDriverReject = tvDriverReject;
    this.tvDriverSeeReviews = tvDriverSeeReviews;
    this.tvTripCostPayment = tvTripCostPayment;
    this.tvTripCostTitle = tvTripCostTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container; use the
   * three-argument form when the view will sit inside a ViewGroup.
   */
  @NonNull
  public static RecyclerItemDriverOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemDriverOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters from it, while false keeps the
    // returned view as the item root rather than the parent, which is what bind expects; attaching
    // is then done separately below.
    View root = inflater.inflate(R.layout.recycler_item_driver_offers, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from inflate or one inflated elsewhere. It must hold all fifteen IDs and itself
   * be a ConstraintLayout, else the cast at the end throws ClassCastException after every lookup
   * has passed.
   */
  @NonNull
  public static RecyclerItemDriverOffersBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.autoAcceptProgress;
      // findChildViewById returns null when no view under rootView carries the ID; each null jumps
      // straight past the constructor call with id still naming that view.
      ProgressBar autoAcceptProgress = ViewBindings.findChildViewById(rootView, id);
      if (autoAcceptProgress == null) {
        break missingId;
      }

      id = R.id.cvDriverChat;
      CircleImageView cvDriverChat = ViewBindings.findChildViewById(rootView, id);
      if (cvDriverChat == null) {
        break missingId;
      }

      id = R.id.cvDriverImage;
      CircleImageView cvDriverImage = ViewBindings.findChildViewById(rootView, id);
      if (cvDriverImage == null) {
        break missingId;
      }

      id = R.id.ivDriverCar;
      AppCompatImageView ivDriverCar = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverCar == null) {
        break missingId;
      }

      id = R.id.ivDriverCarType;
      AppCompatTextView ivDriverCarType = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverCarType == null) {
        break missingId;
      }

      id = R.id.layoutActions;
      LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.tvChatMessageNumber;
      AppCompatTextView tvChatMessageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMessageNumber == null) {
        break missingId;
      }

      id = R.id.tvDriverAccept;
      AppCompatTextView tvDriverAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverAccept == null) {
        break missingId;
      }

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

      id = R.id.tvDriverRate;
      AppCompatTextView tvDriverRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverRate == null) {
        break missingId;
      }

      id = R.id.tvDriverReject;
      AppCompatTextView tvDriverReject = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverReject == null) {
        break missingId;
      }

      id = R.id.tvDriverSeeReviews;
      AppCompatTextView tvDriverSeeReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverSeeReviews == null) {
        break missingId;
      }

      id = R.id.tvTripCostPayment;
      AppCompatTextView tvTripCostPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCostPayment == null) {
        break missingId;
      }

      id = R.id.tvTripCostTitle;
      AppCompatTextView tvTripCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCostTitle == null) {
        break missingId;
      }

      return new RecyclerItemDriverOffersBinding((ConstraintLayout) rootView, autoAcceptProgress,
          cvDriverChat, cvDriverImage, ivDriverCar, ivDriverCarType, layoutActions,
          tvChatMessageNumber, tvDriverAccept, tvDriverName, tvDriverPlateNumber, tvDriverRate,
          tvDriverReject, tvDriverSeeReviews, tvTripCostPayment, tvTripCostTitle);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name. If tvDriverRate
    // and tvDriverReject were both absent, the message would end with id/tvDriverRate, the first
    // one checked; later IDs are never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
