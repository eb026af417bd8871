/*
 * Binds the custom_marker_map_drop_off layout, a ConstraintLayout root with one AppCompatTextView,
 * to a typed field. Its flow matches CustomMarkerMapBinding: inflate builds the tree, bind
 * verifies tvMarker, and only then is the private constructor called.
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

public final class CustomMarkerMapDropOffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvMarker;

  private CustomMarkerMapDropOffBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvMarker) {
    this.rootView = rootView;
    this.tvMarker = tvMarker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerMapDropOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerMapDropOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is this layout's root; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.custom_marker_map_drop_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerMapDropOffBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing it is reported by its resource id.
    int id;
    missingId: {
      // Uses the same R.id.tvMarker as CustomMarkerMapBinding, so this bind also accepts a
      // custom_marker_map tree whose ConstraintLayout root holds that child; nothing here checks
      // which layout the tree came from.
      id = R.id.tvMarker;
      AppCompatTextView tvMarker = ViewBindings.findChildViewById(rootView, id);
      if (tvMarker == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root throws ClassCastException here,
      // after the lookup has succeeded.
      return new CustomMarkerMapDropOffBinding((ConstraintLayout) rootView, tvMarker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
