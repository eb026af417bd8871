/*
 * Binds the recharge-wallet layout to typed, final references so callers reach its views as fields
 * instead of by id lookups. Both inflate overloads build the view tree and pass it to bind, which
 * resolves every required child once and stops at the first one that is absent. bind is the only
 * path to the private constructor, so an existing instance always holds all eleven child views.
 * The single-argument inflate passes a null parent and no attach, and getRoot returns the same
 * ConstraintLayout that bind received.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;
import com.app.captainone.utils.views.ProgressButton;

public final class FragmentClientRechargeWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btnRechargeWallet;

  @NonNull
  public final AppCompatCheckBox cbRechargePayCredit;

  @NonNull
  public final AppCompatCheckBox cbRechargePaySTC;

  @NonNull
  public final AppCompatImageView ciBack;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatEditText etAmount;

  @NonNull
  public final AppCompatTextView tvChargeTitle;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final AppCompatTextView tvRechargeInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View view1;

  /**
   * Private so instances come only from bind, which has already null-checked every argument; the
   * constructor itself only stores them.
   */
  private FragmentClientRechargeWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnRechargeWallet, @NonNull AppCompatCheckBox cbRechargePayCredit,
      @NonNull AppCompatCheckBox cbRechargePaySTC, @NonNull AppCompatImageView ciBack,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatEditText etAmount,
      @NonNull AppCompatTextView tvChargeTitle, @NonNull AppCompatTextView tvCurrency,
      @NonNull AppCompatTextView tvRechargeInfo, @NonNull AppCompatTextView tvTitle,
      @NonNull View view1) {
    this.rootView = rootView;
    this.btnRechargeWallet = btnRechargeWallet;
    this.cbRechargePayCredit = cbRechargePayCredit;
    this.cbRechargePaySTC = cbRechargePaySTC;
    this.ciBack = ciBack;
    this.constraintLayout = constraintLayout;
    this.etAmount = etAmount;
    this.tvChargeTitle = tvChargeTitle;
    this.tvCurrency = tvCurrency;
    this.tvRechargeInfo = tvRechargeInfo;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientRechargeWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout attributes
    // against, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientRechargeWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and any
    // attaching happens explicitly below; when attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_client_recharge_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientRechargeWalletBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order, so when several views are absent only the earliest is
    // reported; for example, if btnRechargeWallet and cbRechargePayCredit are found but
    // cbRechargePaySTC is not, id still holds R.id.cbRechargePaySTC at the break and no later view
    // is searched.
    missingId: {
      id = R.id.btnRechargeWallet;
      // findChildViewById searches below rootView and returns null instead of throwing, which is
      // what lets each check send control to the shared error path.
      ProgressButton btnRechargeWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnRechargeWallet == null) {
        break missingId;
      }

      id = R.id.cbRechargePayCredit;
      AppCompatCheckBox cbRechargePayCredit = ViewBindings.findChildViewById(rootView, id);
      if (cbRechargePayCredit == null) {
        break missingId;
      }

      id = R.id.cbRechargePaySTC;
      AppCompatCheckBox cbRechargePaySTC = ViewBindings.findChildViewById(rootView, id);
      if (cbRechargePaySTC == null) {
        break missingId;
      }

      id = R.id.ciBack;
      AppCompatImageView ciBack = ViewBindings.findChildViewById(rootView, id);
      if (ciBack == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.etAmount;
      AppCompatEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.tvChargeTitle;
      AppCompatTextView tvChargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeTitle == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      AppCompatTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvRechargeInfo;
      AppCompatTextView tvRechargeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // view given to bind is not a ConstraintLayout, because the root's own type is never
      // checked.
      return new FragmentClientRechargeWalletBinding((ConstraintLayout) rootView, btnRechargeWallet,
          cbRechargePayCredit, cbRechargePaySTC, ciBack, constraintLayout, etAmount, tvChargeTitle,
          tvCurrency, tvRechargeInfo, tvTitle, view1);
    }
    // Turns the numeric id left by the break into its package-qualified resource name, so the
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
