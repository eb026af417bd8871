/*
 * Binds the dialog_client_warning_ban layout to typed fields: a ConstraintLayout root with four
 * AppCompatTextViews and one AppCompatImageView. inflate builds the tree and passes it to bind,
 * which looks up the five children in field order and calls the private constructor only when all
 * are present. Because of that order, the exception always names the earliest missing child.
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

public final class DialogClientWarningBanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAllYourData;

  @NonNull
  public final AppCompatTextView tvAreYouSure;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDismiss;

  /**
   * Holds an AppCompatImageView, not a text view; bind looks it up and stores it as that type.
   */
  @NonNull
  public final AppCompatImageView tvSignupFor;

  /**
   * Private so that only bind, after all five lookups succeed, can create an instance.
   */
  private DialogClientWarningBanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAllYourData, @NonNull AppCompatTextView tvAreYouSure,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvDismiss,
      @NonNull AppCompatImageView tvSignupFor) {
    this.rootView = rootView;
    this.tvAllYourData = tvAllYourData;
    this.tvAreYouSure = tvAreYouSure;
    this.tvCancel = tvCancel;
    this.tvDismiss = tvDismiss;
    this.tvSignupFor = tvSignupFor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClientWarningBanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClientWarningBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the dialog root, which bind needs; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_client_warning_ban, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClientWarningBanBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource id.
    int id;
    missingId: {
      // If tvAllYourData and tvCancel are both absent, the break happens here with id equal to
      // R.id.tvAllYourData, so only that id is reported.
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

      id = R.id.tvDismiss;
      AppCompatTextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tvSignupFor;
      AppCompatImageView tvSignupFor = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupFor == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; otherwise ClassCastException is thrown after
      // all lookups have succeeded.
      return new DialogClientWarningBanBinding((ConstraintLayout) rootView, tvAllYourData,
          tvAreYouSure, tvCancel, tvDismiss, tvSignupFor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
