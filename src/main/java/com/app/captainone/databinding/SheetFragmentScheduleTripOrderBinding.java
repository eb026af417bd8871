/*
 * Binds the sheet_fragment_schedule_trip_order layout to fields for a Guideline, two image views
 * and four text views. inflate builds the view tree and passes its root to bind, which finds the
 * seven children by id in a fixed order and hands them, with the root, to the private constructor.
 * bind can also be called on a root inflated elsewhere. A missing child ends bind with an
 * exception, so a built instance never holds a null field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;

public final class SheetFragmentScheduleTripOrderBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to ConstraintLayout; a root of another type
   * throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a View, so it is found by id the same way as the visible children.
   */
  @NonNull
  public final Guideline glScheduleLine;

  @NonNull
  public final AppCompatImageView ivBackgroundSchedule;

  @NonNull
  public final AppCompatImageView ivCalenderImage;

  @NonNull
  public final AppCompatTextView tvGoHome;

  @NonNull
  public final AppCompatTextView tvScheduleDesc;

  @NonNull
  public final AppCompatTextView tvScheduleTitle;

  @NonNull
  public final AppCompatTextView tvTripSchedule;

  private SheetFragmentScheduleTripOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glScheduleLine, @NonNull AppCompatImageView ivBackgroundSchedule,
      @NonNull AppCompatImageView ivCalenderImage, @NonNull AppCompatTextView tvGoHome,
      @NonNull AppCompatTextView tvScheduleDesc, @NonNull AppCompatTextView tvScheduleTitle,
      @NonNull AppCompatTextView tvTripSchedule) {
    this.rootView = rootView;
    this.glScheduleLine = glScheduleLine;
    this.ivBackgroundSchedule = ivBackgroundSchedule;
    this.ivCalenderImage = ivCalenderImage;
    this.tvGoHome = tvGoHome;
    this.tvScheduleDesc = tvScheduleDesc;
    this.tvScheduleTitle = tvScheduleTitle;
    this.tvTripSchedule = tvTripSchedule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetFragmentScheduleTripOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetFragmentScheduleTripOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the returned view is the layout root; attaching, if asked, is done below.
    View root = inflater.inflate(R.layout.sheet_fragment_schedule_trip_order, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetFragmentScheduleTripOrderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The first missing view in this order ends the block with id on it: if ivCalenderImage is
    // absent, tvGoHome and the later views are never searched.
    missingId: {
      id = R.id.glScheduleLine;
      Guideline glScheduleLine = ViewBindings.findChildViewById(rootView, id);
      if (glScheduleLine == null) {
        break missingId;
      }

      id = R.id.ivBackgroundSchedule;
      AppCompatImageView ivBackgroundSchedule = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundSchedule == null) {
        break missingId;
      }

      id = R.id.ivCalenderImage;
      AppCompatImageView ivCalenderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCalenderImage == null) {
        break missingId;
      }

      id = R.id.tvGoHome;
      AppCompatTextView tvGoHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.tvScheduleDesc;
      AppCompatTextView tvScheduleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleDesc == null) {
        break missingId;
      }

      id = R.id.tvScheduleTitle;
      AppCompatTextView tvScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleTitle == null) {
        break missingId;
      }

      id = R.id.tvTripSchedule;
      AppCompatTextView tvTripSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvTripSchedule == null) {
        break missingId;
      }

      return new SheetFragmentScheduleTripOrderBinding((ConstraintLayout) rootView, glScheduleLine,
          ivBackgroundSchedule, ivCalenderImage, tvGoHome, tvScheduleDesc, tvScheduleTitle,
          tvTripSchedule);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
