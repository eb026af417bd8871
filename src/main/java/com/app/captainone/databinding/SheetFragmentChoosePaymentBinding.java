/*
 * Binds the views of the sheet_fragment_choose_payment layout to typed fields. inflate creates the
 * view tree and passes its root to bind, which finds eleven required children by id and hands
 * them, with the root, to the private constructor; a caller holding an existing root calls bind
 * directly. Every field is non-null on a built instance, because any missing child throws before
 * the constructor runs. The fields are final and set once, so the binding always refers to the
 * views found at bind time.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;
import com.app.captainone.utils.views.ProgressButton;

public final class SheetFragmentChoosePaymentBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root to ConstraintLayout, so a layout whose root is
   * another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btnConfirmPayment;

  @NonNull
  public final AppCompatImageView ivCashPayment;

  @NonNull
  public final AppCompatImageView ivClosePayment;

  @NonNull
  public final AppCompatImageView ivWalletPayment;

  /**
   * A nested ConstraintLayout, distinct from rootView; it is found by id like the other children.
   */
  @NonNull
  public final ConstraintLayout layoutCash;

  @NonNull
  public final LinearLayoutCompat layoutPaymentType;

  @NonNull
  public final ConstraintLayout layoutWallet;

  @NonNull
  public final AppCompatTextView tvCashPayment;

  @NonNull
  public final AppCompatTextView tvCompleteOptionTitle;

  @NonNull
  public final AppCompatTextView tvWalletPayment;

  @NonNull
  public final View vCompleteView;

  /**
   * Private so instances come only from bind, after all eleven lookups have passed.
   */
  private SheetFragmentChoosePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnConfirmPayment, @NonNull AppCompatImageView ivCashPayment,
      @NonNull AppCompatImageView ivClosePayment, @NonNull AppCompatImageView ivWalletPayment,
      @NonNull ConstraintLayout layoutCash, @NonNull LinearLayoutCompat layoutPaymentType,
      @NonNull ConstraintLayout layoutWallet, @NonNull AppCompatTextView tvCashPayment,
      @NonNull AppCompatTextView tvCompleteOptionTitle, @NonNull AppCompatTextView tvWalletPayment,
      @NonNull View vCompleteView) {
    this.rootView = rootView;
    this.btnConfirmPayment = btnConfirmPayment;
    this.ivCashPayment = ivCashPayment;
    this.ivClosePayment = ivClosePayment;
    this.ivWalletPayment = ivWalletPayment;
    this.layoutCash = layoutCash;
    this.layoutPaymentType = layoutPaymentType;
    this.layoutWallet = layoutWallet;
    this.tvCashPayment = tvCashPayment;
    this.tvCompleteOptionTitle = tvCompleteOptionTitle;
    this.tvWalletPayment = tvWalletPayment;
    this.vCompleteView = vCompleteView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetFragmentChoosePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must place getRoot() in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetFragmentChoosePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it, while the false flag keeps the
    // returned view as the layout root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.sheet_fragment_choose_payment, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must then be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetFragmentChoosePaymentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order and stop at the first miss, leaving id on that view: with
    // ivClosePayment and layoutWallet both absent, the message names ivClosePayment and
    // layoutWallet is never searched.
    missingId: {
      id = R.id.btnConfirmPayment;
      ProgressButton btnConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPayment == null) {
        break missingId;
      }

      id = R.id.ivCashPayment;
      AppCompatImageView ivCashPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivCashPayment == null) {
        break missingId;
      }

      id = R.id.ivClosePayment;
      AppCompatImageView ivClosePayment = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePayment == null) {
        break missingId;
      }

      id = R.id.ivWalletPayment;
      AppCompatImageView ivWalletPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletPayment == null) {
        break missingId;
      }

      id = R.id.layoutCash;
      ConstraintLayout layoutCash = ViewBindings.findChildViewById(rootView, id);
      if (layoutCash == null) {
        break missingId;
      }

      id = R.id.layoutPaymentType;
      LinearLayoutCompat layoutPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentType == null) {
        break missingId;
      }

      id = R.id.layoutWallet;
      ConstraintLayout layoutWallet = ViewBindings.findChildViewById(rootView, id);
      if (layoutWallet == null) {
        break missingId;
      }

      id = R.id.tvCashPayment;
      AppCompatTextView tvCashPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvCashPayment == null) {
        break missingId;
      }

      id = R.id.tvCompleteOptionTitle;
      // R.id values are app-wide, so this constant may be shared with other layouts, but the
      // lookup only searches under this root.
      AppCompatTextView tvCompleteOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteOptionTitle == null) {
        break missingId;
      }

      id = R.id.tvWalletPayment;
      AppCompatTextView tvWalletPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletPayment == null) {
        break missingId;
      }

      id = R.id.vCompleteView;
      View vCompleteView = ViewBindings.findChildViewById(rootView, id);
      if (vCompleteView == null) {
        break missingId;
      }

      return new SheetFragmentChoosePaymentBinding((ConstraintLayout) rootView, btnConfirmPayment,
          ivCashPayment, ivClosePayment, ivWalletPayment, layoutCash, layoutPaymentType,
          layoutWallet, tvCashPayment, tvCompleteOptionTitle, tvWalletPayment, vCompleteView);
    }
    // Resolves the numeric id to its resource name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
