/*
 * Wraps the client addresses screen layout, whose FrameLayout root also serves as flParentAuth and
 * holds one FragmentContainerView for navigation content. inflate builds the tree and passes it to
 * bind. bind casts the root, looks up the container by id, and throws with the id's resource name
 * if the container is absent.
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

public final class ActivityClientAddressesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flParentAuth;

  @NonNull
  public final FragmentContainerView navHostAddressesContainer;

  private ActivityClientAddressesBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flParentAuth,
      @NonNull FragmentContainerView navHostAddressesContainer) {
    this.rootView = rootView;
    this.flParentAuth = flParentAuth;
    this.navHostAddressesContainer = navHostAddressesContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClientAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container shapes the root's layout parameters and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout parameters; addView below attaches on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_client_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientAddressesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // flParentAuth is the root itself, cast rather than searched for, so it and getRoot always
      // return the same object; a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout flParentAuth = (FrameLayout) rootView;

      id = R.id.nav_host_addresses_container;
      FragmentContainerView navHostAddressesContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostAddressesContainer == null) {
        break missingId;
      }

      return new ActivityClientAddressesBinding((FrameLayout) rootView, flParentAuth,
          navHostAddressesContainer);
    }
    // Reached only if the container lookup returned null; id still holds the container's id, which
    // getResourceName turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
