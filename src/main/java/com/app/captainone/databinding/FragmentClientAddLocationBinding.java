/*
 * Wraps the view tree of the fragment_client_add_location layout and exposes the same thirteen
 * field names and types as FragmentClientAddAddressBinding, with the root held privately behind
 * getRoot. inflate builds the tree from this layout and passes it to bind, which can also be used
 * on a tree built elsewhere. bind resolves the ids in field order and constructs the object only
 * when all are found, so no field of an instance is ever null.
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

public final class FragmentClientAddLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addressInfoLayout;

  @NonNull
  public final ProgressButton btnAddAddress;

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

  /**
   * Private, so bind is the only way in, and every argument has been found non-null; fields are
   * stored unchanged and are final.
   */
  private FragmentClientAddLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressInfoLayout, @NonNull ProgressButton btnAddAddress,
      @NonNull AppCompatCheckBox cbDefaultAddress, @NonNull AppCompatImageView ciBack,
      @NonNull AppCompatEditText etOtherName, @NonNull AppCompatImageView imvCurrentLocation,
      @NonNull AppCompatImageView imvLocationMarker, @NonNull AppCompatTextView placesSearch,
      @NonNull AppCompatTextView tvAddressHome, @NonNull AppCompatTextView tvAddressInfo,
      @NonNull AppCompatTextView tvAddressOther, @NonNull AppCompatTextView tvAddressWork,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.addressInfoLayout = addressInfoLayout;
    this.btnAddAddress = btnAddAddress;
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

  /**
   * Returns the same stored ConstraintLayout on every call, the view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientAddLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached; the root then gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientAddLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching whatever attachToParent says, so the call returns the inflated
    // root; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_client_add_location, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it;
    // attaching happens before bind, so a bind failure leaves the view already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all thirteen ids in field order and returns a binding only if each is found;
   * otherwise throws NullPointerException naming the first missing id. The final cast requires
   * rootView to be a ConstraintLayout.
   */
  @NonNull
  public static FragmentClientAddLocationBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved; after a break it identifies the missing view.
    int id;
    // Any failed lookup breaks out of this block to the throw after it, skipping the return.
    missingId: {
      id = R.id.addressInfoLayout;
      // findChildViewById searches below rootView, not rootView itself, and yields null when no
      // child has the id; a match of the wrong class fails on assignment.
      ConstraintLayout addressInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoLayout == null) {
        // For example, if addressInfoLayout is missing, the very first lookup breaks, id holds
        // R.id.addressInfoLayout, and none of the other twelve ids are checked.
        break missingId;
      }

      id = R.id.btnAddAddress;
      ProgressButton btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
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

      return new FragmentClientAddLocationBinding((ConstraintLayout) rootView, addressInfoLayout,
          btnAddAddress, cbDefaultAddress, ciBack, etOtherName, imvCurrentLocation,
          imvLocationMarker, placesSearch, tvAddressHome, tvAddressInfo, tvAddressOther,
          tvAddressWork, tvTitle);
    }
    // getResourceName turns the failing id into its package:id/entry name for the message, or
    // throws Resources.NotFoundException if the id is not known.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
