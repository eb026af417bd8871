/*
 * Inflates or binds the warning_custome_toast layout and exposes its root ConstraintLayout plus an
 * image view and a message text view. Both inflate overloads route through bind. bind returns a
 * binding only if both children exist under the root, and otherwise throws with the name of the
 * missing id.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;

public final class WarningCustomeToastBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top-level view must be that type or
   * binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView circleImageView2;

  @NonNull
  public final AppCompatTextView tvToastMessage2;

  /**
   * Private so the only way in is bind, which checks both children are non-null first.
   */
  private WarningCustomeToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView circleImageView2, @NonNull AppCompatTextView tvToastMessage2) {
    this.rootView = rootView;
    this.circleImageView2 = circleImageView2;
    this.tvToastMessage2 = tvToastMessage2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningCustomeToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningCustomeToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView below does it only when asked. Passing
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.warning_custome_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningCustomeToastBinding bind(@NonNull View rootView) {
    int id;
    // circleImageView2 is checked before tvToastMessage2, so if both are absent the exception
    // names circleImageView2.
    missingId: {
      id = R.id.circleImageView2;
      AppCompatImageView circleImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView2 == null) {
        break missingId;
      }

      id = R.id.tvToastMessage2;
      AppCompatTextView tvToastMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvToastMessage2 == null) {
        break missingId;
      }

      return new WarningCustomeToastBinding((ConstraintLayout) rootView, circleImageView2,
          tvToastMessage2);
    }
    // Reached only through a break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
