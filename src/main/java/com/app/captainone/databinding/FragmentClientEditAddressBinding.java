/*
 * Collects typed references to the thirteen required child views of the
 * fragment_client_edit_address layout under a ConstraintLayout root. The path runs from inflate to
 * bind to the private constructor, which only stores what bind found; bind can also be called
 * alone on an existing tree. All fields are final and set once, and a missing child stops
 * construction with an exception instead of leaving a null field.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;
import com.app.captainone.utils.views.ProgressButton;

public final class FragmentClientEditAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same object on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addressInfoLayout;

  @NonNull
  public final ProgressButton btnEditAddress;

  @NonNull
  public final AppCompatCheckBox cbDefaultAddress;

  @NonNull
  public final AppCompatImageView ciBack;

  @NonNull
  public final AppCompatEditText etOtherName;

  @NonNull
  public final AppCompatImageView imvCurrentLocation;

  @NonNull
  public final AppCompatImageView imvLocationMarker;

  @NonNull
  public final AppCompatTextView placesSearch;

  @NonNull
  public final AppCompatTextView tvAddressHome;

  @NonNull
  public final AppCompatTextView tvAddressInfo;

  @NonNull
  public final AppCompatTextView tvAddressOther;

  @NonNull
  public final AppCompatTextView tvAddressWork;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentClientEditAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressInfoLayout, @NonNull ProgressButton btnEditAddress,
      @NonNull AppCompatCheckBox cbDefaultAddress, @NonNull AppCompatImageView ciBack,
      @NonNull AppCompatEditText etOtherName, @NonNull AppCompatImageView imvCurrentLocation,
      @NonNull AppCompatImageView imvLocationMarker, @NonNull AppCompatTextView placesSearch,
      @NonNull AppCompatTextView tvAddressHome, @NonNull AppCompatTextView tvAddressInfo,
      @NonNull AppCompatTextView tvAddressOther, @NonNull AppCompatTextView tvAddressWork,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.addressInfoLayout = addressInfoLayout;
    this.btnEditAddress = btnEditAddress;
    this.cbDefaultAddress = cbDefaultAddress;
    this.ciBack = ciBack;
    this.etOtherName = etOtherName;
    this.imvCurrentLocation = imvCurrentLocation;
    this.imvLocationMarker = imvLocationMarker;
    this.placesSearch = placesSearch;
    this.tvAddressHome = tvAddressHome;
    this.tvAddressInfo = tvAddressInfo;
    this.tvAddressOther = tvAddressOther;
    this.tvAddressWork = tvAddressWork;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; with a null parent the inflater has no container to
    // build the root's layout params from, so they stay unset until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent is used only to build fitting
    // layout params, and the addView below does the attach. A null parent with attachToParent true
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_client_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientEditAddressBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    // Lookups run in declaration order and stop at the first miss, so if several views are absent
    // only the earliest is reported: with both ciBack and tvTitle missing, the break happens at
    // ciBack and tvTitle is never searched.
    missingId: {
      id = R.id.addressInfoLayout;
      // findChildViewById is generic, so this assignment casts to the declared type; a view with
      // this id but of another class throws ClassCastException rather than breaking out.
      ConstraintLayout addressInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoLayout == null) {
        break missingId;
      }

      id = R.id.btnEditAddress;
      ProgressButton btnEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnEditAddress == null) {
        break missingId;
      }

      id = R.id.cbDefaultAddress;
      AppCompatCheckBox cbDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (cbDefaultAddress == null) {
        break missingId;
      }

      id = R.id.ciBack;
      AppCompatImageView ciBack = ViewBindings.findChildViewById(rootView, id);
      if (ciBack == null) {
        break missingId;
      }

      id = R.id.etOtherName;
      AppCompatEditText etOtherName = ViewBindings.findChildViewById(rootView, id);
      if (etOtherName == null) {
        break missingId;
      }

      id = R.id.imvCurrentLocation;
      AppCompatImageView imvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (imvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.imvLocationMarker;
      AppCompatImageView imvLocationMarker = ViewBindings.findChildViewById(rootView, id);
      if (imvLocationMarker == null) {
        break missingId;
      }

      id = R.id.placesSearch;
      AppCompatTextView placesSearch = ViewBindings.findChildViewById(rootView, id);
      if (placesSearch == null) {
        break missingId;
      }

      id = R.id.tvAddressHome;
      AppCompatTextView tvAddressHome = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressHome == null) {
        break missingId;
      }

      id = R.id.tvAddressInfo;
      AppCompatTextView tvAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressInfo == null) {
        break missingId;
      }

      id = R.id.tvAddressOther;
      AppCompatTextView tvAddressOther = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressOther == null) {
        break missingId;
      }

      id = R.id.tvAddressWork;
      AppCompatTextView tvAddressWork = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressWork == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a ConstraintLayout; bind given any
      // other root throws ClassCastException here, after all children were found.
      return new FragmentClientEditAddressBinding((ConstraintLayout) rootView, addressInfoLayout,
          btnEditAddress, cbDefaultAddress, ciBack, etOtherName, imvCurrentLocation,
          imvLocationMarker, placesSearch, tvAddressHome, tvAddressInfo, tvAddressOther,
          tvAddressWork, tvTitle);
    }
    // Only reachable by break, so id is the resource that failed; getResourceName turns it into
    // its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
