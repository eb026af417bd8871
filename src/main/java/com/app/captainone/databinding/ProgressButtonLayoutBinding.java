/*
 * Binds a ConstraintLayout root holding a button and a progress bar, each found by ID, into one
 * object with a public field per view. Inflating always ends in bind. bind looks the views up in a
 * fixed order, button first and then progress bar, and calls the private constructor only after
 * both are found.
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

public final class ProgressButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnClickButton;

  @NonNull
  public final ProgressBar btnProgressBar;

  private ProgressButtonLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ProgressButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the root get parent-derived layout parameters
    // without being attached. The caller's flag is honored on the next line.
    View root = inflater.inflate(R.layout.progress_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressButtonLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnClickButton;
      AppCompatButton btnClickButton = ViewBindings.findChildViewById(rootView, id);
      if (btnClickButton == null) {
        break missingId;
      }

      // If the button is found but the progress bar is not, id already holds R.id.btnProgressBar
      // at the break. The exception then names the progress bar, not the button.
      id = R.id.btnProgressBar;
      ProgressBar btnProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (btnProgressBar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ProgressButtonLayoutBinding((ConstraintLayout) rootView, btnClickButton,
          btnProgressBar);
    }
    // getResourceName turns the numeric ID back into its full package:type/entry name, so the
    // message shows the view's ID name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
