/*
 * Wraps the client authorization screen layout, whose ScrollView root doubles as flParentAuth and
 * holds the FragmentContainerView navHostFragmentContainer. Both inflate overloads end in bind.
 * bind takes the root by cast and requires the container by id, throwing with the id's name when
 * it is missing.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;

public final class ActivityClientAuthorizationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView flParentAuth;

  @NonNull
  public final FragmentContainerView navHostFragmentContainer;

  private ActivityClientAuthorizationBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView flParentAuth,
      @NonNull FragmentContainerView navHostFragmentContainer) {
    this.rootView = rootView;
    this.flParentAuth = flParentAuth;
    this.navHostFragmentContainer = navHostFragmentContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClientAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true, the explicit addView below
    // does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_client_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientAuthorizationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is reused as flParentAuth, so both references point to one ScrollView; the cast
      // throws ClassCastException if the layout's root is of another type.
      ScrollView flParentAuth = (ScrollView) rootView;

      id = R.id.nav_host_fragment_container;
      // A null result means no view with this id was found in the tree; the labeled break then
      // keeps this id for the error message.
      FragmentContainerView navHostFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentContainer == null) {
        break missingId;
      }

      return new ActivityClientAuthorizationBinding((ScrollView) rootView, flParentAuth,
          navHostFragmentContainer);
    }
    // getResourceName maps the stored id to its resource name, so the exception says which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
