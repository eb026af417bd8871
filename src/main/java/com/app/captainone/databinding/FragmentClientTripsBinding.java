/*
 * Binds the trips layout to typed, final references, so callers read its back control,
 * scheduled-trips image, list, skeleton, refresh container and title as fields. inflate turns the
 * layout into a view tree and always ends in bind, which searches for every required view once, in
 * a fixed order. The first view not found aborts the search, and its resource name goes into a
 * NullPointerException, so a partly bound instance can never exist. The included empty-state
 * layout is wrapped in a nested EmptyLayoutBinding instead of being stored as a raw View.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;
import com.faltenreich.skeletonlayout.SkeletonLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentClientTripsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ciBack;

  @NonNull
  public final CircleImageView ciScheduledTrips;

  /**
   * Holds the binding of the included layout, not the include's root View; that root is reached
   * through the nested binding.
   */
  @NonNull
  public final EmptyLayoutBinding emptyView;

  @NonNull
  public final RecyclerView rvTripsHistory;

  @NonNull
  public final SkeletonLayout skeletonLayout;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Called only from bind after every view has been found, so none of these arguments is null
   * here.
   */
  private FragmentClientTripsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ciBack, @NonNull CircleImageView ciScheduledTrips,
      @NonNull EmptyLayoutBinding emptyView, @NonNull RecyclerView rvTripsHistory,
      @NonNull SkeletonLayout skeletonLayout, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ciBack = ciBack;
    this.ciScheduledTrips = ciScheduledTrips;
    this.emptyView = emptyView;
    this.rvTripsHistory = rvTripsHistory;
    this.skeletonLayout = skeletonLayout;
    this.swipeToRefresh = swipeToRefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientTripsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving placement of the returned
    // root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, because attachToRoot is false; if
    // attachToParent is true and parent is null, the addView call below throws.
    View root = inflater.inflate(R.layout.fragment_client_trips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientTripsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // For example, if ciBack is present but ciScheduledTrips is missing, the break leaves id at
    // R.id.ciScheduledTrips, and the message names that view while emptyView and the rest are
    // never searched.
    missingId: {
      id = R.id.ciBack;
      AppCompatImageView ciBack = ViewBindings.findChildViewById(rootView, id);
      if (ciBack == null) {
        break missingId;
      }

      id = R.id.ciScheduledTrips;
      CircleImageView ciScheduledTrips = ViewBindings.findChildViewById(rootView, id);
      if (ciScheduledTrips == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Converts the include's root, already confirmed non-null, into its own binding before the
      // remaining lookups continue.
      EmptyLayoutBinding binding_emptyView = EmptyLayoutBinding.bind(emptyView);

      id = R.id.rvTripsHistory;
      RecyclerView rvTripsHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvTripsHistory == null) {
        break missingId;
      }

      id = R.id.skeletonLayout;
      SkeletonLayout skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view whose root is not a ConstraintLayout
      // ends in ClassCastException rather than the missing-view message.
      return new FragmentClientTripsBinding((ConstraintLayout) rootView, ciBack, ciScheduledTrips,
          binding_emptyView, rvTripsHistory, skeletonLayout, swipeToRefresh, tvTitle);
    }
    // Only the break paths reach this point, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
