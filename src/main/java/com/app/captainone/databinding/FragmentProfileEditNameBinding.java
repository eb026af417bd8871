/*
 * Inflates the fragment_profile_edit_name layout and collects four of its child views, plus the
 * root, into an immutable holder. Either inflate overload builds the tree and passes it to bind,
 * or bind is called on a tree that already exists. bind is the only caller of the private
 * constructor, so an instance exists only when every required view was found.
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

public final class FragmentProfileEditNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btnEditNameSend;

  @NonNull
  public final TextInputEditText etEditName;

  /**
   * A nested binding over the included toolbar, not the raw view; the toolbar's own children are
   * reached through its fields.
   */
  @NonNull
  public final ToolbarBackWithTitleBinding icEditNameToolbar;

  @NonNull
  public final TextInputLayout tiRegisterFirstName;

  private FragmentProfileEditNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnEditNameSend, @NonNull TextInputEditText etEditName,
      @NonNull ToolbarBackWithTitleBinding icEditNameToolbar,
      @NonNull TextInputLayout tiRegisterFirstName) {
    this.rootView = rootView;
    this.btnEditNameSend = btnEditNameSend;
    this.etEditName = etEditName;
    this.icEditNameToolbar = icEditNameToolbar;
    this.tiRegisterFirstName = tiRegisterFirstName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, and a non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to parent and stays attached.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileEditNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btnEditNameSend;
      ProgressButton btnEditNameSend = ViewBindings.findChildViewById(rootView, id);
      if (btnEditNameSend == null) {
        break missingId;
      }

      id = R.id.etEditName;
      TextInputEditText etEditName = ViewBindings.findChildViewById(rootView, id);
      if (etEditName == null) {
        break missingId;
      }

      id = R.id.icEditNameToolbar;
      View icEditNameToolbar = ViewBindings.findChildViewById(rootView, id);
      if (icEditNameToolbar == null) {
        break missingId;
      }
      // Any failure inside the toolbar's own bind surfaces here, before tiRegisterFirstName is
      // checked.
      ToolbarBackWithTitleBinding binding_icEditNameToolbar = ToolbarBackWithTitleBinding.bind(icEditNameToolbar);

      id = R.id.tiRegisterFirstName;
      TextInputLayout tiRegisterFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tiRegisterFirstName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new FragmentProfileEditNameBinding((ConstraintLayout) rootView, btnEditNameSend,
          etEditName, binding_icEditNameToolbar, tiRegisterFirstName);
    }
    // id still holds the lookup that failed, so only the first missing view in lookup order is
    // named: with etEditName and tiRegisterFirstName both absent, etEditName is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
