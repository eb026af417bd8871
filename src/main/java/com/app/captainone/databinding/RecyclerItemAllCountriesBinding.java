/*
 * Binds a country row whose ConstraintLayout root holds two image views, a text view and a child
 * of any view type. The inflate overloads route through bind. bind resolves the four children by
 * ID in declaration order and passes them to the private constructor, or throws on the first ID
 * that has no match.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;

public final class RecyclerItemAllCountriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvFlag;

  @NonNull
  public final AppCompatImageView imvSelected;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  /**
   * Declared as plain View, so the child with R.id.view may be of any widget class without failing
   * a cast.
   */
  @NonNull
  public final View view;

  private RecyclerItemAllCountriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvFlag, @NonNull AppCompatImageView imvSelected,
      @NonNull AppCompatTextView tvCountryCode, @NonNull View view) {
    this.rootView = rootView;
    this.imvFlag = imvFlag;
    this.imvSelected = imvSelected;
    this.tvCountryCode = tvCountryCode;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemAllCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemAllCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here. Whether the root is added to parent depends on
    // the flag checked next, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_all_countries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemAllCountriesBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imvFlag;
      AppCompatImageView imvFlag = ViewBindings.findChildViewById(rootView, id);
      if (imvFlag == null) {
        break missingId;
      }

      id = R.id.imvSelected;
      AppCompatImageView imvSelected = ViewBindings.findChildViewById(rootView, id);
      if (imvSelected == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      AppCompatTextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      // The last lookup. If the flag and text views exist but this one does not, id holds
      // R.id.view when the break runs, and the message names that ID.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root of another type fails here with
      // ClassCastException after all four lookups have passed.
      return new RecyclerItemAllCountriesBinding((ConstraintLayout) rootView, imvFlag, imvSelected,
          tvCountryCode, view);
    }
    // getResourceName maps the stored id back to its full package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
