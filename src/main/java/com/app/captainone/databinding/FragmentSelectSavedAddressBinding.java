/*
 * Gives typed, non-null references to sixteen child views of the fragment_select_saved_address
 * layout, under a ConstraintLayout root. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up every child by id in a fixed order and calls the private
 * constructor only once all of them are found. The fields are final and set once, so a binding
 * stays tied to the tree it was built from; a new tree needs a new bind call.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;
import com.app.captainone.utils.views.ProgressButton;

public final class FragmentSelectSavedAddressBinding implements ViewBinding {
  /**
   * Stored as the concrete ConstraintLayout, so getRoot can return that type instead of a plain
   * View; the cast in bind is what guarantees the type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and never null in a constructed binding, because bind stops at the
   * first missing view, so callers can use these without null checks.
   */
  @NonNull
  public final ProgressButton btnChooseConfirmLocation;

  @NonNull
  public final ConstraintLayout clChooseContactParent;

  @NonNull
  public final ConstraintLayout clChooseLocationParent;

  @NonNull
  public final ConstraintLayout clChooseRecentParent;

  @NonNull
  public final ConstraintLayout clChooseSavedParent;

  @NonNull
  public final AppCompatSpinner cpChooseContact;

  @NonNull
  public final AppCompatImageView ivSelectLocationBack;

  @NonNull
  public final RecyclerView rvAllRecent;

  @NonNull
  public final RecyclerView rvAllSaved;

  @NonNull
  public final NestedScrollView svParentInsideItem;

  @NonNull
  public final AppCompatTextView tvChooseOtherSavedBottom;

  @NonNull
  public final AppCompatTextView tvChooseRecentHeader;

  @NonNull
  public final AppCompatTextView tvChooseSavedHeader;

  @NonNull
  public final AppCompatTextView tvSelectAddressTitle;

  @NonNull
  public final AppCompatTextView tvSelectFromMap;

  @NonNull
  public final AppCompatTextView tvSenderAddress;

  /**
   * Private, so instances only come from bind after each argument has been null-checked. The
   * parameter order must match the argument order of the call at the end of bind, and several
   * parameters share a type, so a swap would still compile.
   */
  private FragmentSelectSavedAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnChooseConfirmLocation,
      @NonNull ConstraintLayout clChooseContactParent,
      @NonNull ConstraintLayout clChooseLocationParent,
      @NonNull ConstraintLayout clChooseRecentParent,
      @NonNull ConstraintLayout clChooseSavedParent, @NonNull AppCompatSpinner cpChooseContact,
      @NonNull AppCompatImageView ivSelectLocationBack, @NonNull RecyclerView rvAllRecent,
      @NonNull RecyclerView rvAllSaved, @NonNull NestedScrollView svParentInsideItem,
      @NonNull AppCompatTextView tvChooseOtherSavedBottom,
      @NonNull AppCompatTextView tvChooseRecentHeader,
      @NonNull AppCompatTextView tvChooseSavedHeader,
      @NonNull AppCompatTextView tvSelectAddressTitle,
      @NonNull AppCompatTextView tvSelectFromMap, @NonNull AppCompatTextView tvSenderAddress) {
    this.rootView = rootView;
    this.btnChooseConfirmLocation = btnChooseConfirmLocation;
    this.clChooseContactParent = clChooseContactParent;
    this.clChooseLocationParent = clChooseLocationParent;
    this.clChooseRecentParent = clChooseRecentParent;
    this.clChooseSavedParent = clChooseSavedParent;
    this.cpChooseContact = cpChooseContact;
    this.ivSelectLocationBack = ivSelectLocationBack;
    this.rvAllRecent = rvAllRecent;
    this.rvAllSaved = rvAllSaved;
    this.svParentInsideItem = svParentInsideItem;
    this.tvChooseOtherSavedBottom = tvChooseOtherSavedBottom;
    this.tvChooseRecentHeader = tvChooseRecentHeader;
    this.tvChooseSavedHeader = tvChooseSavedHeader;
    this.tvSelectAddressTitle = tvSelectAddressTitle;
    this.tvSelectFromMap = tvSelectFromMap;
    this.tvSenderAddress = tvSenderAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind or created by inflate.
    return rootView;
  }

  @NonNull
  public static FragmentSelectSavedAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no parent to build LayoutParams
    // from, and the view is returned unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectSavedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given even when not attaching, so the inflater can build LayoutParams of the
    // parent's type; attachToRoot stays false, so attaching happens only through the addView call
    // below.
    View root = inflater.inflate(R.layout.fragment_select_saved_address, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to bind, so an inflated layout that lacks any required id fails here with the same
    // exception.
    return bind(root);
  }

  @NonNull
  public static FragmentSelectSavedAddressBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in declaration order, and findChildViewById searches beneath rootView, not
    // rootView itself. Example: if the layout lacks tvChooseSavedHeader, the first twelve lookups
    // succeed and the thirteenth returns null. id still holds R.id.tvChooseSavedHeader, and the
    // three later views are never searched.
    missingId: {
      id = R.id.btnChooseConfirmLocation;
      // The typed local fixes the expected class, so a view with this id but another class fails
      // here with ClassCastException instead of being reported missing.
      ProgressButton btnChooseConfirmLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseConfirmLocation == null) {
        break missingId;
      }

      id = R.id.clChooseContactParent;
      ConstraintLayout clChooseContactParent = ViewBindings.findChildViewById(rootView, id);
      if (clChooseContactParent == null) {
        break missingId;
      }

      id = R.id.clChooseLocationParent;
      ConstraintLayout clChooseLocationParent = ViewBindings.findChildViewById(rootView, id);
      if (clChooseLocationParent == null) {
        break missingId;
      }

      id = R.id.clChooseRecentParent;
      ConstraintLayout clChooseRecentParent = ViewBindings.findChildViewById(rootView, id);
      if (clChooseRecentParent == null) {
        break missingId;
      }

      id = R.id.clChooseSavedParent;
      ConstraintLayout clChooseSavedParent = ViewBindings.findChildViewById(rootView, id);
      if (clChooseSavedParent == null) {
        break missingId;
      }

      id = R.id.cpChooseContact;
      AppCompatSpinner cpChooseContact = ViewBindings.findChildViewById(rootView, id);
      if (cpChooseContact == null) {
        break missingId;
      }

      id = R.id.ivSelectLocationBack;
      AppCompatImageView ivSelectLocationBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectLocationBack == null) {
        break missingId;
      }

      id = R.id.rvAllRecent;
      RecyclerView rvAllRecent = ViewBindings.findChildViewById(rootView, id);
      if (rvAllRecent == null) {
        break missingId;
      }

      id = R.id.rvAllSaved;
      RecyclerView rvAllSaved = ViewBindings.findChildViewById(rootView, id);
      if (rvAllSaved == null) {
        break missingId;
      }

      id = R.id.svParentInsideItem;
      NestedScrollView svParentInsideItem = ViewBindings.findChildViewById(rootView, id);
      if (svParentInsideItem == null) {
        break missingId;
      }

      id = R.id.tvChooseOtherSavedBottom;
      AppCompatTextView tvChooseOtherSavedBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseOtherSavedBottom == null) {
        break missingId;
      }

      id = R.id.tvChooseRecentHeader;
      AppCompatTextView tvChooseRecentHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseRecentHeader == null) {
        break missingId;
      }

      id = R.id.tvChooseSavedHeader;
      AppCompatTextView tvChooseSavedHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseSavedHeader == null) {
        break missingId;
      }

      id = R.id.tvSelectAddressTitle;
      AppCompatTextView tvSelectAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectFromMap;
      AppCompatTextView tvSelectFromMap = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFromMap == null) {
        break missingId;
      }

      id = R.id.tvSenderAddress;
      AppCompatTextView tvSenderAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderAddress == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentSelectSavedAddressBinding((ConstraintLayout) rootView,
          btnChooseConfirmLocation, clChooseContactParent, clChooseLocationParent,
          clChooseRecentParent, clChooseSavedParent, cpChooseContact, ivSelectLocationBack,
          rvAllRecent, rvAllSaved, svParentInsideItem, tvChooseOtherSavedBottom,
          tvChooseRecentHeader, tvChooseSavedHeader, tvSelectAddressTitle, tvSelectFromMap,
          tvSenderAddress);
    }
    // Turns the numeric id kept from the failed lookup into its full resource name, of the form
    // package:id/name, so the message is readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever holds a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
