/*
 * Binds an address row layout to typed fields. inflate creates the row, and bind finds the text
 * field and two icons by id, failing fast with the missing view's resource name. The container
 * field clAddLocationParent is not looked up: it is the root itself, so it and getRoot refer to
 * the same object.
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

public final class RecyclerItemNewAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddLocationParent;

  @NonNull
  public final TextView etChooseToInput;

  @NonNull
  public final AppCompatImageView ivHiddenViewLine;

  @NonNull
  public final AppCompatImageView ivLocationBlack;

  private RecyclerItemNewAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddLocationParent, @NonNull TextView etChooseToInput,
      @NonNull AppCompatImageView ivHiddenViewLine, @NonNull AppCompatImageView ivLocationBlack) {
    this.rootView = rootView;
    this.clAddLocationParent = clAddLocationParent;
    this.etChooseToInput = etChooseToInput;
    this.ivHiddenViewLine = ivHiddenViewLine;
    this.ivLocationBlack = ivLocationBlack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, root layout params from the XML are not applied, so use the three-argument
   * form when the target container is known.
   */
  @NonNull
  public static RecyclerItemNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the row itself. Attaching is done by
    // hand afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_new_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemNewAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root doubles as clAddLocationParent, so this cast needs no lookup and can never be
      // reported as missing. A root of another type throws ClassCastException instead.
      ConstraintLayout clAddLocationParent = (ConstraintLayout) rootView;

      id = R.id.etChooseToInput;
      TextView etChooseToInput = ViewBindings.findChildViewById(rootView, id);
      if (etChooseToInput == null) {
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

      return new RecyclerItemNewAddressBinding((ConstraintLayout) rootView, clAddLocationParent,
          etChooseToInput, ivHiddenViewLine, ivLocationBlack);
    }
    // Reached only through break, when id names the first view not found, e.g.
    // R.id.ivHiddenViewLine if the line image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
