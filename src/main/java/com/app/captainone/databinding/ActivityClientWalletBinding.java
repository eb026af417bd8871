/*
 * Wraps the client wallet screen layout, with a FrameLayout root that also serves as flParentAuth
 * and one FragmentContainerView, navHostWalletContainer. Both inflate overloads finish by calling
 * bind. bind produces an instance only when the container is found and otherwise throws naming its
 * id.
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

public final class ActivityClientWalletBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flParentAuth;

  @NonNull
  public final FragmentContainerView navHostWalletContainer;

  private ActivityClientWalletBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flParentAuth,
      @NonNull FragmentContainerView navHostWalletContainer) {
    this.rootView = rootView;
    this.flParentAuth = flParentAuth;
    this.navHostWalletContainer = navHostWalletContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClientWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a root that is detached and has no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; addView below does so only on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_client_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // flParentAuth is simply the root cast to FrameLayout, so it is the same view that getRoot
      // returns.
      FrameLayout flParentAuth = (FrameLayout) rootView;

      id = R.id.nav_host_wallet_container;
      FragmentContainerView navHostWalletContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostWalletContainer == null) {
        break missingId;
      }

      return new ActivityClientWalletBinding((FrameLayout) rootView, flParentAuth,
          navHostWalletContainer);
    }
    // Only a missing container gets here; getResourceName converts the stored id so the exception
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
