/*
 * Binds a car-type row whose ConstraintLayout root holds a checkbox, an image view and a text
 * view, and also exposes the root as clCarParent. Callers get an instance from inflate or bind.
 * Both reach bind, which finds the three children by ID in field order and throws a
 * NullPointerException naming the first one absent.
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

public final class RecyclerItemAllCarTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbCarTypeChecker;

  /**
   * Not a separate child: bind stores the root itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clCarParent;

  @NonNull
  public final AppCompatImageView ivCarImage;

  @NonNull
  public final AppCompatTextView tvCarName;

  private RecyclerItemAllCarTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbCarTypeChecker, @NonNull ConstraintLayout clCarParent,
      @NonNull AppCompatImageView ivCarImage, @NonNull AppCompatTextView tvCarName) {
    this.rootView = rootView;
    this.cbCarTypeChecker = cbCarTypeChecker;
    this.clCarParent = clCarParent;
    this.ivCarImage = ivCarImage;
    this.tvCarName = tvCarName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemAllCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemAllCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing false on the inflater and adding the view manually keeps attachment under the
    // caller's flag. Passing true without a parent fails at addView.
    View root = inflater.inflate(R.layout.recycler_item_all_car_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemAllCarTypeBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // Searched first, so a row missing both this checkbox and the image view reports only
      // R.id.cbCarTypeChecker.
      id = R.id.cbCarTypeChecker;
      AppCompatCheckBox cbCarTypeChecker = ViewBindings.findChildViewById(rootView, id);
      if (cbCarTypeChecker == null) {
        break missingId;
      }

      // This step needs no ID and cannot break to the report. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout clCarParent = (ConstraintLayout) rootView;

      id = R.id.ivCarImage;
      AppCompatImageView ivCarImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImage == null) {
        break missingId;
      }

      id = R.id.tvCarName;
      AppCompatTextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      // Only reachable after all three lookups succeed, so every public field is non-null as
      // annotated.
      return new RecyclerItemAllCarTypeBinding((ConstraintLayout) rootView, cbCarTypeChecker,
          clCarParent, ivCarImage, tvCarName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
