/*
 * Wraps the dialog_guest_login layout with the same field names as the delete-account binding,
 * except that tvSignupFor is typed as an image view rather than a text view. Both inflate
 * overloads end in bind, and bind can also be called on a view already inflated. bind resolves the
 * five ids in order and throws on the first one that is absent.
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

public final class DialogGuestLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAllYourData;

  @NonNull
  public final AppCompatTextView tvAreYouSure;

  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * Despite its tv prefix this field holds an AppCompatImageView, so text calls such as setText
   * will not compile against it.
   */
  @NonNull
  public final AppCompatImageView tvSignupFor;

  @NonNull
  public final AppCompatTextView tvYes;

  private DialogGuestLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAllYourData, @NonNull AppCompatTextView tvAreYouSure,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatImageView tvSignupFor,
      @NonNull AppCompatTextView tvYes) {
    this.rootView = rootView;
    this.tvAllYourData = tvAllYourData;
    this.tvAreYouSure = tvAreYouSure;
    this.tvCancel = tvCancel;
    this.tvSignupFor = tvSignupFor;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuestLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuestLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added by hand, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_guest_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuestLoginBinding bind(@NonNull View rootView) {
    int id;
    // Storing each id before its lookup lets a break report exactly which view is missing. If
    // tvCancel is absent, the lookups of tvSignupFor and tvYes never run.
    missingId: {
      id = R.id.tvAllYourData;
      AppCompatTextView tvAllYourData = ViewBindings.findChildViewById(rootView, id);
      if (tvAllYourData == null) {
        break missingId;
      }

      id = R.id.tvAreYouSure;
      AppCompatTextView tvAreYouSure = ViewBindings.findChildViewById(rootView, id);
      if (tvAreYouSure == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSignupFor;
      // findChildViewById is generic, so the declared type drives the cast. If the view with this
      // id is not an AppCompatImageView, a ClassCastException is thrown rather than the
      // missing-view error.
      AppCompatImageView tvSignupFor = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupFor == null) {
        break missingId;
      }

      id = R.id.tvYes;
      AppCompatTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      return new DialogGuestLoginBinding((ConstraintLayout) rootView, tvAllYourData, tvAreYouSure,
          tvCancel, tvSignupFor, tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
