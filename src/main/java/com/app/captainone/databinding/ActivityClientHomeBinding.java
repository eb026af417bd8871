/*
 * Wraps the client home screen layout: a FrameLayout root, exposed both as getRoot and as
 * flParentHome, around one FragmentContainerView, navHostHome. inflate produces the tree and
 * passes it to bind, which builds the instance only if navHostHome is found. Otherwise bind throws
 * an exception naming that id.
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

public final class ActivityClientHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flParentHome;

  @NonNull
  public final FragmentContainerView navHostHome;

  private ActivityClientHomeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flParentHome, @NonNull FragmentContainerView navHostHome) {
    this.rootView = rootView;
    this.flParentHome = flParentHome;
    this.navHostHome = navHostHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClientHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, leaving the root detached and without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters; attaching happens below and
    // requires a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_client_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // flParentHome is the root itself, cast rather than looked up, so it is the same object that
      // getRoot returns.
      FrameLayout flParentHome = (FrameLayout) rootView;

      id = R.id.nav_host_home;
      FragmentContainerView navHostHome = ViewBindings.findChildViewById(rootView, id);
      if (navHostHome == null) {
        break missingId;
      }

      return new ActivityClientHomeBinding((FrameLayout) rootView, flParentHome, navHostHome);
    }
    // Only reached when navHostHome was not found; id still holds its id, and getResourceName
    // makes it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
