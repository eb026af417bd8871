/*
 * Binds the reusable white app bar layout, a ConstraintLayout root holding a Toolbar and a title
 * text view. It can be inflated on its own from app_bar_white_with_back, or bound from an included
 * view by another binding's bind, as the support chat and update password bindings do for
 * barLayout. bind requires both views and otherwise throws, naming the first one it could not
 * find.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;

public final class AppBarWhiteWithBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar appToolBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  private AppBarWhiteWithBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar appToolBar, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.appToolBar = appToolBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarWhiteWithBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarWhiteWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_white_with_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called from another binding's bind, rootView is the included bar view. A failure here
   * therefore surfaces from the outer bind carrying this layout's id, not barLayout's.
   */
  @NonNull
  public static AppBarWhiteWithBackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // appToolBar is checked before tvTitle, so if both are absent the message names appToolBar.
      id = R.id.appToolBar;
      Toolbar appToolBar = ViewBindings.findChildViewById(rootView, id);
      if (appToolBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, which also applies to the included view that outer
      // bindings pass in.
      return new AppBarWhiteWithBackBinding((ConstraintLayout) rootView, appToolBar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
