/*
 * Wraps the client trips history screen layout, a FrameLayout root reused as flParentAuth that
 * holds the FragmentContainerView navHostTripsHistoryContainer. inflate builds the tree and passes
 * it to bind, which casts the root and requires the container by id. When the container is
 * missing, bind throws with the id's resource name, so no instance with a null field can exist.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;

public final class ActivityClientTripsHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flParentAuth;

  @NonNull
  public final FragmentContainerView navHostTripsHistoryContainer;

  private ActivityClientTripsHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flParentAuth,
      @NonNull FragmentContainerView navHostTripsHistoryContainer) {
    this.rootView = rootView;
    this.flParentAuth = flParentAuth;
    this.navHostTripsHistoryContainer = navHostTripsHistoryContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClientTripsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientTripsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; when attachToParent is true, addView below
    // attaches the root and requires the parent to be non-null.
    View root = inflater.inflate(R.layout.activity_client_trips_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientTripsHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast rather than looked up, so flParentAuth and getRoot share one object; a root of
      // another type throws ClassCastException.
      FrameLayout flParentAuth = (FrameLayout) rootView;

      id = R.id.nav_host_trips_history_container;
      FragmentContainerView navHostTripsHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostTripsHistoryContainer == null) {
        break missingId;
      }

      return new ActivityClientTripsHistoryBinding((FrameLayout) rootView, flParentAuth,
          navHostTripsHistoryContainer);
    }
    // The labeled break leaves id set to the container's id, which getResourceName turns into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
