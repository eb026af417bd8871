/*
 * Binds the fragment_to_transfer layout to eleven typed, non-null child views under a
 * ConstraintLayout root, of kinds including a ProgressButton, containers, a spinner, a
 * CircleImageView and an AppCompatEditText. inflate builds the tree and delegates to bind. bind
 * looks up every id in a fixed order and only then calls the private constructor, so a binding
 * never exists with a view missing. The fields are final, which ties each binding to one view tree
 * for its lifetime.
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

public final class FragmentToTransferBinding implements ViewBinding {
  /**
   * Kept private with the concrete type; getRoot exposes it as the ConstraintLayout that bind cast
   * it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btnToTransfer;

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
  public final AppCompatImageView ivAddToLocation;

  @NonNull
  public final AppCompatTextView tvChooseContact;

  /**
   * Declared as a plain TextView, unlike the other text fields, so bind accepts any TextView at
   * this id.
   */
  @NonNull
  public final TextView tvToSenderAddress;

  @NonNull
  public final AppCompatTextView tvTransferTitle;

  /**
   * Private; bind passes the arguments in this order. Three ConstraintLayouts share a type, and
   * the text views are assignable to each other's parameters, so a reordering in that call would
   * still compile.
   */
  private FragmentToTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnToTransfer, @NonNull ConstraintLayout clAddressParent,
      @NonNull ConstraintLayout clChooseContactParent, @NonNull ConstraintLayout clNameParent,
      @NonNull AppCompatSpinner cpChooseContact, @NonNull CircleImageView cvChooseUser,
      @NonNull AppCompatEditText etSenderName, @NonNull AppCompatImageView ivAddToLocation,
      @NonNull AppCompatTextView tvChooseContact, @NonNull TextView tvToSenderAddress,
      @NonNull AppCompatTextView tvTransferTitle) {
    this.rootView = rootView;
    this.btnToTransfer = btnToTransfer;
    this.clAddressParent = clAddressParent;
    this.clChooseContactParent = clChooseContactParent;
    this.clNameParent = clNameParent;
    this.cpChooseContact = cpChooseContact;
    this.cvChooseUser = cvChooseUser;
    this.etSenderName = etSenderName;
    this.ivAddToLocation = ivAddToLocation;
    this.tvChooseContact = tvChooseContact;
    this.tvToSenderAddress = tvToSenderAddress;
    this.tvTransferTitle = tvTransferTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-built LayoutParams and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root LayoutParams of the parent's
    // type. addView then attaches it only if asked, and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.fragment_to_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToTransferBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Example: in a layout without etSenderName, six lookups pass and the seventh fails. The
    // message names etSenderName, and ivAddToLocation and the later views are not checked.
    missingId: {
      id = R.id.btnToTransfer;
      ProgressButton btnToTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnToTransfer == null) {
        break missingId;
      }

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
      // The local's type fixes the expected class, so a view with this id that is not a
      // CircleImageView raises ClassCastException instead of being reported missing.
      CircleImageView cvChooseUser = ViewBindings.findChildViewById(rootView, id);
      if (cvChooseUser == null) {
        break missingId;
      }

      id = R.id.etSenderName;
      AppCompatEditText etSenderName = ViewBindings.findChildViewById(rootView, id);
      if (etSenderName == null) {
        break missingId;
      }

      id = R.id.ivAddToLocation;
      AppCompatImageView ivAddToLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivAddToLocation == null) {
        break missingId;
      }

      id = R.id.tvChooseContact;
      AppCompatTextView tvChooseContact = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseContact == null) {
        break missingId;
      }

      id = R.id.tvToSenderAddress;
      TextView tvToSenderAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvToSenderAddress == null) {
        break missingId;
      }

      id = R.id.tvTransferTitle;
      AppCompatTextView tvTransferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast also requires a ConstraintLayout
      // at the layout root.
      return new FragmentToTransferBinding((ConstraintLayout) rootView, btnToTransfer,
          clAddressParent, clChooseContactParent, clNameParent, cpChooseContact, cvChooseUser,
          etSenderName, ivAddToLocation, tvChooseContact, tvToSenderAddress, tvTransferTitle);
    }
    // getResourceName turns the int id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
