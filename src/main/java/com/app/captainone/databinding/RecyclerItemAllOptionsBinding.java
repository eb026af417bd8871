/*
 * Binds one option row in which a ConstraintLayout root holds a vehicle image and text views for
 * name, price and time. bind checks the four children in a fixed order and stops at the first
 * missing one. Only when all four are present does it pass them, with the root, to the private
 * constructor. The inflate overloads just produce a view and hand it to bind, and the instance
 * keeps nothing but these view references.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;

public final class RecyclerItemAllOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, so clAllOptionParent and getRoot() are always the same object.
   */
  @NonNull
  public final ConstraintLayout clAllOptionParent;

  @NonNull
  public final AppCompatImageView ivOptionVehicle;

  @NonNull
  public final AppCompatTextView tvOptionName;

  @NonNull
  public final AppCompatTextView tvOptionPrice;

  @NonNull
  public final AppCompatTextView tvOptionTime;

  private RecyclerItemAllOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllOptionParent, @NonNull AppCompatImageView ivOptionVehicle,
      @NonNull AppCompatTextView tvOptionName, @NonNull AppCompatTextView tvOptionPrice,
      @NonNull AppCompatTextView tvOptionTime) {
    this.rootView = rootView;
    this.clAllOptionParent = clAllOptionParent;
    this.ivOptionVehicle = ivOptionVehicle;
    this.tvOptionName = tvOptionName;
    this.tvOptionPrice = tvOptionPrice;
    this.tvOptionTime = tvOptionTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemAllOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment; the row must be added elsewhere
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemAllOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so that root is the inflated row, not the parent. The
    // optional attach happens on the next lines instead.
    View root = inflater.inflate(R.layout.recycler_item_all_options, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemAllOptionsBinding bind(@NonNull View rootView) {
    // Records which id is being searched, so the error path can name the view that broke out of
    // the block.
    int id;
    missingId: {
      // Taken from the root by a cast, so it is never the cause of the missing-view error. A root
      // that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout clAllOptionParent = (ConstraintLayout) rootView;

      id = R.id.ivOptionVehicle;
      AppCompatImageView ivOptionVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionVehicle == null) {
        break missingId;
      }

      id = R.id.tvOptionName;
      AppCompatTextView tvOptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionName == null) {
        break missingId;
      }

      id = R.id.tvOptionPrice;
      AppCompatTextView tvOptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionPrice == null) {
        break missingId;
      }

      // Last check. Reaching the constructor means every field is non-null, which keeps the
      // @NonNull promise on the public fields.
      id = R.id.tvOptionTime;
      AppCompatTextView tvOptionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTime == null) {
        break missingId;
      }

      return new RecyclerItemAllOptionsBinding((ConstraintLayout) rootView, clAllOptionParent,
          ivOptionVehicle, tvOptionName, tvOptionPrice, tvOptionTime);
    }
    // Builds the message from the resource name. A missing price view, for example, ends it in
    // com.app.captainone:id/tvOptionPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
