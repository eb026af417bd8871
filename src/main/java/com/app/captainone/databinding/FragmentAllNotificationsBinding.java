/*
 * Binds the fragment_all_notifications layout: a root ConstraintLayout holding a list, a
 * swipe-to-refresh container, a clear-all text view and two included layouts exposed as their own
 * binding objects. Callers either use inflate, which creates the view tree and hands it to bind,
 * or call bind directly on a view that is already inflated. bind checks the five children in a
 * fixed order and builds the object only when all of them are present. getRoot returns the same
 * root that was searched.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;

public final class FragmentAllNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding for the included empty layout, built from the view found under the
   * emptyView ID rather than kept as a plain View.
   */
  @NonNull
  public final EmptyLayoutBinding emptyView;

  @NonNull
  public final ToolbarBackWithTitleBinding icNotificationToolbar;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final SwipeRefreshLayout srNotificationRefresh;

  @NonNull
  public final AppCompatTextView tvClearAll;

  private FragmentAllNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyLayoutBinding emptyView,
      @NonNull ToolbarBackWithTitleBinding icNotificationToolbar,
      @NonNull RecyclerView rvNotifications, @NonNull SwipeRefreshLayout srNotificationRefresh,
      @NonNull AppCompatTextView tvClearAll) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.icNotificationToolbar = icNotificationToolbar;
    this.rvNotifications = rvNotifications;
    this.srNotificationRefresh = srNotificationRefresh;
    this.tvClearAll = tvClearAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view manually below keeps attachment under the caller's
    // flag. A non-null parent is required when that flag is true.
    View root = inflater.inflate(R.layout.fragment_all_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllNotificationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested bind runs at once, so any failure inside it surfaces before the toolbar and
      // later children are checked.
      EmptyLayoutBinding binding_emptyView = EmptyLayoutBinding.bind(emptyView);

      id = R.id.icNotificationToolbar;
      View icNotificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (icNotificationToolbar == null) {
        break missingId;
      }
      ToolbarBackWithTitleBinding binding_icNotificationToolbar = ToolbarBackWithTitleBinding.bind(icNotificationToolbar);

      id = R.id.rvNotifications;
      RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifications == null) {
        break missingId;
      }

      id = R.id.srNotificationRefresh;
      SwipeRefreshLayout srNotificationRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srNotificationRefresh == null) {
        break missingId;
      }

      id = R.id.tvClearAll;
      AppCompatTextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      return new FragmentAllNotificationsBinding((ConstraintLayout) rootView, binding_emptyView,
          binding_icNotificationToolbar, rvNotifications, srNotificationRefresh, tvClearAll);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into its full
    // resource name for the message, and the failure is reported as a NullPointerException rather
    // than a lookup-specific type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
