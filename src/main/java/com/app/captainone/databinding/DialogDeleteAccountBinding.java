/*
 * Wraps the dialog_delete_account layout, giving typed access to its five text views under a
 * ConstraintLayout root. Callers use inflate, whose overloads both end in bind, or call bind on a
 * view inflated elsewhere. bind checks the ids in field order and throws for the first one not
 * found, so every field of a returned binding is set.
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

public final class DialogDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAllYourData;

  @NonNull
  public final AppCompatTextView tvAreYouSure;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvSignupFor;

  @NonNull
  public final AppCompatTextView tvYes;

  private DialogDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAllYourData, @NonNull AppCompatTextView tvAreYouSure,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvSignupFor,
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
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next lines rather than to the inflater, so a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the constructor and lands on the error path with id still
    // holding the last id tried, which is the missing one.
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
      AppCompatTextView tvSignupFor = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupFor == null) {
        break missingId;
      }

      id = R.id.tvYes;
      AppCompatTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogDeleteAccountBinding((ConstraintLayout) rootView, tvAllYourData, tvAreYouSure,
          tvCancel, tvSignupFor, tvYes);
    }
    // getResourceName gives the full resource name, so the message names the view rather than its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
