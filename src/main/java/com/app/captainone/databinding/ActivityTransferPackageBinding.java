/*
 * Binds the transfer-package screen's layout, a FrameLayout root holding one
 * FragmentContainerView. inflate creates the tree and then calls bind. bind reads the root
 * directly and looks up only nav_host_home, throwing a NullPointerException that names the id when
 * it is absent.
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

public final class ActivityTransferPackageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flParentTransfer;

  @NonNull
  public final FragmentContainerView navHostHome;

  private ActivityTransferPackageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flParentTransfer, @NonNull FragmentContainerView navHostHome) {
    this.rootView = rootView;
    this.flParentTransfer = flParentTransfer;
    this.navHostHome = navHostHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transfer_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferPackageBinding bind(@NonNull View rootView) {
    // The root is also flParentTransfer. It is cast rather than searched for because
    // findChildViewById looks only below the root. A root of another type throws
    // ClassCastException here.
    FrameLayout flParentTransfer = (FrameLayout) rootView;

    // This is the only required lookup, so no labeled block is needed; a null result goes straight
    // to the throw.
    int id = R.id.nav_host_home;
    FragmentContainerView navHostHome = ViewBindings.findChildViewById(rootView, id);
    if (navHostHome == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityTransferPackageBinding((FrameLayout) rootView, flParentTransfer, navHostHome);
  }
}
