/*
 * Wraps one inflated recycler_item_places_search layout, exposing two text views and a plain View
 * as typed final fields. Inflation feeds the root to bind, which checks the three ids in order and
 * either returns the binding or throws, naming the first one missing.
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

public final class RecyclerItemPlacesSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvSearchDesc;

  @NonNull
  public final AppCompatTextView tvSearchTitle;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View view6;

  private RecyclerItemPlacesSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvSearchDesc, @NonNull AppCompatTextView tvSearchTitle,
      @NonNull View view6) {
    this.rootView = rootView;
    this.tvSearchDesc = tvSearchDesc;
    this.tvSearchTitle = tvSearchTitle;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemPlacesSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemPlacesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so root is the item view itself; attaching happens below only on
    // request.
    View root = inflater.inflate(R.layout.recycler_item_places_search, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemPlacesSearchBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error below can name it.
    int id;
    // If tvSearchTitle and view6 were both absent, id would stop at tvSearchTitle, so the error
    // names only that one; once it is present, the next bind reports view6.
    missingId: {
      id = R.id.tvSearchDesc;
      AppCompatTextView tvSearchDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchDesc == null) {
        break missingId;
      }

      id = R.id.tvSearchTitle;
      AppCompatTextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      return new RecyclerItemPlacesSearchBinding((ConstraintLayout) rootView, tvSearchDesc,
          tvSearchTitle, view6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
