/*
 * Wraps an inflated code-verification layout and holds typed, non-null references to its root and
 * sixteen required children. Both inflate overloads and direct callers end in bind. bind looks up
 * each child by id in a fixed order and throws a NullPointerException naming the first one that is
 * absent, so a returned binding never holds a null field. The included toolbar is exposed as its
 * own ToolbarBackWithTitleBinding, built during the same bind call.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;
import com.app.captainone.utils.views.ProgressButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCodeVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btnCodeSend;

  @NonNull
  public final AppCompatEditText digit1;

  @NonNull
  public final AppCompatEditText digit2;

  @NonNull
  public final AppCompatEditText digit3;

  @NonNull
  public final AppCompatEditText digit4;

  @NonNull
  public final TextInputEditText etPassword;

  /**
   * Holds a nested binding rather than a raw view, so callers reach the toolbar's children through
   * it; bind creates it from the included view.
   */
  @NonNull
  public final ToolbarBackWithTitleBinding icCodeBar;

  @NonNull
  public final LinearLayout llCodeHolderParent;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final AppCompatTextView tvCodeCantFind;

  @NonNull
  public final AppCompatTextView tvCodeNotMyPhone;

  @NonNull
  public final AppCompatTextView tvCodePhone;

  @NonNull
  public final AppCompatTextView tvCodeResend;

  @NonNull
  public final AppCompatTextView tvCodeTimerCounter;

  @NonNull
  public final AppCompatTextView tvPhoneWithCode;

  @NonNull
  public final AppCompatTextView tvUpdatePasswordTitle;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * null-checked. Many parameters share the type AppCompatTextView or AppCompatEditText, so a
   * swapped argument would still compile and would wire the wrong view to a field.
   */
  private FragmentCodeVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnCodeSend, @NonNull AppCompatEditText digit1,
      @NonNull AppCompatEditText digit2, @NonNull AppCompatEditText digit3,
      @NonNull AppCompatEditText digit4, @NonNull TextInputEditText etPassword,
      @NonNull ToolbarBackWithTitleBinding icCodeBar, @NonNull LinearLayout llCodeHolderParent,
      @NonNull TextInputLayout tilPassword, @NonNull AppCompatTextView tvCodeCantFind,
      @NonNull AppCompatTextView tvCodeNotMyPhone, @NonNull AppCompatTextView tvCodePhone,
      @NonNull AppCompatTextView tvCodeResend, @NonNull AppCompatTextView tvCodeTimerCounter,
      @NonNull AppCompatTextView tvPhoneWithCode, @NonNull AppCompatTextView tvUpdatePasswordTitle) {
    this.rootView = rootView;
    this.btnCodeSend = btnCodeSend;
    this.digit1 = digit1;
    this.digit2 = digit2;
    this.digit3 = digit3;
    this.digit4 = digit4;
    this.etPassword = etPassword;
    this.icCodeBar = icCodeBar;
    this.llCodeHolderParent = llCodeHolderParent;
    this.tilPassword = tilPassword;
    this.tvCodeCantFind = tvCodeCantFind;
    this.tvCodeNotMyPhone = tvCodeNotMyPhone;
    this.tvCodePhone = tvCodePhone;
    this.tvCodeResend = tvCodeResend;
    this.tvCodeTimerCounter = tvCodeTimerCounter;
    this.tvPhoneWithCode = tvPhoneWithCode;
    this.tvUpdatePasswordTitle = tvUpdatePasswordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root comes back detached; with no parent to generate
    // layout params from, its width and height attributes are not applied until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that it returns the layout root itself rather than
    // the parent; a given parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_code_verification, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind runs, so if a required view is missing, the
    // exception is thrown after the root is already attached.
    return bind(root);
  }

  @NonNull
  public static FragmentCodeVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this labeled block to the throw below, with id still holding
    // that lookup's resource; only a complete pass reaches the return. For example, if digit1 and
    // digit2 are found but digit3 is not, id is R.id.digit3 and the message names it; if several
    // are missing, only the first in this order is reported.
    missingId: {
      id = R.id.btnCodeSend;
      ProgressButton btnCodeSend = ViewBindings.findChildViewById(rootView, id);
      if (btnCodeSend == null) {
        break missingId;
      }

      id = R.id.digit1;
      AppCompatEditText digit1 = ViewBindings.findChildViewById(rootView, id);
      if (digit1 == null) {
        break missingId;
      }

      id = R.id.digit2;
      AppCompatEditText digit2 = ViewBindings.findChildViewById(rootView, id);
      if (digit2 == null) {
        break missingId;
      }

      id = R.id.digit3;
      AppCompatEditText digit3 = ViewBindings.findChildViewById(rootView, id);
      if (digit3 == null) {
        break missingId;
      }

      id = R.id.digit4;
      AppCompatEditText digit4 = ViewBindings.findChildViewById(rootView, id);
      if (digit4 == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.icCodeBar;
      View icCodeBar = ViewBindings.findChildViewById(rootView, id);
      if (icCodeBar == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind always receives a non-null view; any
      // exception it throws propagates out of this method unchanged.
      ToolbarBackWithTitleBinding binding_icCodeBar = ToolbarBackWithTitleBinding.bind(icCodeBar);

      id = R.id.llCodeHolderParent;
      LinearLayout llCodeHolderParent = ViewBindings.findChildViewById(rootView, id);
      if (llCodeHolderParent == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tvCodeCantFind;
      AppCompatTextView tvCodeCantFind = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeCantFind == null) {
        break missingId;
      }

      id = R.id.tvCodeNotMyPhone;
      AppCompatTextView tvCodeNotMyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeNotMyPhone == null) {
        break missingId;
      }

      id = R.id.tvCodePhone;
      AppCompatTextView tvCodePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCodePhone == null) {
        break missingId;
      }

      id = R.id.tvCodeResend;
      AppCompatTextView tvCodeResend = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeResend == null) {
        break missingId;
      }

      id = R.id.tvCodeTimerCounter;
      AppCompatTextView tvCodeTimerCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTimerCounter == null) {
        break missingId;
      }

      id = R.id.tvPhoneWithCode;
      AppCompatTextView tvPhoneWithCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneWithCode == null) {
        break missingId;
      }

      id = R.id.tvUpdatePasswordTitle;
      AppCompatTextView tvUpdatePasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePasswordTitle == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; any other type fails here with
      // a ClassCastException even when every child was found.
      return new FragmentCodeVerificationBinding((ConstraintLayout) rootView, btnCodeSend, digit1,
          digit2, digit3, digit4, etPassword, binding_icCodeBar, llCodeHolderParent, tilPassword,
          tvCodeCantFind, tvCodeNotMyPhone, tvCodePhone, tvCodeResend, tvCodeTimerCounter,
          tvPhoneWithCode, tvUpdatePasswordTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // itself throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
