/*
 * Wraps the dialog_location_permission layout, whose root is a CardView holding a ViewPager, a
 * TabLayout, a ConstraintLayout named scrollView, and header, cancel and settings texts. Both
 * inflate overloads end in bind, which may also be called on a view inflated elsewhere. bind
 * resolves all six children by id in field order and throws on the first one missing, so a
 * returned binding never has a null field.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.captainone.R;
import com.google.android.material.tabs.TabLayout;

public final class DialogLocationPermissionBinding implements ViewBinding {
  /**
   * Unlike the other dialog bindings here, the root is a CardView, and getRoot returns that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ViewPager locationImages;

  /**
   * This field is typed as a ConstraintLayout despite its name, and bind casts whatever view has
   * this id to that type.
   */
  @NonNull
  public final ConstraintLayout scrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvSettings;

  private DialogLocationPermissionBinding(@NonNull CardView rootView,
      @NonNull ViewPager locationImages, @NonNull ConstraintLayout scrollView,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvHeader, @NonNull AppCompatTextView tvSettings) {
    this.rootView = rootView;
    this.locationImages = locationImages;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.tvCancel = tvCancel;
    this.tvHeader = tvHeader;
    this.tvSettings = tvSettings;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and attaching happens below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break carries the missing id out of the block. If tabLayout
    // is absent, for example, id is R.id.tabLayout and the lookups from tvCancel onward never run.
    missingId: {
      id = R.id.locationImages;
      ViewPager locationImages = ViewBindings.findChildViewById(rootView, id);
      if (locationImages == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ConstraintLayout scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvSettings;
      AppCompatTextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new DialogLocationPermissionBinding((CardView) rootView, locationImages, scrollView,
          tabLayout, tvCancel, tvHeader, tvSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
