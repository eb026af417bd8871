/*
 * Wraps the client order details screen layout, a FrameLayout root that doubles as
 * flParentTransfer and contains the FragmentContainerView navHostDetails. The inflate overloads
 * create the tree and rely on bind to check it. bind fails with a message naming navHostDetails's
 * id if that container cannot be found.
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

public final class ActivityClientOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flParentTransfer;

  @NonNull
  public final FragmentContainerView navHostDetails;

  private ActivityClientOrderDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flParentTransfer, @NonNull FragmentContainerView navHostDetails) {
    this.rootView = rootView;
    this.flParentTransfer = flParentTransfer;
    this.navHostDetails = navHostDetails;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClientOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater never attaches; addView below does it on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_client_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientOrderDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast into flParentTransfer rather than searched for, so a non-FrameLayout root
      // fails with ClassCastException before any lookup.
      FrameLayout flParentTransfer = (FrameLayout) rootView;

      id = R.id.nav_host_details;
      FragmentContainerView navHostDetails = ViewBindings.findChildViewById(rootView, id);
      if (navHostDetails == null) {
        break missingId;
      }

      return new ActivityClientOrderDetailsBinding((FrameLayout) rootView, flParentTransfer,
          navHostDetails);
    }
    // Reached only on a null lookup; the id that was stored before the break names the missing
    // view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
