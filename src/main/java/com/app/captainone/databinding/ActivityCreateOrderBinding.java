/*
 * Wraps the create-order screen layout, whose ScrollView root doubles as flParentOrder and holds
 * the FragmentContainerView navHostOrder. inflate builds the tree and hands it to bind. bind casts
 * the root and looks up the container, throwing with the container's id name if it is missing.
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

public final class ActivityCreateOrderBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView flParentOrder;

  @NonNull
  public final FragmentContainerView navHostOrder;

  private ActivityCreateOrderBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView flParentOrder, @NonNull FragmentContainerView navHostOrder) {
    this.rootView = rootView;
    this.flParentOrder = flParentOrder;
    this.navHostOrder = navHostOrder;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; when attachToParent is true, addView below
    // attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is reused as flParentOrder by a cast, so both references are one ScrollView, and
      // a root of another type fails with ClassCastException.
      ScrollView flParentOrder = (ScrollView) rootView;

      id = R.id.nav_host_order;
      FragmentContainerView navHostOrder = ViewBindings.findChildViewById(rootView, id);
      if (navHostOrder == null) {
        break missingId;
      }

      return new ActivityCreateOrderBinding((ScrollView) rootView, flParentOrder, navHostOrder);
    }
    // Reached only when navHostOrder is absent; its id, still held in id, is turned into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
