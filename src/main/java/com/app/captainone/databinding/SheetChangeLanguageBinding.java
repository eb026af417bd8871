/*
 * Inflates or wraps the sheet_change_language layout, rooted in a ConstraintLayout, and holds
 * typed references to tvLanguagesArabic, tvLanguagesEnglish, view and view2. Both inflate
 * overloads pass through bind. bind demands all four children and throws naming the first one not
 * found, so every field of a returned instance is non-null.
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

public final class SheetChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvLanguagesArabic;

  @NonNull
  public final AppCompatTextView tvLanguagesEnglish;

  /**
   * Typed only as View, so bind accepts any view class under this id; the same holds for view2.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  private SheetChangeLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvLanguagesArabic,
      @NonNull AppCompatTextView tvLanguagesEnglish, @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.tvLanguagesArabic = tvLanguagesArabic;
    this.tvLanguagesEnglish = tvLanguagesEnglish;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the ConstraintLayout itself rather than parent. A
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.sheet_change_language, parent, false);
    if (attachToParent) {
      // Requires a non-null parent: with attachToParent true and parent null, this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetChangeLanguageBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.tvLanguagesArabic;
      AppCompatTextView tvLanguagesArabic = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguagesArabic == null) {
        break missingId;
      }

      id = R.id.tvLanguagesEnglish;
      AppCompatTextView tvLanguagesEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguagesEnglish == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout. It runs only
      // after all four children were found.
      return new SheetChangeLanguageBinding((ConstraintLayout) rootView, tvLanguagesArabic,
          tvLanguagesEnglish, view, view2);
    }
    // Example: a layout lacking view2 but holding the other three breaks out at the last check.
    // The message then carries the resource name for R.id.view2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
