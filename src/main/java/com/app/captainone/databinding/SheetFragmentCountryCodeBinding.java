/*
 * Binds the sheet_fragment_country_code layout. inflate builds the views and passes the root to
 * bind, which finds the RecyclerView, the text view and the plain view named view by id. bind
 * gives them to the private constructor and throws if any is absent.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;

public final class SheetFragmentCountryCodeBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only found here; its adapter and layout manager are not set by this binding.
   */
  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final AppCompatTextView tvSelectCode;

  @NonNull
  public final View view;

  private SheetFragmentCountryCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCountries, @NonNull AppCompatTextView tvSelectCode,
      @NonNull View view) {
    this.rootView = rootView;
    this.rvCountries = rvCountries;
    this.tvSelectCode = tvSelectCode;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetFragmentCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetFragmentCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the false flag means attaching happens below, if at all.
    View root = inflater.inflate(R.layout.sheet_fragment_country_code, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetFragmentCountryCodeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Stops at the first missing view in this order, and id names it in the exception.
    missingId: {
      id = R.id.rvCountries;
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
        break missingId;
      }

      id = R.id.tvSelectCode;
      AppCompatTextView tvSelectCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCode == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new SheetFragmentCountryCodeBinding((ConstraintLayout) rootView, rvCountries,
          tvSelectCode, view);
    }
    // Throws NullPointerException whose message carries the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
