/*
 * Binds the views of the fragment_from_transfer layout to typed fields, so callers read them
 * without id lookups. Either inflate overload creates the view tree from the layout and hands its
 * root to bind. bind looks up eleven required descendants by id, fails with an exception naming
 * the first one that is absent, and otherwise passes them all to the private constructor. The
 * resulting object holds those references unchanged for its whole life, and the root is reachable
 * through getRoot.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;
import com.app.captainone.utils.views.ProgressButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private.
 */
public final class FragmentFromTransferBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the root it receives to this type; a layout
   * with any other root fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and never changes. It is non-null
   * because bind returns only after every lookup has succeeded.
   */
  @NonNull
  public final ProgressButton btnFromTransfer;

  @NonNull
  public final ConstraintLayout clAddressParent;

  @NonNull
  public final ConstraintLayout clChooseContactParent;

  @NonNull
  public final ConstraintLayout clNameParent;

  @NonNull
  public final AppCompatSpinner cpChooseContact;

  @NonNull
  public final CircleImageView cvChooseUser;

  @NonNull
  public final AppCompatEditText etSenderName;

  @NonNull
  public final AppCompatImageView ivAddFromLocation;

  @NonNull
  public final AppCompatTextView tvChooseContact;

  @NonNull
  public final TextView tvFromSenderAddress;

  @NonNull
  public final AppCompatTextView tvTransferTitle;

  /**
   * Stores the references exactly as given and does no lookups or checks of its own. The parameter
   * order must match the argument order at the end of bind.
   */
  private FragmentFromTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnFromTransfer, @NonNull ConstraintLayout clAddressParent,
      @NonNull ConstraintLayout clChooseContactParent, @NonNull ConstraintLayout clNameParent,
      @NonNull AppCompatSpinner cpChooseContact, @NonNull CircleImageView cvChooseUser,
      @NonNull AppCompatEditText etSenderName, @NonNull AppCompatImageView ivAddFromLocation,
      @NonNull AppCompatTextView tvChooseContact, @NonNull TextView tvFromSenderAddress,
      @NonNull AppCompatTextView tvTransferTitle) {
    this.rootView = rootView;
    this.btnFromTransfer = btnFromTransfer;
    this.clAddressParent = clAddressParent;
    this.clChooseContactParent = clChooseContactParent;
    this.clNameParent = clNameParent;
    this.cpChooseContact = cpChooseContact;
    this.cvChooseUser = cvChooseUser;
    this.etSenderName = etSenderName;
    this.ivAddFromLocation = ivAddFromLocation;
    this.tvChooseContact = tvChooseContact;
    this.tvFromSenderAddress = tvFromSenderAddress;
    this.tvTransferTitle = tvTransferTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFromTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container, and it
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFromTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. A parent, if
    // given, only supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_from_transfer, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFromTransferBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in alphabetical order of field name, so when several views are missing the
    // alphabetically first one is reported. Any views after it are never searched for.
    missingId: {
      id = R.id.btnFromTransfer;
      ProgressButton btnFromTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnFromTransfer == null) {
        break missingId;
      }

      // For example, if btnFromTransfer is found but clAddressParent is not, id still holds
      // R.id.clAddressParent when the break fires, and the message below names that id.
      id = R.id.clAddressParent;
      ConstraintLayout clAddressParent = ViewBindings.findChildViewById(rootView, id);
      if (clAddressParent == null) {
        break missingId;
      }

      id = R.id.clChooseContactParent;
      ConstraintLayout clChooseContactParent = ViewBindings.findChildViewById(rootView, id);
      if (clChooseContactParent == null) {
        break missingId;
      }

      id = R.id.clNameParent;
      ConstraintLayout clNameParent = ViewBindings.findChildViewById(rootView, id);
      if (clNameParent == null) {
        break missingId;
      }

      id = R.id.cpChooseContact;
      AppCompatSpinner cpChooseContact = ViewBindings.findChildViewById(rootView, id);
      if (cpChooseContact == null) {
        break missingId;
      }

      id = R.id.cvChooseUser;
      CircleImageView cvChooseUser = ViewBindings.findChildViewById(rootView, id);
      if (cvChooseUser == null) {
        break missingId;
      }

      id = R.id.etSenderName;
      AppCompatEditText etSenderName = ViewBindings.findChildViewById(rootView, id);
      if (etSenderName == null) {
        break missingId;
      }

      id = R.id.ivAddFromLocation;
      AppCompatImageView ivAddFromLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFromLocation == null) {
        break missingId;
      }

      id = R.id.tvChooseContact;
      AppCompatTextView tvChooseContact = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseContact == null) {
        break missingId;
      }

      id = R.id.tvFromSenderAddress;
      TextView tvFromSenderAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFromSenderAddress == null) {
        break missingId;
      }

      id = R.id.tvTransferTitle;
      AppCompatTextView tvTransferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferTitle == null) {
        break missingId;
      }

      return new FragmentFromTransferBinding((ConstraintLayout) rootView, btnFromTransfer,
          clAddressParent, clChooseContactParent, clNameParent, cpChooseContact, cvChooseUser,
          etSenderName, ivAddFromLocation, tvChooseContact, tvFromSenderAddress, tvTransferTitle);
    }
    // Converts the numeric id into its full resource name, of the form package:id/entry, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
