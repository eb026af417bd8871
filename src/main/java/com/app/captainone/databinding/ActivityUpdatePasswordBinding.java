/*
 * Binds the password-change screen: a toolbar include, three text fields each paired with a
 * TextInputLayout, and a confirm button. inflate builds the tree from activity_update_password and
 * passes it to bind. bind looks up every view by id in a fixed order and builds the binding only
 * when all eight are present. The first absent view stops the lookups and is reported by resource
 * name in a NullPointerException.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;
import com.app.captainone.utils.views.ProgressButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound through AppBarWhiteWithBackBinding.bind, so it exposes the toolbar's own views rather
   * than a plain View.
   */
  @NonNull
  public final AppBarWhiteWithBackBinding barLayout;

  @NonNull
  public final ProgressButton btnConfirm;

  @NonNull
  public final TextInputEditText etConfirmNewPassword;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputEditText etOldPassword;

  /**
   * Each TextInputLayout is looked up by its own id, separately from the edit text it wraps.
   */
  @NonNull
  public final TextInputLayout tilConfirmNewPassword;

  @NonNull
  public final TextInputLayout tilOldPassword;

  /**
   * The field and its id keep the lower-case n, so code using the binding must write
   * tilnewPassword.
   */
  @NonNull
  public final TextInputLayout tilnewPassword;

  private ActivityUpdatePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarWhiteWithBackBinding barLayout, @NonNull ProgressButton btnConfirm,
      @NonNull TextInputEditText etConfirmNewPassword, @NonNull TextInputEditText etNewPassword,
      @NonNull TextInputEditText etOldPassword,
      @NonNull TextInputLayout tilConfirmNewPassword, @NonNull TextInputLayout tilOldPassword,
      @NonNull TextInputLayout tilnewPassword) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.btnConfirm = btnConfirm;
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.tilConfirmNewPassword = tilConfirmNewPassword;
    this.tilOldPassword = tilOldPassword;
    this.tilnewPassword = tilnewPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so parent only contributes layout params. The root is added by
    // addView below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block skips the return and lands on the throw, with id still set to
    // the failed lookup; with etNewPassword absent, the message ends in id/etNewPassword.
    missingId: {
      id = R.id.barLayout;
      View barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }
      // If the included bar lacks one of its views, this nested bind throws first with that view's
      // id, before any of this screen's own views are checked.
      AppBarWhiteWithBackBinding binding_barLayout = AppBarWhiteWithBackBinding.bind(barLayout);

      id = R.id.btnConfirm;
      ProgressButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etConfirmNewPassword;
      TextInputEditText etConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      TextInputEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etOldPassword;
      TextInputEditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.tilConfirmNewPassword;
      TextInputLayout tilConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.tilOldPassword;
      TextInputLayout tilOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilOldPassword == null) {
        break missingId;
      }

      id = R.id.tilnewPassword;
      TextInputLayout tilnewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilnewPassword == null) {
        break missingId;
      }

      // Several arguments share a type, so their order must follow the constructor's parameters
      // exactly; a swap would compile yet bind the wrong field.
      return new ActivityUpdatePasswordBinding((ConstraintLayout) rootView, binding_barLayout,
          btnConfirm, etConfirmNewPassword, etNewPassword, etOldPassword, tilConfirmNewPassword,
          tilOldPassword, tilnewPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
