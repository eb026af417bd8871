/*
 * Gives typed access to a draggable address row: the root ConstraintLayout, its text field, a drag
 * handle image and a location icon. inflate always goes through bind, so every binding instance
 * has passed the same existence checks on its three child ids. clAddLocationParent is the root
 * view cast once, not a separate child.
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

public final class RecyclerItemNewAddressDraggableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddLocationParent;

  @NonNull
  public final TextView etChooseToInput;

  @NonNull
  public final AppCompatImageView ivDragLocation;

  @NonNull
  public final AppCompatImageView ivLocationBlack;

  private RecyclerItemNewAddressDraggableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddLocationParent, @NonNull TextView etChooseToInput,
      @NonNull AppCompatImageView ivDragLocation, @NonNull AppCompatImageView ivLocationBlack) {
    this.rootView = rootView;
    this.clAddLocationParent = clAddLocationParent;
    this.etChooseToInput = etChooseToInput;
    this.ivDragLocation = ivDragLocation;
    this.ivLocationBlack = ivLocationBlack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Rows made this way carry default layout params until attached, since no parent is available at
   * inflation.
   */
  @NonNull
  public static RecyclerItemNewAddressDraggableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemNewAddressDraggableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build suitable layout params without
    // attaching. This keeps the return value as the row root that bind expects.
    View root = inflater.inflate(R.layout.recycler_item_new_address_draggable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemNewAddressDraggableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Checks run in field order: etChooseToInput, ivDragLocation, ivLocationBlack. The first null
    // jumps past the return with id set to that lookup, so a row missing both images reports only
    // ivDragLocation.
    missingId: {
      ConstraintLayout clAddLocationParent = (ConstraintLayout) rootView;

      id = R.id.etChooseToInput;
      TextView etChooseToInput = ViewBindings.findChildViewById(rootView, id);
      if (etChooseToInput == null) {
        break missingId;
      }

      id = R.id.ivDragLocation;
      AppCompatImageView ivDragLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivDragLocation == null) {
        break missingId;
      }

      id = R.id.ivLocationBlack;
      AppCompatImageView ivLocationBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationBlack == null) {
        break missingId;
      }

      return new RecyclerItemNewAddressDraggableBinding((ConstraintLayout) rootView,
          clAddLocationParent, etChooseToInput, ivDragLocation, ivLocationBlack);
    }
    // getResourceName yields the package-qualified name, so the message identifies which layout
    // child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
