/*
 * Binds the fragment_forget_password layout, whose root is a ConstraintLayout, to seven typed
 * child references: a ProgressButton, an edit text, an image view, a nested ConstraintLayout, two
 * text views and a plain View. inflate turns the layout resource into views and passes the root to
 * bind. bind looks up each child by id and builds the immutable binding only if none is missing.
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

public final class FragmentForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btnConfirm;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final AppCompatImageView ivCountryFlag;

  /**
   * A ConstraintLayout found under the root, separate from the root ConstraintLayout that rootView
   * holds and getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutPhone;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  @NonNull
  public final AppCompatTextView tvForgetPasswordHint;

  @NonNull
  public final View viewLine;

  private FragmentForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnConfirm, @NonNull AppCompatEditText etPhoneNumber,
      @NonNull AppCompatImageView ivCountryFlag, @NonNull ConstraintLayout layoutPhone,
      @NonNull AppCompatTextView tvCountryCode, @NonNull AppCompatTextView tvForgetPasswordHint,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etPhoneNumber = etPhoneNumber;
    this.ivCountryFlag = ivCountryFlag;
    this.layoutPhone = layoutPhone;
    this.tvCountryCode = tvCountryCode;
    this.tvForgetPasswordHint = tvForgetPasswordHint;
    this.viewLine = viewLine;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrowing the View return type of ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches. parent only provides layout params, and
    // attachment happens below when requested.
    View root = inflater.inflate(R.layout.fragment_forget_password, parent, false);
    // A true value requires a non-null parent; otherwise addView throws a NullPointerException
    // before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // On the first missing view, control breaks out here with id holding that view's id. For
    // example, with only viewLine absent, id is R.id.viewLine after the six earlier lookups
    // succeed.
    missingId: {
      id = R.id.btnConfirm;
      ProgressButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      AppCompatEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ivCountryFlag;
      AppCompatImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.layoutPhone;
      ConstraintLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      AppCompatTextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvForgetPasswordHint;
      AppCompatTextView tvForgetPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPasswordHint == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; any other root type throws
      // ClassCastException after all lookups pass.
      return new FragmentForgetPasswordBinding((ConstraintLayout) rootView, btnConfirm,
          etPhoneNumber, ivCountryFlag, layoutPhone, tvCountryCode, tvForgetPasswordHint, viewLine);
    }
    // Turns the id into its full resource name for the exception message, so the missing layout
    // entry is named rather than given as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
