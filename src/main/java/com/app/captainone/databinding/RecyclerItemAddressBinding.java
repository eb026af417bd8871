/*
 * Binds an address row: a ConstraintLayout root containing a checkbox, a CardView, three
 * AppCompatImageViews and two AppCompatTextViews. The root is exposed through getRoot and also as
 * clLocationParent. Whether the tree comes from inflate or is handed to bind, it passes through
 * bind. bind resolves the seven children by ID in declaration order and only then runs the private
 * constructor, so no instance exists with a null field.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;

public final class RecyclerItemAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbDefaultAddress;

  /**
   * This field refers to the root itself rather than to a child, so it is always identical to the
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clLocationParent;

  @NonNull
  public final CardView cvOfferParent;

  @NonNull
  public final AppCompatImageView imvAddressControl;

  @NonNull
  public final AppCompatImageView imvBottomBg;

  @NonNull
  public final AppCompatImageView imvTopBg;

  @NonNull
  public final AppCompatTextView tvAddressLocation;

  @NonNull
  public final AppCompatTextView tvAddressName;

  private RecyclerItemAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbDefaultAddress, @NonNull ConstraintLayout clLocationParent,
      @NonNull CardView cvOfferParent, @NonNull AppCompatImageView imvAddressControl,
      @NonNull AppCompatImageView imvBottomBg, @NonNull AppCompatImageView imvTopBg,
      @NonNull AppCompatTextView tvAddressLocation, @NonNull AppCompatTextView tvAddressName) {
    this.rootView = rootView;
    this.cbDefaultAddress = cbDefaultAddress;
    this.clLocationParent = clLocationParent;
    this.cvOfferParent = cvOfferParent;
    this.imvAddressControl = imvAddressControl;
    this.imvBottomBg = imvBottomBg;
    this.imvTopBg = imvTopBg;
    this.tvAddressLocation = tvAddressLocation;
    this.tvAddressName = tvAddressName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent serves only for layout parameters. Attachment
    // follows from the flag and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.recycler_item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemAddressBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cbDefaultAddress;
      // The checkbox is looked up before the root cast on the next step. A missing checkbox is
      // therefore reported even when the root is not a ConstraintLayout.
      AppCompatCheckBox cbDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (cbDefaultAddress == null) {
        break missingId;
      }

      // Casting without a lookup means this step cannot break to the error path. A root of the
      // wrong type throws ClassCastException instead.
      ConstraintLayout clLocationParent = (ConstraintLayout) rootView;

      id = R.id.cvOfferParent;
      // Example: with cbDefaultAddress present and cvOfferParent absent, id is R.id.cvOfferParent
      // when the break runs. The exception text is then "Missing required view with ID: " followed
      // by that resource's full name.
      CardView cvOfferParent = ViewBindings.findChildViewById(rootView, id);
      if (cvOfferParent == null) {
        break missingId;
      }

      id = R.id.imvAddressControl;
      AppCompatImageView imvAddressControl = ViewBindings.findChildViewById(rootView, id);
      if (imvAddressControl == null) {
        break missingId;
      }

      id = R.id.imvBottomBg;
      AppCompatImageView imvBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (imvBottomBg == null) {
        break missingId;
      }

      id = R.id.imvTopBg;
      AppCompatImageView imvTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imvTopBg == null) {
        break missingId;
      }

      id = R.id.tvAddressLocation;
      AppCompatTextView tvAddressLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLocation == null) {
        break missingId;
      }

      id = R.id.tvAddressName;
      AppCompatTextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      // rootView is cast again here. Both casts refer to the same object, so rootView and
      // clLocationParent always match.
      return new RecyclerItemAddressBinding((ConstraintLayout) rootView, cbDefaultAddress,
          clLocationParent, cvOfferParent, imvAddressControl, imvBottomBg, imvTopBg,
          tvAddressLocation, tvAddressName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
