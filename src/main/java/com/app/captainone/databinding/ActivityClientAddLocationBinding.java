/*
 * Wraps the client add-location screen's layout so callers reach its thirteen child views through
 * typed final fields instead of repeated lookups. Either inflate overload builds the view tree and
 * hands it to bind, and a tree that is already inflated can go straight to bind. bind resolves
 * every required id once and fails fast, naming the first id that is absent. Every instance
 * therefore holds non-null references that stay tied to that one tree for its whole life.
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

public final class ActivityClientAddLocationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, so the whole tree
   * can be handed to a window or a parent as one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Child container that is looked up like the other views; it is not the root, which is held
   * separately.
   */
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
   * Private so that bind is the only way to build an instance, which is what guarantees that every
   * public field was actually found and is non-null.
   */
  private ActivityClientAddLocationBinding(@NonNull ConstraintLayout rootView,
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
   * Returns the same root object that bind received, already narrowed to ConstraintLayout; calling
   * it again never inflates or looks anything up.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and no attachment, so no container is used to
   * derive the root's layout parameters.
   */
  @NonNull
  public static ActivityClientAddLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientAddLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is always false, so the inflater can use the parent to
    // build layout parameters while the attaching itself is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_client_add_location, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientAddLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id and breaks out of this labeled block on null, so after
    // the block id holds exactly the first missing view's id. The order of lookups here decides
    // which name the exception reports when several views are absent. For example, if both
    // btnAddAddress and tvTitle are missing, the second lookup stops the block and only
    // btnAddAddress is named.
    missingId: {
      id = R.id.addressInfoLayout;
      ConstraintLayout addressInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoLayout == null) {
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

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ActivityClientAddLocationBinding((ConstraintLayout) rootView, addressInfoLayout,
          btnAddAddress, cbDefaultAddress, ciBack, etOtherName, imvCurrentLocation,
          imvLocationMarker, placesSearch, tvAddressHome, tvAddressInfo, tvAddressOther,
          tvAddressWork, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the missing view instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
