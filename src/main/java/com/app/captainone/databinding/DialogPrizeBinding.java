/*
 * Wraps the dialog_prize layout: a points button, close and prize images, and title and
 * description texts under a ConstraintLayout root. It shares the copy-code dialog's image and text
 * ids but has a single button, btnMyPoints, in place of copy and share. Both inflate overloads
 * finish in bind, which resolves the five ids in order and throws on the first one missing.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;

public final class DialogPrizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnMyPoints;

  @NonNull
  public final AppCompatImageView ivCloseDialog;

  @NonNull
  public final AppCompatImageView ivImagePrize;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogPrizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnMyPoints, @NonNull AppCompatImageView ivCloseDialog,
      @NonNull AppCompatImageView ivImagePrize, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnMyPoints = btnMyPoints;
    this.ivCloseDialog = ivCloseDialog;
    this.ivImagePrize = ivImagePrize;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. With attachToParent true the root is added to parent next, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrizeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so after a break it names the missing view. If
    // ivImagePrize is absent, the error reports that id and the tvDescription and tvTitle lookups
    // are skipped.
    missingId: {
      id = R.id.btnMyPoints;
      AppCompatButton btnMyPoints = ViewBindings.findChildViewById(rootView, id);
      if (btnMyPoints == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      AppCompatImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.ivImagePrize;
      AppCompatImageView ivImagePrize = ViewBindings.findChildViewById(rootView, id);
      if (ivImagePrize == null) {
        break missingId;
      }

      // This id is spelled tv_description while the field is tvDescription.
      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogPrizeBinding((ConstraintLayout) rootView, btnMyPoints, ivCloseDialog,
          ivImagePrize, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
