/*
 * Binds a day row made of a ConstraintLayout root and one text view for the day name. inflate
 * produces the row, and bind finds tvDayName beneath the root and builds the instance. The day
 * text is then reached through a field rather than a fresh lookup.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;

public final class RecyclerItemCityToCityDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDayName;

  private RecyclerItemCityToCityDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDayName) {
    this.rootView = rootView;
    this.tvDayName = tvDayName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCityToCityDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless and detached inflation; nothing is added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCityToCityDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the row itself. Any attaching is done manually just below.
    View root = inflater.inflate(R.layout.recycler_item_city_to_city_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCityToCityDayBinding bind(@NonNull View rootView) {
    // The id is turned into a name only on the failure path, so a successful bind does no
    // resource-name lookup.
    int id = R.id.tvDayName;
    AppCompatTextView tvDayName = ViewBindings.findChildViewById(rootView, id);
    if (tvDayName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast rather than looked up; a non-ConstraintLayout root throws
    // ClassCastException here.
    return new RecyclerItemCityToCityDayBinding((ConstraintLayout) rootView, tvDayName);
  }
}
