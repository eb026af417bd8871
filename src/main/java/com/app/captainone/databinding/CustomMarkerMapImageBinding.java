/*
 * Binds the custom_marker_map_image layout to typed fields: a ConstraintLayout root holding an
 * AppCompatImageView and a CircleImageView. inflate builds the tree and passes it to bind, which
 * finds both children in a fixed order and only then calls the private constructor.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CustomMarkerMapImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLocationIcon;

  /**
   * Holds a CircleImageView from the hdodenhof library, not a text view; bind assigns it as that
   * type.
   */
  @NonNull
  public final CircleImageView tvMarkerImage;

  private CustomMarkerMapImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLocationIcon, @NonNull CircleImageView tvMarkerImage) {
    this.rootView = rootView;
    this.ivLocationIcon = ivLocationIcon;
    this.tvMarkerImage = tvMarkerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerMapImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerMapImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the marker root itself; the parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.custom_marker_map_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerMapImageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource id.
    int id;
    missingId: {
      // ivLocationIcon is checked first, so when both children are absent the exception names
      // ivLocationIcon and tvMarkerImage is never searched.
      id = R.id.ivLocationIcon;
      AppCompatImageView ivLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationIcon == null) {
        break missingId;
      }

      id = R.id.tvMarkerImage;
      CircleImageView tvMarkerImage = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerImage == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise ClassCastException is thrown here.
      return new CustomMarkerMapImageBinding((ConstraintLayout) rootView, ivLocationIcon,
          tvMarkerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
