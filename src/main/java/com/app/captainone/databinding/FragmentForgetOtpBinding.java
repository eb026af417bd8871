/*
 * Gives typed, non-null access to the fragment_forget_otp layout: a root ScrollView, a
 * ProgressButton, four AppCompatEditText fields, a LinearLayoutCompat and seven text views.
 * inflate creates the tree from the layout resource and passes its root to bind. bind finds each
 * child by id in a fixed order and builds the binding only when all thirteen are present. The
 * object holds no mutable state; the private constructor assigns every field once.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;
import com.app.captainone.utils.views.ProgressButton;

/**
 * Any instance was built by bind after every lookup succeeded, so all public fields can be read
 * without null checks.
 */
public final class FragmentForgetOtpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ProgressButton btnConfirm;

  /**
   * digit1 through digit4 are four separate edit text fields, each looked up on its own; the
   * binding does not join their contents or move focus between them.
   */
  @NonNull
  public final AppCompatEditText digit1;

  @NonNull
  public final AppCompatEditText digit2;

  @NonNull
  public final AppCompatEditText digit3;

  @NonNull
  public final AppCompatEditText digit4;

  /**
   * Bound as its own field alongside the digit fields, which bind finds by searching from the root
   * rather than from inside this container.
   */
  @NonNull
  public final LinearLayoutCompat layoutOtpNumbers;

  @NonNull
  public final AppCompatTextView tvDidNotReceiveTheCode;

  @NonNull
  public final AppCompatTextView tvNotMyPhone;

  @NonNull
  public final AppCompatTextView tvOtpFragmentTitle;

  @NonNull
  public final AppCompatTextView tvOtpHint;

  @NonNull
  public final AppCompatTextView tvPhoneNum;

  @NonNull
  public final AppCompatTextView tvResend;

  @NonNull
  public final AppCompatTextView tvTimerCount;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private FragmentForgetOtpBinding(@NonNull ScrollView rootView,
      @NonNull ProgressButton btnConfirm, @NonNull AppCompatEditText digit1,
      @NonNull AppCompatEditText digit2, @NonNull AppCompatEditText digit3,
      @NonNull AppCompatEditText digit4, @NonNull LinearLayoutCompat layoutOtpNumbers,
      @NonNull AppCompatTextView tvDidNotReceiveTheCode, @NonNull AppCompatTextView tvNotMyPhone,
      @NonNull AppCompatTextView tvOtpFragmentTitle, @NonNull AppCompatTextView tvOtpHint,
      @NonNull AppCompatTextView tvPhoneNum, @NonNull AppCompatTextView tvResend,
      @NonNull AppCompatTextView tvTimerCount) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.digit1 = digit1;
    this.digit2 = digit2;
    this.digit3 = digit3;
    this.digit4 = digit4;
    this.layoutOtpNumbers = layoutOtpNumbers;
    this.tvDidNotReceiveTheCode = tvDidNotReceiveTheCode;
    this.tvNotMyPhone = tvNotMyPhone;
    this.tvOtpFragmentTitle = tvOtpFragmentTitle;
    this.tvOtpHint = tvOtpHint;
    this.tvPhoneNum = tvPhoneNum;
    this.tvResend = tvResend;
    this.tvTimerCount = tvTimerCount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must place getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. parent is supplied only for layout params, and a
    // requested attach happens in the next step.
    View root = inflater.inflate(R.layout.fragment_forget_otp, parent, false);
    // attachToParent true with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetOtpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Every break skips the return and reaches the error code below, with id still set to the view
    // that was not found.
    missingId: {
      id = R.id.btnConfirm;
      ProgressButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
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

      // If the four digit fields are all present but this container is missing, id is
      // R.id.layoutOtpNumbers when the break runs, and the text views after it are never looked
      // up.
      id = R.id.layoutOtpNumbers;
      LinearLayoutCompat layoutOtpNumbers = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtpNumbers == null) {
        break missingId;
      }

      id = R.id.tvDidNotReceiveTheCode;
      AppCompatTextView tvDidNotReceiveTheCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDidNotReceiveTheCode == null) {
        break missingId;
      }

      id = R.id.tvNotMyPhone;
      AppCompatTextView tvNotMyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvNotMyPhone == null) {
        break missingId;
      }

      id = R.id.tvOtpFragmentTitle;
      AppCompatTextView tvOtpFragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpFragmentTitle == null) {
        break missingId;
      }

      id = R.id.tvOtpHint;
      AppCompatTextView tvOtpHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpHint == null) {
        break missingId;
      }

      id = R.id.tvPhoneNum;
      AppCompatTextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tvResend;
      AppCompatTextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tvTimerCount;
      AppCompatTextView tvTimerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerCount == null) {
        break missingId;
      }

      // The root is cast to ScrollView here, so binding a root of any other type throws
      // ClassCastException even when every child exists.
      return new FragmentForgetOtpBinding((ScrollView) rootView, btnConfirm, digit1, digit2, digit3,
          digit4, layoutOtpNumbers, tvDidNotReceiveTheCode, tvNotMyPhone, tvOtpFragmentTitle,
          tvOtpHint, tvPhoneNum, tvResend, tvTimerCount);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // matched to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
