/*
 * Gives typed access to a compact button layout made of a ConstraintLayout root, a button and a
 * progress bar, with each child found by ID. The one-argument inflate delegates to the
 * three-argument one with no parent, which inflates, optionally attaches and then calls bind. bind
 * throws a NullPointerException naming the first absent view, so no partly filled binding is ever
 * returned.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;

public final class ProgressButtonLayoutSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnClickButton;

  @NonNull
  public final ProgressBar btnProgressBar;

  private ProgressButtonLayoutSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnClickButton, @NonNull ProgressBar btnProgressBar) {
    this.rootView = rootView;
    this.btnClickButton = btnClickButton;
    this.btnProgressBar = btnProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressButtonLayoutSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated without parent layout parameters and left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressButtonLayoutSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_button_layout_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressButtonLayoutSmallBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first miss, so when both views are absent only R.id.btnClickButton is
      // reported.
      id = R.id.btnClickButton;
      AppCompatButton btnClickButton = ViewBindings.findChildViewById(rootView, id);
      if (btnClickButton == null) {
        break missingId;
      }

      id = R.id.btnProgressBar;
      // The generic lookup is cast on assignment. A view with this ID that is not a ProgressBar
      // therefore throws ClassCastException rather than breaking to the missing-ID report.
      ProgressBar btnProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (btnProgressBar == null) {
        break missingId;
      }

      return new ProgressButtonLayoutSmallBinding((ConstraintLayout) rootView, btnClickButton,
          btnProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
