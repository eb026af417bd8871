/*
 * Exposes the views of the activity_statistics layout as typed final fields: date inputs with
 * arrow icons and a confirm button, a circular filter image, a block of text views for trip, point
 * and wallet figures, two divider views and an included app bar. inflate builds the layout and
 * hands its root to bind. bind looks up every view in a fixed order and constructs the binding
 * only if all of them are present. The app bar is kept as its own AppBarWhiteWithBackBinding
 * rather than as a raw view, so its inner views are reached through barLayout.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;
import com.app.captainone.utils.views.ProgressButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowDownFrom;

  @NonNull
  public final AppCompatImageView arrowDownTo;

  /**
   * Holds a binding for the included app bar, not a View. bind builds it from the view found under
   * R.id.barLayout.
   */
  @NonNull
  public final AppBarWhiteWithBackBinding barLayout;

  /**
   * The lookup in bind is generic. If the view under R.id.btnConfirmDate is not a ProgressButton,
   * the assignment there fails with ClassCastException.
   */
  @NonNull
  public final ProgressButton btnConfirmDate;

  @NonNull
  public final CircleImageView ciTripsFilter;

  @NonNull
  public final AppCompatEditText etFrom;

  @NonNull
  public final AppCompatEditText etTo;

  @NonNull
  public final ConstraintLayout layoutDates;

  /**
   * The text views are declared, looked up and passed to the constructor in the same order. Keep
   * the three lists aligned: the constructor takes many arguments of the same type by position, so
   * swapping two of them would still compile but put figures in the wrong views.
   */
  @NonNull
  public final AppCompatTextView tvBalanceEarnedFromPoints;

  @NonNull
  public final AppCompatTextView tvBalanceOfCharge;

  @NonNull
  public final AppCompatTextView tvCanceledTrip;

  @NonNull
  public final AppCompatTextView tvFinishedTrips;

  @NonNull
  public final AppCompatTextView tvPendingTrips;

  @NonNull
  public final AppCompatTextView tvPointsEarnedByInvitationCode;

  @NonNull
  public final AppCompatTextView tvPointsEarnedByTrips;

  @NonNull
  public final AppCompatTextView tvPricesPaidInCash;

  @NonNull
  public final AppCompatTextView tvTotalBalanceInWallet;

  @NonNull
  public final AppCompatTextView tvTotalPointsCount;

  @NonNull
  public final AppCompatTextView tvTotalTripsPrices;

  @NonNull
  public final AppCompatTextView tvTotalTripsValue;

  @NonNull
  public final AppCompatTextView tvTripsPaidByWallet;

  @NonNull
  public final AppCompatTextView tvTripsTitle;

  @NonNull
  public final AppCompatTextView tvWithdrawalPoints;

  /**
   * viewLine1 and viewLine22 are typed as plain View, so bind only needs some view of any class to
   * carry each id.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine22;

  /**
   * Private, so instances come only from bind, which passes references it has already checked for
   * null. The argument order must match the call at the end of bind.
   */
  private ActivityStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowDownFrom, @NonNull AppCompatImageView arrowDownTo,
      @NonNull AppBarWhiteWithBackBinding barLayout, @NonNull ProgressButton btnConfirmDate,
      @NonNull CircleImageView ciTripsFilter, @NonNull AppCompatEditText etFrom,
      @NonNull AppCompatEditText etTo, @NonNull ConstraintLayout layoutDates,
      @NonNull AppCompatTextView tvBalanceEarnedFromPoints,
      @NonNull AppCompatTextView tvBalanceOfCharge, @NonNull AppCompatTextView tvCanceledTrip,
      @NonNull AppCompatTextView tvFinishedTrips, @NonNull AppCompatTextView tvPendingTrips,
      @NonNull AppCompatTextView tvPointsEarnedByInvitationCode,
      @NonNull AppCompatTextView tvPointsEarnedByTrips, @NonNull AppCompatTextView tvPricesPaidInCash,
      @NonNull AppCompatTextView tvTotalBalanceInWallet,
      @NonNull AppCompatTextView tvTotalPointsCount,
      @NonNull AppCompatTextView tvTotalTripsPrices, @NonNull AppCompatTextView tvTotalTripsValue,
      @NonNull AppCompatTextView tvTripsPaidByWallet, @NonNull AppCompatTextView tvTripsTitle,
      @NonNull AppCompatTextView tvWithdrawalPoints, @NonNull View viewLine1,
      @NonNull View viewLine22) {
    this.rootView = rootView;
    this.arrowDownFrom = arrowDownFrom;
    this.arrowDownTo = arrowDownTo;
    this.barLayout = barLayout;
    this.btnConfirmDate = btnConfirmDate;
    this.ciTripsFilter = ciTripsFilter;
    this.etFrom = etFrom;
    this.etTo = etTo;
    this.layoutDates = layoutDates;
    this.tvBalanceEarnedFromPoints = tvBalanceEarnedFromPoints;
    this.tvBalanceOfCharge = tvBalanceOfCharge;
    this.tvCanceledTrip = tvCanceledTrip;
    this.tvFinishedTrips = tvFinishedTrips;
    this.tvPendingTrips = tvPendingTrips;
    this.tvPointsEarnedByInvitationCode = tvPointsEarnedByInvitationCode;
    this.tvPointsEarnedByTrips = tvPointsEarnedByTrips;
    this.tvPricesPaidInCash = tvPricesPaidInCash;
    this.tvTotalBalanceInWallet = tvTotalBalanceInWallet;
    this.tvTotalPointsCount = tvTotalPointsCount;
    this.tvTotalTripsPrices = tvTotalTripsPrices;
    this.tvTotalTripsValue = tvTotalTripsValue;
    this.tvTripsPaidByWallet = tvTripsPaidByWallet;
    this.tvTripsTitle = tvTripsTitle;
    this.tvWithdrawalPoints = tvWithdrawalPoints;
    this.viewLine1 = viewLine1;
    this.viewLine22 = viewLine22;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params to the inflated root. attachToRoot is false,
    // so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_statistics, parent, false);
    // When attachToParent is true, the root is added as the parent's last child before binding, so
    // parent must not be null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order, and the first one that returns null breaks out here with
    // id set to that view's id. For example, if both etFrom and etTo were missing, the exception
    // would name etFrom because it is checked first.
    missingId: {
      id = R.id.arrowDownFrom;
      AppCompatImageView arrowDownFrom = ViewBindings.findChildViewById(rootView, id);
      if (arrowDownFrom == null) {
        break missingId;
      }

      id = R.id.arrowDownTo;
      AppCompatImageView arrowDownTo = ViewBindings.findChildViewById(rootView, id);
      if (arrowDownTo == null) {
        break missingId;
      }

      id = R.id.barLayout;
      // The include is fetched as a plain View because only its root is needed here. That root is
      // then handed to the nested binding's bind.
      View barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so any exception it throws comes
      // before the checks for btnConfirmDate and the views after it.
      AppBarWhiteWithBackBinding barLayoutBinding = AppBarWhiteWithBackBinding.bind(barLayout);

      id = R.id.btnConfirmDate;
      ProgressButton btnConfirmDate = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmDate == null) {
        break missingId;
      }

      id = R.id.ciTripsFilter;
      CircleImageView ciTripsFilter = ViewBindings.findChildViewById(rootView, id);
      if (ciTripsFilter == null) {
        break missingId;
      }

      id = R.id.etFrom;
      AppCompatEditText etFrom = ViewBindings.findChildViewById(rootView, id);
      if (etFrom == null) {
        break missingId;
      }

      id = R.id.etTo;
      AppCompatEditText etTo = ViewBindings.findChildViewById(rootView, id);
      if (etTo == null) {
        break missingId;
      }

      id = R.id.layoutDates;
      ConstraintLayout layoutDates = ViewBindings.findChildViewById(rootView, id);
      if (layoutDates == null) {
        break missingId;
      }

      id = R.id.tvBalanceEarnedFromPoints;
      AppCompatTextView tvBalanceEarnedFromPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceEarnedFromPoints == null) {
        break missingId;
      }

      id = R.id.tvBalanceOfCharge;
      AppCompatTextView tvBalanceOfCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceOfCharge == null) {
        break missingId;
      }

      id = R.id.tvCanceledTrip;
      AppCompatTextView tvCanceledTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvCanceledTrip == null) {
        break missingId;
      }

      id = R.id.tvFinishedTrips;
      AppCompatTextView tvFinishedTrips = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishedTrips == null) {
        break missingId;
      }

      id = R.id.tvPendingTrips;
      AppCompatTextView tvPendingTrips = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingTrips == null) {
        break missingId;
      }

      id = R.id.tvPointsEarnedByInvitationCode;
      AppCompatTextView tvPointsEarnedByInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsEarnedByInvitationCode == null) {
        break missingId;
      }

      id = R.id.tvPointsEarnedByTrips;
      AppCompatTextView tvPointsEarnedByTrips = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsEarnedByTrips == null) {
        break missingId;
      }

      id = R.id.tvPricesPaidInCash;
      AppCompatTextView tvPricesPaidInCash = ViewBindings.findChildViewById(rootView, id);
      if (tvPricesPaidInCash == null) {
        break missingId;
      }

      id = R.id.tvTotalBalanceInWallet;
      AppCompatTextView tvTotalBalanceInWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBalanceInWallet == null) {
        break missingId;
      }

      id = R.id.tvTotalPointsCount;
      AppCompatTextView tvTotalPointsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPointsCount == null) {
        break missingId;
      }

      id = R.id.tvTotalTripsPrices;
      AppCompatTextView tvTotalTripsPrices = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTripsPrices == null) {
        break missingId;
      }

      id = R.id.tvTotalTripsValue;
      AppCompatTextView tvTotalTripsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTripsValue == null) {
        break missingId;
      }

      id = R.id.tvTripsPaidByWallet;
      AppCompatTextView tvTripsPaidByWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvTripsPaidByWallet == null) {
        break missingId;
      }

      id = R.id.tvTripsTitle;
      AppCompatTextView tvTripsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTripsTitle == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalPoints;
      AppCompatTextView tvWithdrawalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalPoints == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine22;
      View viewLine22 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine22 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout's top element is a
      // ConstraintLayout.
      return new ActivityStatisticsBinding((ConstraintLayout) rootView, arrowDownFrom, arrowDownTo,
          barLayoutBinding, btnConfirmDate, ciTripsFilter, etFrom, etTo, layoutDates,
          tvBalanceEarnedFromPoints, tvBalanceOfCharge, tvCanceledTrip, tvFinishedTrips,
          tvPendingTrips, tvPointsEarnedByInvitationCode, tvPointsEarnedByTrips,
          tvPricesPaidInCash, tvTotalBalanceInWallet, tvTotalPointsCount, tvTotalTripsPrices,
          tvTotalTripsValue, tvTripsPaidByWallet, tvTripsTitle, tvWithdrawalPoints, viewLine1,
          viewLine22);
    }
    // Converts the failing numeric id to its resource name, so the message names the missing view,
    // for example the entry for tvTripsTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
