/*
 * Gives typed access to the seventeen named views of the activity_login layout, which cover the
 * phone and password inputs, the login button and the surrounding texts and images. inflate builds
 * the view tree from the layout resource and hands the root to bind. bind looks up each child by
 * id beneath that root in a fixed order and stops at the first one that is absent. When all are
 * present it passes them to the private constructor, and the resulting holder never changes.
 * Callers use getRoot for the content view and the public fields for listeners and text.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;
import com.app.captainone.utils.views.ProgressButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is final and set once in the private constructor, and bind only reaches that
 * constructor after all lookups succeed, so no field is ever null.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the app's own ProgressButton; the assignment in bind casts the found view to that
   * type, so a layout view of another class fails there with a ClassCastException.
   */
  @NonNull
  public final ProgressButton btnLogin;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final AppCompatImageView ivCountryFlag;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ConstraintLayout layoutPhone;

  @NonNull
  public final ConstraintLayout loginLayoutContainer;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  @NonNull
  public final AppCompatTextView tvDoNotHaveAccount;

  @NonNull
  public final AppCompatTextView tvForgetPassword;

  @NonNull
  public final AppCompatTextView tvRegisterNow;

  @NonNull
  public final AppCompatTextView tvScreenDescription;

  @NonNull
  public final AppCompatTextView tvScreenTitle;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View viewLine;

  /**
   * Many parameters share a type, so swapping two AppCompatTextView arguments would still compile
   * but would put the wrong views in the fields; the argument order in bind must match this list.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressButton btnLogin,
      @NonNull TextInputEditText etPassword, @NonNull AppCompatEditText etPhoneNumber,
      @NonNull ConstraintLayout frameLayout, @NonNull AppCompatImageView ivCountryFlag,
      @NonNull AppCompatImageView ivLogo, @NonNull ConstraintLayout layoutPhone,
      @NonNull ConstraintLayout loginLayoutContainer, @NonNull TextInputLayout tilPassword,
      @NonNull ConstraintLayout topLayout, @NonNull AppCompatTextView tvCountryCode,
      @NonNull AppCompatTextView tvDoNotHaveAccount, @NonNull AppCompatTextView tvForgetPassword,
      @NonNull AppCompatTextView tvRegisterNow, @NonNull AppCompatTextView tvScreenDescription,
      @NonNull AppCompatTextView tvScreenTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.frameLayout = frameLayout;
    this.ivCountryFlag = ivCountryFlag;
    this.ivLogo = ivLogo;
    this.layoutPhone = layoutPhone;
    this.loginLayoutContainer = loginLayoutContainer;
    this.tilPassword = tilPassword;
    this.topLayout = topLayout;
    this.tvCountryCode = tvCountryCode;
    this.tvDoNotHaveAccount = tvDoNotHaveAccount;
    this.tvForgetPassword = tvForgetPassword;
    this.tvRegisterNow = tvRegisterNow;
    this.tvScreenDescription = tvScreenDescription;
    this.tvScreenTitle = tvScreenTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout parameters from any container
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always given as false to the inflater; the manual addView below is what
    // attaches the root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // parent is marked Nullable, yet it is dereferenced whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing, only the first in the
      // sequence is reported; for example, with both etPassword and tvScreenTitle absent, the
      // message names etPassword.
      id = R.id.btnLogin;
      // findChildViewById searches the views beneath rootView by id and returns null when none
      // matches, which is what triggers the break.
      ProgressButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      AppCompatEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      ConstraintLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivCountryFlag;
      AppCompatImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layoutPhone;
      ConstraintLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      // The root doubles as loginLayoutContainer and is cast without a lookup; id is left
      // unchanged here, so a later failure still names the child that was missing, never the root.
      ConstraintLayout loginLayoutContainer = (ConstraintLayout) rootView;

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      AppCompatTextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvDoNotHaveAccount;
      AppCompatTextView tvDoNotHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDoNotHaveAccount == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      AppCompatTextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvRegisterNow;
      AppCompatTextView tvRegisterNow = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterNow == null) {
        break missingId;
      }

      id = R.id.tvScreenDescription;
      AppCompatTextView tvScreenDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenDescription == null) {
        break missingId;
      }

      id = R.id.tvScreenTitle;
      AppCompatTextView tvScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Any view class with this id passes, since the expected type is View.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast a second time here; it is the same object already stored as
      // loginLayoutContainer.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, etPassword,
          etPhoneNumber, frameLayout, ivCountryFlag, ivLogo, layoutPhone, loginLayoutContainer,
          tilPassword, topLayout, tvCountryCode, tvDoNotHaveAccount, tvForgetPassword,
          tvRegisterNow, tvScreenDescription, tvScreenTitle, viewLine);
    }
    // Reached only through a break, when id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the missing view's resource name, not a
    // checked exception, so callers need not declare or catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
