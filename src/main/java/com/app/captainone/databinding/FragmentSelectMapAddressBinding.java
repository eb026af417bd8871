/*
 * Binds the fragment_select_map_address layout: an address button, a user image, a destination
 * field with a clear icon, location icons, a places list and an included toolbar with its own
 * binding. inflate builds the tree and always hands it to bind. bind resolves the plain children
 * by ID, then wraps the toolbar view in a ToolbarBackWithTitleBinding, so the toolbar's inner
 * views are reached through the toolbar field.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;
import com.app.captainone.utils.views.ProgressButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentSelectMapAddressBinding implements ViewBinding {
  /**
   * Hidden behind getRoot; it is the same view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btnSelectAddress;

  @NonNull
  public final CircleImageView cvUserImage;

  @NonNull
  public final AppCompatEditText etFirstDestination;

  @NonNull
  public final AppCompatImageView imvClearSearchFirstDestination;

  @NonNull
  public final AppCompatImageView ivLocationIcon;

  @NonNull
  public final AppCompatImageView ivMyLocation;

  @NonNull
  public final RecyclerView rvPlaces;

  @NonNull
  public final ToolbarBackWithTitleBinding toolbar;

  /**
   * The toolbar arrives as a finished nested binding, not a raw view, so this object never
   * resolves the toolbar's children itself.
   */
  private FragmentSelectMapAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnSelectAddress, @NonNull CircleImageView cvUserImage,
      @NonNull AppCompatEditText etFirstDestination,
      @NonNull AppCompatImageView imvClearSearchFirstDestination,
      @NonNull AppCompatImageView ivLocationIcon, @NonNull AppCompatImageView ivMyLocation,
      @NonNull RecyclerView rvPlaces, @NonNull ToolbarBackWithTitleBinding toolbar) {
    this.rootView = rootView;
    this.btnSelectAddress = btnSelectAddress;
    this.cvUserImage = cvUserImage;
    this.etFirstDestination = etFirstDestination;
    this.imvClearSearchFirstDestination = imvClearSearchFirstDestination;
    this.ivLocationIcon = ivLocationIcon;
    this.ivMyLocation = ivMyLocation;
    this.rvPlaces = rvPlaces;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectMapAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a container, so the root has no layout params from a parent
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectMapAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attachment is handled below so that bind receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_select_map_address, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectMapAddressBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so that a break can report which view was missing.
    int id;
    missingId: {
      id = R.id.btnSelectAddress;
      ProgressButton btnSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAddress == null) {
        break missingId;
      }

      id = R.id.cvUserImage;
      CircleImageView cvUserImage = ViewBindings.findChildViewById(rootView, id);
      if (cvUserImage == null) {
        break missingId;
      }

      id = R.id.etFirstDestination;
      AppCompatEditText etFirstDestination = ViewBindings.findChildViewById(rootView, id);
      if (etFirstDestination == null) {
        break missingId;
      }

      id = R.id.imvClearSearchFirstDestination;
      AppCompatImageView imvClearSearchFirstDestination = ViewBindings.findChildViewById(rootView, id);
      if (imvClearSearchFirstDestination == null) {
        break missingId;
      }

      id = R.id.ivLocationIcon;
      AppCompatImageView ivLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationIcon == null) {
        break missingId;
      }

      id = R.id.ivMyLocation;
      AppCompatImageView ivMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivMyLocation == null) {
        break missingId;
      }

      id = R.id.rvPlaces;
      RecyclerView rvPlaces = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaces == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it stands for a nested layout; its children are resolved
      // by the nested binding, not here.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives an existing view, and
      // only after the seven earlier views were found.
      ToolbarBackWithTitleBinding binding_toolbar = ToolbarBackWithTitleBinding.bind(toolbar);

      // Reaching this line means all eight lookups passed; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentSelectMapAddressBinding((ConstraintLayout) rootView, btnSelectAddress,
          cvUserImage, etFirstDestination, imvClearSearchFirstDestination, ivLocationIcon,
          ivMyLocation, rvPlaces, binding_toolbar);
    }
    // Converts the remaining id to its resource name so the NullPointerException says which view
    // the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
