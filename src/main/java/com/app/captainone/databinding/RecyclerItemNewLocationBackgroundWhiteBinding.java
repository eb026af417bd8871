/*
 * Wraps a white-background location row, giving typed access to the root ConstraintLayout, a text
 * field and three images, among them an add-location icon and a line image. Both inflate overloads
 * end in bind. bind resolves the four child ids and either constructs the binding or throws a
 * NullPointerException naming the first missing one. clAddLocationParent is the root view itself,
 * so it is always present whenever the cast succeeds.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;

public final class RecyclerItemNewLocationBackgroundWhiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddLocationParent;

  @NonNull
  public final TextView etChooseToInput;

  @NonNull
  public final AppCompatImageView ivAddNewLocation;

  @NonNull
  public final AppCompatImageView ivHiddenViewLine;

  @NonNull
  public final AppCompatImageView ivLocationBlack;

  private RecyclerItemNewLocationBackgroundWhiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddLocationParent, @NonNull TextView etChooseToInput,
      @NonNull AppCompatImageView ivAddNewLocation, @NonNull AppCompatImageView ivHiddenViewLine,
      @NonNull AppCompatImageView ivLocationBlack) {
    this.rootView = rootView;
    this.clAddLocationParent = clAddLocationParent;
    this.etChooseToInput = etChooseToInput;
    this.ivAddNewLocation = ivAddNewLocation;
    this.ivHiddenViewLine = ivHiddenViewLine;
    this.ivLocationBlack = ivLocationBlack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the row detached and without parent-derived layout params until it is attached later
   * with addView.
   */
  @NonNull
  public static RecyclerItemNewLocationBackgroundWhiteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemNewLocationBackgroundWhiteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns the row, not the parent. The boolean
    // below decides attachment, and true requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_new_location_background_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemNewLocationBackgroundWhiteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The container needs no lookup, because casting the root serves both rootView and
      // clAddLocationParent. If the root is another type, this fails with ClassCastException, not
      // the missing-view error.
      ConstraintLayout clAddLocationParent = (ConstraintLayout) rootView;

      id = R.id.etChooseToInput;
      TextView etChooseToInput = ViewBindings.findChildViewById(rootView, id);
      if (etChooseToInput == null) {
        break missingId;
      }

      // Order matters only for reporting. If both ivAddNewLocation and ivHiddenViewLine are
      // absent, this earlier lookup ends the block and only ivAddNewLocation is named.
      id = R.id.ivAddNewLocation;
      AppCompatImageView ivAddNewLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivAddNewLocation == null) {
        break missingId;
      }

      id = R.id.ivHiddenViewLine;
      AppCompatImageView ivHiddenViewLine = ViewBindings.findChildViewById(rootView, id);
      if (ivHiddenViewLine == null) {
        break missingId;
      }

      id = R.id.ivLocationBlack;
      AppCompatImageView ivLocationBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationBlack == null) {
        break missingId;
      }

      return new RecyclerItemNewLocationBackgroundWhiteBinding((ConstraintLayout) rootView,
          clAddLocationParent, etChooseToInput, ivAddNewLocation, ivHiddenViewLine, ivLocationBlack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
