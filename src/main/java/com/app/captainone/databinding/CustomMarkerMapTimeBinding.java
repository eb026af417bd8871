/*
 * Binds the custom_marker_map_time layout, a ConstraintLayout root with one AppCompatTextView, to
 * the tvMarkerTime field. inflate builds the tree and passes it to bind, which throws unless that
 * child is found, so a returned binding never holds a null view.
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

public final class CustomMarkerMapTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvMarkerTime;

  private CustomMarkerMapTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvMarkerTime) {
    this.rootView = rootView;
    this.tvMarkerTime = tvMarkerTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerMapTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerMapTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to the next step so the inflater
    // returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.custom_marker_map_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerMapTimeBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing it is reported by its resource id.
    int id;
    missingId: {
      id = R.id.tvMarkerTime;
      AppCompatTextView tvMarkerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerTime == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root throws ClassCastException here.
      return new CustomMarkerMapTimeBinding((ConstraintLayout) rootView, tvMarkerTime);
    }
    // Reached only after the break, so id is R.id.tvMarkerTime; getResourceName turns it into the
    // full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
