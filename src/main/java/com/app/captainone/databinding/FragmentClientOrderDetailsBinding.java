/*
 * Gives typed access to the three required views of the fragment_client_order_details layout.
 * Inflating goes through bind, which looks up the back image, a plain View and the
 * EnhancedViewPager by id in that order. It builds the binding only if all three are present, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;
import com.app.captainone.utils.view_pager2.EnhancedViewPager;

public final class FragmentClientOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTransferBack;

  /**
   * Typed only as View, so callers get no subtype-specific methods without a cast, and bind
   * accepts any view class under this id.
   */
  @NonNull
  public final View vItemInside;

  @NonNull
  public final EnhancedViewPager vpOrderDetails;

  private FragmentClientOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTransferBack, @NonNull View vItemInside,
      @NonNull EnhancedViewPager vpOrderDetails) {
    this.rootView = rootView;
    this.ivTransferBack = ivTransferBack;
    this.vItemInside = vItemInside;
    this.vpOrderDetails = vpOrderDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call. The root is added to parent afterwards only when
    // attachToParent is true, so that case requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_client_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivTransferBack;
      AppCompatImageView ivTransferBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTransferBack == null) {
        break missingId;
      }

      id = R.id.vItemInside;
      View vItemInside = ViewBindings.findChildViewById(rootView, id);
      if (vItemInside == null) {
        break missingId;
      }

      id = R.id.vpOrderDetails;
      EnhancedViewPager vpOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (vpOrderDetails == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws a
      // ClassCastException here, and only after all three lookups have succeeded.
      return new FragmentClientOrderDetailsBinding((ConstraintLayout) rootView, ivTransferBack,
          vItemInside, vpOrderDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
