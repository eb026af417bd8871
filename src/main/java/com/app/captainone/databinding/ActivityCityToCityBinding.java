/*
 * Wraps the city-to-city return trips screen layout: a FrameLayout root (flParentOrder) with the
 * back and filter icons, the own-trip link, the from/to filter panel, the day chips and the
 * refreshable trips list. bind fails with a message naming the first id it cannot find.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import de.hdodenhof.circleimageview.CircleImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;

/**
 * One final field per child view; only bind creates instances, as the constructor is private.
 */
public final class ActivityCityToCityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, exposed under its own name; bind takes it from the root rather than
   * from a lookup.
   */
  @NonNull
  public final FrameLayout flParentOrder;

  @NonNull
  public final AppCompatImageView ciBack;

  /**
   * Typed as CircleImageView from a third-party library, so the layout's view with this id must be
   * of that class.
   */
  @NonNull
  public final CircleImageView ciTripsFilter;

  @NonNull
  public final AppCompatTextView tvCreateYourOwnTrip;

  @NonNull
  public final LinearLayoutCompat filterLayout;

  @NonNull
  public final AppCompatTextView tvTripFrom;

  @NonNull
  public final AppCompatTextView tvTripTo;

  @NonNull
  public final AppCompatButton btnApplyFilter;

  @NonNull
  public final RecyclerView rvDays;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final RecyclerView rvTrips;

  private ActivityCityToCityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flParentOrder,
      @NonNull AppCompatImageView ciBack,
      @NonNull CircleImageView ciTripsFilter,
      @NonNull AppCompatTextView tvCreateYourOwnTrip,
      @NonNull LinearLayoutCompat filterLayout,
      @NonNull AppCompatTextView tvTripFrom,
      @NonNull AppCompatTextView tvTripTo,
      @NonNull AppCompatButton btnApplyFilter,
      @NonNull RecyclerView rvDays,
      @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull RecyclerView rvTrips) {
    this.rootView = rootView;
    this.flParentOrder = flParentOrder;
    this.ciBack = ciBack;
    this.ciTripsFilter = ciTripsFilter;
    this.tvCreateYourOwnTrip = tvCreateYourOwnTrip;
    this.filterLayout = filterLayout;
    this.tvTripFrom = tvTripFrom;
    this.tvTripTo = tvTripTo;
    this.btnApplyFilter = btnApplyFilter;
    this.rvDays = rvDays;
    this.swipeToRefresh = swipeToRefresh;
    this.rvTrips = rvTrips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityToCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the binding unattached; the caller still has to place
    // getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityToCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout's own root; the parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_city_to_city, parent, false);
    // Attaching needs a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityToCityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id on the view that was not found; the code
    // after this block reads it.
    missingId: {
      // Taken straight from rootView, not looked up, because findChildViewById searches only the
      // root's children; the cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout flParentOrder = (FrameLayout) rootView;

      id = R.id.ciBack;
      AppCompatImageView ciBack = ViewBindings.findChildViewById(rootView, id);
      if (ciBack == null) {
        break missingId;
      }

      id = R.id.ciTripsFilter;
      CircleImageView ciTripsFilter = ViewBindings.findChildViewById(rootView, id);
      if (ciTripsFilter == null) {
        break missingId;
      }

      id = R.id.tvCreateYourOwnTrip;
      AppCompatTextView tvCreateYourOwnTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateYourOwnTrip == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      // filterLayout, tvTripFrom, tvTripTo and btnApplyFilter are each found from the root, not
      // from filterLayout, so they only need to lie somewhere under the root.
      LinearLayoutCompat filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.tvTripFrom;
      AppCompatTextView tvTripFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvTripFrom == null) {
        break missingId;
      }

      id = R.id.tvTripTo;
      AppCompatTextView tvTripTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTripTo == null) {
        break missingId;
      }

      id = R.id.btnApplyFilter;
      AppCompatButton btnApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilter == null) {
        break missingId;
      }

      id = R.id.rvDays;
      // Two RecyclerViews are kept apart only by id; swapping R.id.rvDays and R.id.rvTrips in the
      // layout would swap which list each field gives.
      RecyclerView rvDays = ViewBindings.findChildViewById(rootView, id);
      if (rvDays == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.rvTrips;
      // Last lookup: if it fails, id holds R.id.rvTrips and the message names it, while all the
      // views found before are dropped.
      RecyclerView rvTrips = ViewBindings.findChildViewById(rootView, id);
      if (rvTrips == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as flParentOrder.
      return new ActivityCityToCityBinding((FrameLayout) rootView, flParentOrder, ciBack, ciTripsFilter, tvCreateYourOwnTrip, filterLayout, tvTripFrom, tvTripTo, btnApplyFilter, rvDays, swipeToRefresh, rvTrips);
    }
    // Builds a readable package:type/name form of the id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
