/*
 * Wraps the scheduled-trips layout in typed, final view references that are resolved once, when
 * the instance is built. inflate builds the tree and hands it to bind, which looks up each
 * required view by id, stops at the first absent one and throws with that view's resource name.
 * The included empty-state layout is exposed as its own EmptyLayoutBinding rather than as a plain
 * View, so callers reach its children through that nested object.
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

public final class FragmentClientScheduledTripsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ciBack;

  /**
   * Nested binding for the included layout; bind builds it from the view found under
   * R.id.emptyView.
   */
  @NonNull
  public final EmptyLayoutBinding emptyView;

  @NonNull
  public final RecyclerView rvScheduledTripsHistory;

  @NonNull
  public final SkeletonLayout skeletonLayout;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentClientScheduledTripsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ciBack, @NonNull EmptyLayoutBinding emptyView,
      @NonNull RecyclerView rvScheduledTripsHistory, @NonNull SkeletonLayout skeletonLayout,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ciBack = ciBack;
    this.emptyView = emptyView;
    this.rvScheduledTripsHistory = rvScheduledTripsHistory;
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
  public static FragmentClientScheduledTripsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientScheduledTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent provide layout params without adding the
    // view; the explicit addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_client_scheduled_trips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientScheduledTripsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The order of these lookups decides which id is reported when several views are absent, since
    // only the first failure reaches the throw.
    missingId: {
      id = R.id.ciBack;
      AppCompatImageView ciBack = ViewBindings.findChildViewById(rootView, id);
      if (ciBack == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The include is located as a plain View first, so its absence is reported under
      // R.id.emptyView; only then is it passed to EmptyLayoutBinding.bind, which runs before
      // rvScheduledTripsHistory is searched.
      EmptyLayoutBinding binding_emptyView = EmptyLayoutBinding.bind(emptyView);

      id = R.id.rvScheduledTripsHistory;
      RecyclerView rvScheduledTripsHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvScheduledTripsHistory == null) {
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

      // Every lookup has passed at this point; the cast of rootView fails with ClassCastException
      // if bind was given a root that is not a ConstraintLayout.
      return new FragmentClientScheduledTripsBinding((ConstraintLayout) rootView, ciBack,
          binding_emptyView, rvScheduledTripsHistory, skeletonLayout, swipeToRefresh, tvTitle);
    }
    // id still holds the value of the failed lookup, and it is turned into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
