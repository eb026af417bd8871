/*
 * View binding of sheet_fragment_choose_car_type: the car types list and its confirm button.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.app.captainone.utils.views.ProgressButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;

/**
 * Holds both child views of the inflated layout in final fields, so callers use btnConfirmCar and
 * rvCarTypes directly. Any instance comes from bind, either called directly or reached through
 * inflate.
 */
public final class SheetFragmentChooseCarTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btnConfirmCar;

  @NonNull
  public final RecyclerView rvCarTypes;

  /**
   * The constructor is private, so no instance exists unless bind has first found both child
   * views.
   */
  private SheetFragmentChooseCarTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressButton btnConfirmCar, @NonNull RecyclerView rvCarTypes) {
    this.rootView = rootView;
    this.btnConfirmCar = btnConfirmCar;
    this.rvCarTypes = rvCarTypes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetFragmentChooseCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root's layout_ attributes are therefore
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetFragmentChooseCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and adds the view by hand afterwards. With attachToParent
    // true, parent must be non-null, or the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.sheet_fragment_choose_car_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetFragmentChooseCarTypeBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the ID that
    // was not found. The lookups run in order, so if both views are missing the message names
    // btnConfirmCar.
    int id;
    missingId: {
      id = R.id.btnConfirmCar;
      ProgressButton btnConfirmCar = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmCar == null) {
        break missingId;
      }

      id = R.id.rvCarTypes;
      RecyclerView rvCarTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvCarTypes == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type makes it
      // throw ClassCastException.
      return new SheetFragmentChooseCarTypeBinding((ConstraintLayout) rootView, btnConfirmCar, rvCarTypes);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
