/*
 * Wraps the edit-password layout so callers reach its views through typed fields instead of
 * repeated lookups. inflate builds the view tree from R.layout.fragment_edit_password and hands
 * its root to bind. bind looks up every required child by id and throws as soon as one is absent.
 * After that it builds the object with final references to the three password fields, their
 * TextInputLayout wrappers, the ProgressButton and a nested binding for the included app bar.
 * Nothing changes after construction.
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

/**
 * The constructor is private and only bind calls it, after every lookup has succeeded, so no field
 * of an existing instance is null.
 */
public final class FragmentEditPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final TextInputLayout tilConfirmNewPassword;

  @NonNull
  public final TextInputLayout tilOldPassword;

  @NonNull
  public final TextInputLayout tilnewPassword;

  private FragmentEditPasswordBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and attachToParent false, so the root
    // comes back detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and parent only supplies the root's layout
    // params. Attaching happens below, so attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_edit_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPasswordBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.barLayout;
      // findChildViewById searches beneath rootView, so an id is found at any depth and not only
      // among direct children.
      View barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }
      // The included bar is bound as soon as it is found, before any of this layout's remaining
      // ids are checked.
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

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentEditPasswordBinding((ConstraintLayout) rootView, binding_barLayout,
          btnConfirm, etConfirmNewPassword, etNewPassword, etOldPassword, tilConfirmNewPassword,
          tilOldPassword, tilnewPassword);
    }
    // Reached only through a break, so id still holds the first id not found in lookup order. For
    // example, if etNewPassword and tilnewPassword are both absent, only etNewPassword's full
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
