/*
 * Holds typed references to a ConstraintLayout row with a checkbox, an image view and two text
 * views. The root is exposed both through getRoot and as skeletonLayout. These children use the
 * same IDs as in RecyclerItemAddressBinding, without the card and the two background images. The
 * inflate overloads feed bind, which resolves the four children by ID, fails fast on the first
 * missing one and otherwise builds the binding through the private constructor.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;

public final class RecyclerItemAddressShimmarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbDefaultAddress;

  @NonNull
  public final AppCompatImageView imvAddressControl;

  /**
   * Same object as rootView. bind takes it from the root by cast, with no ID lookup.
   */
  @NonNull
  public final ConstraintLayout skeletonLayout;

  @NonNull
  public final AppCompatTextView tvAddressLocation;

  @NonNull
  public final AppCompatTextView tvAddressName;

  private RecyclerItemAddressShimmarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbDefaultAddress,
      @NonNull AppCompatImageView imvAddressControl, @NonNull ConstraintLayout skeletonLayout,
      @NonNull AppCompatTextView tvAddressLocation, @NonNull AppCompatTextView tvAddressName) {
    this.rootView = rootView;
    this.cbDefaultAddress = cbDefaultAddress;
    this.imvAddressControl = imvAddressControl;
    this.skeletonLayout = skeletonLayout;
    this.tvAddressLocation = tvAddressLocation;
    this.tvAddressName = tvAddressName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemAddressShimmarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemAddressShimmarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters during inflation; the root is added to it below only
    // when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.recycler_item_address_shimmar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemAddressShimmarBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cbDefaultAddress;
      AppCompatCheckBox cbDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (cbDefaultAddress == null) {
        break missingId;
      }

      // If the checkbox exists but this image view does not, the break leaves id at
      // R.id.imvAddressControl. The two text views are then never searched.
      id = R.id.imvAddressControl;
      AppCompatImageView imvAddressControl = ViewBindings.findChildViewById(rootView, id);
      if (imvAddressControl == null) {
        break missingId;
      }

      // This cast sits between the lookups, so a root that is not a ConstraintLayout is detected
      // only after the checkbox and image view are found. It throws ClassCastException, not the
      // missing-view exception.
      ConstraintLayout skeletonLayout = (ConstraintLayout) rootView;

      id = R.id.tvAddressLocation;
      AppCompatTextView tvAddressLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLocation == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor below proves that all four children
      // were found.
      id = R.id.tvAddressName;
      AppCompatTextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      return new RecyclerItemAddressShimmarBinding((ConstraintLayout) rootView, cbDefaultAddress,
          imvAddressControl, skeletonLayout, tvAddressLocation, tvAddressName);
    }
    // id holds whichever lookup failed last, and getResourceName converts it into the readable
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
