/*
 * Binds the draggable address row variant that adds a delete icon, exposing the root, its text
 * field and three images as final typed fields. Callers either inflate or pass an existing view to
 * bind. bind checks four child ids in order and builds the instance only when all of them exist.
 * The clAddLocationParent field is the root itself, so it needs no id and can never be the missing
 * view in the exception.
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

/**
 * All six references are final and non-null once constructed, and rootView and clAddLocationParent
 * are the same view.
 */
public final class RecyclerItemNewAddressDraggableDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddLocationParent;

  @NonNull
  public final TextView etChooseToInput;

  @NonNull
  public final AppCompatImageView ivDeleteLocation;

  @NonNull
  public final AppCompatImageView ivDragLocation;

  @NonNull
  public final AppCompatImageView ivLocationBlack;

  private RecyclerItemNewAddressDraggableDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddLocationParent, @NonNull TextView etChooseToInput,
      @NonNull AppCompatImageView ivDeleteLocation, @NonNull AppCompatImageView ivDragLocation,
      @NonNull AppCompatImageView ivLocationBlack) {
    this.rootView = rootView;
    this.clAddLocationParent = clAddLocationParent;
    this.etChooseToInput = etChooseToInput;
    this.ivDeleteLocation = ivDeleteLocation;
    this.ivDragLocation = ivDragLocation;
    this.ivLocationBlack = ivLocationBlack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemNewAddressDraggableDeleteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemNewAddressDraggableDeleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. Attaching is left to addView so that bind
    // always receives the row root. attachToParent true with a null parent would throw there.
    View root = inflater.inflate(R.layout.recycler_item_new_address_draggable_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemNewAddressDraggableDeleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups share one id variable, so on a null result the block exits with the failing id. For
    // example, a row lacking the delete icon stops at R.id.ivDeleteLocation before ivDragLocation
    // is checked.
    missingId: {
      ConstraintLayout clAddLocationParent = (ConstraintLayout) rootView;

      id = R.id.etChooseToInput;
      TextView etChooseToInput = ViewBindings.findChildViewById(rootView, id);
      if (etChooseToInput == null) {
        break missingId;
      }

      id = R.id.ivDeleteLocation;
      AppCompatImageView ivDeleteLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteLocation == null) {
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

      return new RecyclerItemNewAddressDraggableDeleteBinding((ConstraintLayout) rootView,
          clAddLocationParent, etChooseToInput, ivDeleteLocation, ivDragLocation, ivLocationBlack);
    }
    // Only reachable by break, since a successful pass returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
