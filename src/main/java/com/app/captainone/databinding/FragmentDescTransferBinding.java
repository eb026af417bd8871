/*
 * Binds the fragment_desc_transfer layout, which holds fourteen required child views: a
 * ProgressButton, four ConstraintLayout containers, two AppCompatEditText fields, two Guidelines
 * and five AppCompatTextViews. An inflate method builds the tree from the layout resource and
 * hands its root to bind. bind finds each child by ID in a fixed order and passes all of them,
 * with the root, to the private constructor. Every field is final and set exactly once, so an
 * instance is immutable after construction. A missing view stops the lookup and raises an
 * exception naming that view's resource ID, so a layout edit that drops or renames an ID fails at
 * bind time, not later with a null field.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;
import com.app.captainone.utils.views.ProgressButton;

public final class FragmentDescTransferBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. The public fields are the children found inside
   * this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btnDescTransfer;

  @NonNull
  public final ConstraintLayout clBudgetParent;

  @NonNull
  public final ConstraintLayout clCarTypeParent;

  @NonNull
  public final ConstraintLayout clDateTimeParent;

  @NonNull
  public final ConstraintLayout clPaymentParent;

  @NonNull
  public final AppCompatEditText etClientBudget;

  @NonNull
  public final AppCompatEditText etDescTransfer;

  /**
   * Guidelines are ordinary Views in the hierarchy, so they must carry these IDs in the layout
   * just like the visible widgets, or bind fails.
   */
  @NonNull
  public final Guideline glHeadLine;

  @NonNull
  public final Guideline glHeadLine2;

  @NonNull
  public final AppCompatTextView tvCarType;

  @NonNull
  public final AppCompatTextView tvEGP;

  @NonNull
  public final AppCompatTextView tvPaymentType;

  @NonNull
  public final AppCompatTextView tvTransferDate;

  @NonNull
  public final AppCompatTextView tvTransferTitle;

  /**
   * The parameter order must match the argument order in bind exactly. Several parameters share a
   * type (four ConstraintLayouts, two EditTexts, two Guidelines, five TextViews), so a swap would
   * still compile but bind views to the wrong fields.
   */
  private FragmentDescTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnDescTransfer, @NonNull ConstraintLayout clBudgetParent,
      @NonNull ConstraintLayout clCarTypeParent, @NonNull ConstraintLayout clDateTimeParent,
      @NonNull ConstraintLayout clPaymentParent, @NonNull AppCompatEditText etClientBudget,
      @NonNull AppCompatEditText etDescTransfer, @NonNull Guideline glHeadLine,
      @NonNull Guideline glHeadLine2, @NonNull AppCompatTextView tvCarType,
      @NonNull AppCompatTextView tvEGP, @NonNull AppCompatTextView tvPaymentType,
      @NonNull AppCompatTextView tvTransferDate, @NonNull AppCompatTextView tvTransferTitle) {
    this.rootView = rootView;
    this.btnDescTransfer = btnDescTransfer;
    this.clBudgetParent = clBudgetParent;
    this.clCarTypeParent = clCarTypeParent;
    this.clDateTimeParent = clDateTimeParent;
    this.clPaymentParent = clPaymentParent;
    this.etClientBudget = etClientBudget;
    this.etDescTransfer = etDescTransfer;
    this.glHeadLine = glHeadLine;
    this.glHeadLine2 = glHeadLine2;
    this.tvCarType = tvCarType;
    this.tvEGP = tvEGP;
    this.tvPaymentType = tvPaymentType;
    this.tvTransferDate = tvTransferDate;
    this.tvTransferTitle = tvTransferTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind received. Callers hand this to the fragment as its
   * content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDescTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The result carries no parent layout params until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDescTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred here so that the inflater returns the layout root, not the
    // parent. bind needs that root for both its searches and the ConstraintLayout cast.
    View root = inflater.inflate(R.layout.fragment_desc_transfer, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView. The
    // nullable parent is only safe when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDescTransferBinding bind(@NonNull View rootView) {
    int id;
    // The searches run in declaration order and stop at the first miss. If both tvEGP and
    // tvTransferDate were absent, for instance, id would still hold R.id.tvEGP and only that one
    // would be reported.
    missingId: {
      id = R.id.btnDescTransfer;
      ProgressButton btnDescTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnDescTransfer == null) {
        break missingId;
      }

      id = R.id.clBudgetParent;
      ConstraintLayout clBudgetParent = ViewBindings.findChildViewById(rootView, id);
      if (clBudgetParent == null) {
        break missingId;
      }

      id = R.id.clCarTypeParent;
      ConstraintLayout clCarTypeParent = ViewBindings.findChildViewById(rootView, id);
      if (clCarTypeParent == null) {
        break missingId;
      }

      id = R.id.clDateTimeParent;
      ConstraintLayout clDateTimeParent = ViewBindings.findChildViewById(rootView, id);
      if (clDateTimeParent == null) {
        break missingId;
      }

      id = R.id.clPaymentParent;
      ConstraintLayout clPaymentParent = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentParent == null) {
        break missingId;
      }

      id = R.id.etClientBudget;
      AppCompatEditText etClientBudget = ViewBindings.findChildViewById(rootView, id);
      if (etClientBudget == null) {
        break missingId;
      }

      id = R.id.etDescTransfer;
      AppCompatEditText etDescTransfer = ViewBindings.findChildViewById(rootView, id);
      if (etDescTransfer == null) {
        break missingId;
      }

      // findChildViewById searches rootView's descendants, so each ID must appear somewhere under
      // the root, not necessarily as a direct child.
      id = R.id.glHeadLine;
      Guideline glHeadLine = ViewBindings.findChildViewById(rootView, id);
      if (glHeadLine == null) {
        break missingId;
      }

      id = R.id.glHeadLine2;
      Guideline glHeadLine2 = ViewBindings.findChildViewById(rootView, id);
      if (glHeadLine2 == null) {
        break missingId;
      }

      id = R.id.tvCarType;
      AppCompatTextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tvEGP;
      AppCompatTextView tvEGP = ViewBindings.findChildViewById(rootView, id);
      if (tvEGP == null) {
        break missingId;
      }

      id = R.id.tvPaymentType;
      AppCompatTextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tvTransferDate;
      AppCompatTextView tvTransferDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferDate == null) {
        break missingId;
      }

      id = R.id.tvTransferTitle;
      AppCompatTextView tvTransferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The cast fails with
      // ClassCastException if the layout's root element is not a ConstraintLayout.
      return new FragmentDescTransferBinding((ConstraintLayout) rootView, btnDescTransfer,
          clBudgetParent, clCarTypeParent, clDateTimeParent, clPaymentParent, etClientBudget,
          etDescTransfer, glHeadLine, glHeadLine2, tvCarType, tvEGP, tvPaymentType, tvTransferDate,
          tvTransferTitle);
    }
    // getResourceName converts the last stored id into a full resource name. The exception message
    // then ends with that name, for example one ending in id/etClientBudget.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
