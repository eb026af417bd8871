/*
 * Binds the fragment_create_transfer_package layout to typed fields. Either inflate method builds
 * the view tree from the layout resource, optionally adds it to a parent, and passes the root to
 * bind. bind looks up four required child views by ID and wraps them, with the root, in an
 * instance whose fields are all final. If any child view is missing, bind throws, so no instance
 * ever holds a null view.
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

public final class FragmentCreateTransferPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLocationIcon;

  @NonNull
  public final AppCompatImageView ivTransferBack;

  @NonNull
  public final View vItemInside;

  @NonNull
  public final EnhancedViewPager vpCompleteOrder;

  private FragmentCreateTransferPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLocationIcon, @NonNull AppCompatImageView ivTransferBack,
      @NonNull View vItemInside, @NonNull EnhancedViewPager vpCompleteOrder) {
    this.rootView = rootView;
    this.ivLocationIcon = ivLocationIcon;
    this.ivTransferBack = ivTransferBack;
    this.vItemInside = vItemInside;
    this.vpCompleteOrder = vpCompleteOrder;
  }

  /**
   * Narrows the return type from ViewBinding's View to ConstraintLayout, so callers get the root's
   * real type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateTransferPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without parent layout params and is
    // never attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateTransferPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. If it attached itself it would return the parent
    // instead of the layout root, and bind would then search the wrong view. Attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_create_transfer_package, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateTransferPackageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. Breaking out of the block therefore leaves
    // id naming the first view that was not found, and the lookups after it are skipped.
    missingId: {
      id = R.id.ivLocationIcon;
      AppCompatImageView ivLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationIcon == null) {
        break missingId;
      }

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

      id = R.id.vpCompleteOrder;
      EnhancedViewPager vpCompleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (vpCompleteOrder == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. A different root type
      // throws ClassCastException here.
      return new FragmentCreateTransferPackageBinding((ConstraintLayout) rootView, ivLocationIcon,
          ivTransferBack, vItemInside, vpCompleteOrder);
    }
    // Turns the failing integer ID into its full resource name for the message. For example, a
    // missing vpCompleteOrder yields a name ending in id/vpCompleteOrder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
