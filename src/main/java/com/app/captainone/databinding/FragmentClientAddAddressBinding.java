/*
 * Wraps the view tree of the fragment_client_add_address layout and exposes thirteen of its child
 * views as final fields, keeping the root private behind getRoot. inflate builds the tree from the
 * layout and hands it to bind, and bind can also be called on a tree that already exists. bind
 * looks up every id in field order and throws on the first one missing, so a constructed instance
 * always has every field non-null.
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

public final class FragmentClientAddAddressBinding implements ViewBinding {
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
   * Private, so instances come only from bind, after every view has been found; arguments are
   * stored unchanged and the fields never change afterwards.
   */
  private FragmentClientAddAddressBinding(@NonNull ConstraintLayout rootView,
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
   * Returns the stored root, which is the view given to bind, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; use the three-argument form when the root
    // needs layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when attachToParent is true, so the inflater returns the new
    // root rather than parent; the adding is done on the next lines.
    View root = inflater.inflate(R.layout.fragment_client_add_address, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks all thirteen ids in field order, returns a binding when every one is present, and
   * otherwise throws NullPointerException naming the first id missing. rootView must be a
   * ConstraintLayout or the final cast fails.
   */
  @NonNull
  public static FragmentClientAddAddressBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was not found.
    int id;
    // Each break leaves this block and falls through to the throw below; only a full run reaches
    // the return.
    missingId: {
      id = R.id.addressInfoLayout;
      // findChildViewById searches the children of rootView and returns null if none has this id;
      // a match of another class throws ClassCastException on assignment.
      ConstraintLayout addressInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoLayout == null) {
        // For example, if etOtherName is absent, the first four lookups succeed, id holds
        // R.id.etOtherName, and the remaining eight lookups are skipped.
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

      return new FragmentClientAddAddressBinding((ConstraintLayout) rootView, addressInfoLayout,
          btnAddAddress, cbDefaultAddress, ciBack, etOtherName, imvCurrentLocation,
          imvLocationMarker, placesSearch, tvAddressHome, tvAddressInfo, tvAddressOther,
          tvAddressWork, tvTitle);
    }
    // Converts the failing id into its resource name for the message; an id unknown to the
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
