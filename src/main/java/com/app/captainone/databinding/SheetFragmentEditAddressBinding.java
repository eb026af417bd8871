/*
 * Binds the sheet_fragment_edit_address layout to fields for its two text views and a plain view
 * named view. inflate builds the tree and hands its root to bind. bind finds all three children by
 * id and builds the instance through the private constructor, or throws if one is missing.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;

public final class SheetFragmentEditAddressBinding implements ViewBinding {
  /**
   * bind casts the root it is given to ConstraintLayout; any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvEditAddress;

  @NonNull
  public final AppCompatTextView tvRemoveAddress;

  @NonNull
  public final View view;

  /**
   * Private, so an instance only exists after bind has found every child.
   */
  private SheetFragmentEditAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvEditAddress, @NonNull AppCompatTextView tvRemoveAddress,
      @NonNull View view) {
    this.rootView = rootView;
    this.tvEditAddress = tvEditAddress;
    this.tvRemoveAddress = tvRemoveAddress;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetFragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetFragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the root take its layout params, while false keeps it detached until the
    // step below.
    View root = inflater.inflate(R.layout.sheet_fragment_edit_address, parent, false);
    if (attachToParent) {
      // parent must be non-null here, as attachToParent true dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetFragmentEditAddressBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // If tvEditAddress is found but tvRemoveAddress is not, id is left on tvRemoveAddress and view
    // is never looked up.
    missingId: {
      id = R.id.tvEditAddress;
      AppCompatTextView tvEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAddress == null) {
        break missingId;
      }

      id = R.id.tvRemoveAddress;
      AppCompatTextView tvRemoveAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveAddress == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new SheetFragmentEditAddressBinding((ConstraintLayout) rootView, tvEditAddress,
          tvRemoveAddress, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
