/*
 * Binds the fragment_single_intro layout to three typed, non-null views, an image view and two
 * text views, under a ConstraintLayout root. inflate creates the view tree and defers to bind.
 * bind finds each child by id and builds the object only when all three exist; otherwise it throws
 * a NullPointerException that names the first missing id.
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

public final class FragmentSingleIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClientIntroHolder;

  @NonNull
  public final AppCompatTextView tvClientIntroDesc;

  @NonNull
  public final AppCompatTextView tvClientIntroTitle;

  /**
   * Private, so every instance first passes the null checks in bind.
   */
  private FragmentSingleIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClientIntroHolder,
      @NonNull AppCompatTextView tvClientIntroDesc,
      @NonNull AppCompatTextView tvClientIntroTitle) {
    this.rootView = rootView;
    this.ivClientIntroHolder = ivClientIntroHolder;
    this.tvClientIntroDesc = tvClientIntroDesc;
    this.tvClientIntroTitle = tvClientIntroTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is left to addView, so one path serves both
    // values of attachToParent. If the flag is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_single_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleIntroBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Checks run image, then description, then title. If both text views are absent, only
    // tvClientIntroDesc is reported, because the search stops at the first miss.
    missingId: {
      id = R.id.ivClientIntroHolder;
      AppCompatImageView ivClientIntroHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivClientIntroHolder == null) {
        break missingId;
      }

      id = R.id.tvClientIntroDesc;
      AppCompatTextView tvClientIntroDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvClientIntroDesc == null) {
        break missingId;
      }

      id = R.id.tvClientIntroTitle;
      AppCompatTextView tvClientIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClientIntroTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentSingleIntroBinding((ConstraintLayout) rootView, ivClientIntroHolder,
          tvClientIntroDesc, tvClientIntroTitle);
    }
    // Converts the kept id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
