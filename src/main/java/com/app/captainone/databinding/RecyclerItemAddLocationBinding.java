/*
 * Collects the views of a ConstraintLayout row into public final fields: a TextView, four
 * AppCompatImageViews and two AppCompatTextViews. The root plays two roles, returned by getRoot
 * and also stored as clAddLocationParent. inflate passes its result to bind, which checks each
 * child by ID in field order. bind then either builds the binding through the private constructor
 * or throws, naming the first missing ID.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;

public final class RecyclerItemAddLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind assigns the root to this field instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout clAddLocationParent;

  /**
   * Typed as plain TextView, so any TextView subclass carrying this ID satisfies the lookup.
   */
  @NonNull
  public final TextView etChooseToInput;

  @NonNull
  public final AppCompatImageView ivDeleteTo;

  @NonNull
  public final AppCompatImageView ivEditTo;

  @NonNull
  public final AppCompatImageView ivEditingTo;

  @NonNull
  public final AppCompatImageView ivHiddenViewLine;

  @NonNull
  public final AppCompatTextView tvChooseToDot;

  @NonNull
  public final AppCompatTextView tvChooseToDotGreen;

  private RecyclerItemAddLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddLocationParent, @NonNull TextView etChooseToInput,
      @NonNull AppCompatImageView ivDeleteTo, @NonNull AppCompatImageView ivEditTo,
      @NonNull AppCompatImageView ivEditingTo, @NonNull AppCompatImageView ivHiddenViewLine,
      @NonNull AppCompatTextView tvChooseToDot, @NonNull AppCompatTextView tvChooseToDotGreen) {
    this.rootView = rootView;
    this.clAddLocationParent = clAddLocationParent;
    this.etChooseToInput = etChooseToInput;
    this.ivDeleteTo = ivDeleteTo;
    this.ivEditTo = ivEditTo;
    this.ivEditingTo = ivEditingTo;
    this.ivHiddenViewLine = ivHiddenViewLine;
    this.tvChooseToDot = tvChooseToDot;
    this.tvChooseToDotGreen = tvChooseToDotGreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemAddLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemAddLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Since the inflater never attaches, adding the root to parent is left to the check below.
    // That check needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.recycler_item_add_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemAddLocationBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // No ID lookup happens for this view, so this step can never break to the error path. The
      // first ID that can reach the report is R.id.etChooseToInput, and a root of the wrong type
      // throws ClassCastException here instead.
      ConstraintLayout clAddLocationParent = (ConstraintLayout) rootView;

      id = R.id.etChooseToInput;
      TextView etChooseToInput = ViewBindings.findChildViewById(rootView, id);
      if (etChooseToInput == null) {
        break missingId;
      }

      id = R.id.ivDeleteTo;
      AppCompatImageView ivDeleteTo = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteTo == null) {
        break missingId;
      }

      id = R.id.ivEditTo;
      AppCompatImageView ivEditTo = ViewBindings.findChildViewById(rootView, id);
      if (ivEditTo == null) {
        break missingId;
      }

      id = R.id.ivEditingTo;
      AppCompatImageView ivEditingTo = ViewBindings.findChildViewById(rootView, id);
      if (ivEditingTo == null) {
        break missingId;
      }

      id = R.id.ivHiddenViewLine;
      // The image views are found in the order ivDeleteTo, ivEditTo, ivEditingTo,
      // ivHiddenViewLine. If several are absent, only the earliest one in this order appears in
      // the message.
      AppCompatImageView ivHiddenViewLine = ViewBindings.findChildViewById(rootView, id);
      if (ivHiddenViewLine == null) {
        break missingId;
      }

      id = R.id.tvChooseToDot;
      AppCompatTextView tvChooseToDot = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseToDot == null) {
        break missingId;
      }

      id = R.id.tvChooseToDotGreen;
      AppCompatTextView tvChooseToDotGreen = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseToDotGreen == null) {
        break missingId;
      }

      // Reaching this line means all seven ID lookups returned non-null, so every @NonNull field
      // holds a real view.
      return new RecyclerItemAddLocationBinding((ConstraintLayout) rootView, clAddLocationParent,
          etChooseToInput, ivDeleteTo, ivEditTo, ivEditingTo, ivHiddenViewLine, tvChooseToDot,
          tvChooseToDotGreen);
    }
    // For example, a row without ivEditTo gives a message ending in id/ivEditTo, because
    // getResourceName returns the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
