/*
 * Binds the custom_marker_map layout, a ConstraintLayout root with one AppCompatTextView, to a
 * typed field. inflate builds the tree and hands it to bind, which requires tvMarker to be present
 * before calling the private constructor, so tvMarker is never null on a returned binding.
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

public final class CustomMarkerMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvMarker;

  private CustomMarkerMapBinding(@NonNull ConstraintLayout rootView,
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
  public static CustomMarkerMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, not the parent; the
    // parent only supplies layout params, and attaching happens next.
    View root = inflater.inflate(R.layout.custom_marker_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerMapBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing it is reported by its resource id.
    int id;
    missingId: {
      id = R.id.tvMarker;
      AppCompatTextView tvMarker = ViewBindings.findChildViewById(rootView, id);
      if (tvMarker == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root raises ClassCastException rather
      // than the missing-view exception.
      return new CustomMarkerMapBinding((ConstraintLayout) rootView, tvMarker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
