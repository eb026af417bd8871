/*
 * Binds the wallet layout to typed, final view references, covering the balance area, the
 * transaction list and its headings, the refresh and skeleton containers, and the header controls.
 * Both inflate overloads create the view tree and end in bind, which looks up each of the twelve
 * required children once. bind stops at the first lookup that returns null and throws with that
 * view's resource name, so callers either get a complete instance or an exception, never a partial
 * one. The empty-state include is held as a nested EmptyLayoutBinding, and getRoot returns the
 * ConstraintLayout that bind was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;
import com.faltenreich.skeletonlayout.SkeletonLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentClientWalletBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to ConstraintLayout; exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ciBack;

  @NonNull
  public final CircleImageView ciChargeWallet;

  /**
   * Nested binding of the included layout; bind builds it from the include's root once that root
   * is found.
   */
  @NonNull
  public final EmptyLayoutBinding emptyView;

  @NonNull
  public final RecyclerView rvMyTransActions;

  @NonNull
  public final SkeletonLayout slWallet;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final ConstraintLayout topWalletLayout;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTransactionHistory;

  @NonNull
  public final AppCompatTextView tvTransactionHistorySeeAll;

  @NonNull
  public final AppCompatTextView tvWalletValue;

  /**
   * Reached only through bind, which has confirmed every argument non-null; the constructor
   * performs no checks of its own.
   */
  private FragmentClientWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ciBack, @NonNull CircleImageView ciChargeWallet,
      @NonNull EmptyLayoutBinding emptyView, @NonNull RecyclerView rvMyTransActions,
      @NonNull SkeletonLayout slWallet, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull ConstraintLayout topWalletLayout, @NonNull AppCompatTextView tvCurrency,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTransactionHistory,
      @NonNull AppCompatTextView tvTransactionHistorySeeAll,
      @NonNull AppCompatTextView tvWalletValue) {
    this.rootView = rootView;
    this.ciBack = ciBack;
    this.ciChargeWallet = ciChargeWallet;
    this.emptyView = emptyView;
    this.rvMyTransActions = rvMyTransActions;
    this.slWallet = slWallet;
    this.swipeToRefresh = swipeToRefresh;
    this.topWalletLayout = topWalletLayout;
    this.tvCurrency = tvCurrency;
    this.tvTitle = tvTitle;
    this.tvTransactionHistory = tvTransactionHistory;
    this.tvTransactionHistorySeeAll = tvTransactionHistorySeeAll;
    this.tvWalletValue = tvWalletValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the caller is responsible for adding
    // the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent only provides layout params and the view is
    // attached, if at all, by the addView call below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_client_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientWalletBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup assigns id before searching, so whatever id holds at a break names the view that
    // was missing.
    missingId: {
      id = R.id.ciBack;
      AppCompatImageView ciBack = ViewBindings.findChildViewById(rootView, id);
      if (ciBack == null) {
        break missingId;
      }

      // For example, if ciBack is found but ciChargeWallet is not, the break below exits with id
      // equal to R.id.ciChargeWallet, and none of the later ten lookups run.
      id = R.id.ciChargeWallet;
      CircleImageView ciChargeWallet = ViewBindings.findChildViewById(rootView, id);
      if (ciChargeWallet == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The include's root has just passed its null check, so EmptyLayoutBinding.bind runs on a
      // real view, and it runs before rvMyTransActions is searched.
      EmptyLayoutBinding binding_emptyView = EmptyLayoutBinding.bind(emptyView);

      id = R.id.rvMyTransActions;
      RecyclerView rvMyTransActions = ViewBindings.findChildViewById(rootView, id);
      if (rvMyTransActions == null) {
        break missingId;
      }

      id = R.id.slWallet;
      SkeletonLayout slWallet = ViewBindings.findChildViewById(rootView, id);
      if (slWallet == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.topWalletLayout;
      // topWalletLayout is a ConstraintLayout found by id below the root; it is a separate view
      // from the root that getRoot returns.
      ConstraintLayout topWalletLayout = ViewBindings.findChildViewById(rootView, id);
      if (topWalletLayout == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      AppCompatTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTransactionHistory;
      AppCompatTextView tvTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionHistory == null) {
        break missingId;
      }

      id = R.id.tvTransactionHistorySeeAll;
      AppCompatTextView tvTransactionHistorySeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionHistorySeeAll == null) {
        break missingId;
      }

      id = R.id.tvWalletValue;
      AppCompatTextView tvWalletValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletValue == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the unchecked cast of rootView throws
      // ClassCastException if the bound root is not a ConstraintLayout.
      return new FragmentClientWalletBinding((ConstraintLayout) rootView, ciBack, ciChargeWallet,
          binding_emptyView, rvMyTransActions, slWallet, swipeToRefresh, topWalletLayout,
          tvCurrency, tvTitle, tvTransactionHistory, tvTransactionHistorySeeAll, tvWalletValue);
    }
    // Resolves the id left by the failed lookup into its package-qualified name, so the exception
    // message points at the exact view that was absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
