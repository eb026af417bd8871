/*
 * Binds the views of the sheet_fragment_choose_date layout to typed fields. Both inflate overloads
 * build the view tree and hand its root to bind. bind looks up seven required children by id and
 * passes them, with the root, to the private constructor. A caller can also skip inflate and call
 * bind on a root it already has. Once an instance exists every field is non-null, because a
 * missing child throws before construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;
import com.app.captainone.utils.views.ProgressButton;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

public final class SheetFragmentChooseDateBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btnConfirmDate;

  @NonNull
  public final ProgressButton btnRest;

  @NonNull
  public final AppCompatCheckBox cbRepeatDay;

  @NonNull
  public final SingleDateAndTimePicker dpDatePicker;

  @NonNull
  public final AppCompatImageView ivCloseDatePicker;

  @NonNull
  public final AppCompatTextView tvCompleteOptionTitle;

  @NonNull
  public final View vCompleteView;

  /**
   * Private, so bind is the only path to an instance and the checks there always run first.
   */
  private SheetFragmentChooseDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnConfirmDate, @NonNull ProgressButton btnRest,
      @NonNull AppCompatCheckBox cbRepeatDay, @NonNull SingleDateAndTimePicker dpDatePicker,
      @NonNull AppCompatImageView ivCloseDatePicker,
      @NonNull AppCompatTextView tvCompleteOptionTitle, @NonNull View vCompleteView) {
    this.rootView = rootView;
    this.btnConfirmDate = btnConfirmDate;
    this.btnRest = btnRest;
    this.cbRepeatDay = cbRepeatDay;
    this.dpDatePicker = dpDatePicker;
    this.ivCloseDatePicker = ivCloseDatePicker;
    this.tvCompleteOptionTitle = tvCompleteOptionTitle;
    this.vCompleteView = vCompleteView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetFragmentChooseDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetFragmentChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root can take layout params from it; attaching is done below
    // instead.
    View root = inflater.inflate(R.layout.sheet_fragment_choose_date, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetFragmentChooseDateBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still set to that view, so only the first
    // missing view in this order is named: if both btnRest and dpDatePicker are absent, the
    // message names btnRest.
    missingId: {
      id = R.id.btnConfirmDate;
      ProgressButton btnConfirmDate = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmDate == null) {
        break missingId;
      }

      id = R.id.btnRest;
      ProgressButton btnRest = ViewBindings.findChildViewById(rootView, id);
      if (btnRest == null) {
        break missingId;
      }

      id = R.id.cbRepeatDay;
      AppCompatCheckBox cbRepeatDay = ViewBindings.findChildViewById(rootView, id);
      if (cbRepeatDay == null) {
        break missingId;
      }

      id = R.id.dpDatePicker;
      SingleDateAndTimePicker dpDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (dpDatePicker == null) {
        break missingId;
      }

      id = R.id.ivCloseDatePicker;
      AppCompatImageView ivCloseDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDatePicker == null) {
        break missingId;
      }

      id = R.id.tvCompleteOptionTitle;
      AppCompatTextView tvCompleteOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteOptionTitle == null) {
        break missingId;
      }

      id = R.id.vCompleteView;
      View vCompleteView = ViewBindings.findChildViewById(rootView, id);
      if (vCompleteView == null) {
        break missingId;
      }

      return new SheetFragmentChooseDateBinding((ConstraintLayout) rootView, btnConfirmDate,
          btnRest, cbRepeatDay, dpDatePicker, ivCloseDatePicker, tvCompleteOptionTitle,
          vCompleteView);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
