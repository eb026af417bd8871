/*
 * Inflates or wraps the sheet_choose_contact layout, whose root is a NestedScrollView, and exposes
 * its ProgressButton, close icon, contacts RecyclerView, title text and vCompleteView as final
 * fields. Both inflate overloads end in bind. bind looks up each child under the root in a fixed
 * order. It either returns an instance with all five set or throws, naming the first id it failed
 * to find. findChildViewById searches recursively below the root, so the five views may sit at any
 * depth inside the scroll view.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;
import com.app.captainone.utils.views.ProgressButton;

public final class SheetChooseContactBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ProgressButton btnConfirmPayment;

  @NonNull
  public final AppCompatImageView ivClosePayment;

  @NonNull
  public final RecyclerView rvAllContacts;

  @NonNull
  public final AppCompatTextView tvCompleteOptionTitle;

  @NonNull
  public final View vCompleteView;

  private SheetChooseContactBinding(@NonNull NestedScrollView rootView,
      @NonNull ProgressButton btnConfirmPayment, @NonNull AppCompatImageView ivClosePayment,
      @NonNull RecyclerView rvAllContacts, @NonNull AppCompatTextView tvCompleteOptionTitle,
      @NonNull View vCompleteView) {
    this.rootView = rootView;
    this.btnConfirmPayment = btnConfirmPayment;
    this.ivClosePayment = ivClosePayment;
    this.rvAllContacts = rvAllContacts;
    this.tvCompleteOptionTitle = tvCompleteOptionTitle;
    this.vCompleteView = vCompleteView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetChooseContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetChooseContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the scroll view as the returned root whatever parent is. Attaching
    // happens afterwards, and only when requested.
    View root = inflater.inflate(R.layout.sheet_choose_contact, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetChooseContactBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.btnConfirmPayment;
      // The result's type comes from this variable. A view with this id that is not a
      // ProgressButton therefore fails with ClassCastException rather than being reported as
      // missing.
      ProgressButton btnConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPayment == null) {
        break missingId;
      }

      id = R.id.ivClosePayment;
      AppCompatImageView ivClosePayment = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePayment == null) {
        break missingId;
      }

      id = R.id.rvAllContacts;
      RecyclerView rvAllContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvAllContacts == null) {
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

      return new SheetChooseContactBinding((NestedScrollView) rootView, btnConfirmPayment,
          ivClosePayment, rvAllContacts, tvCompleteOptionTitle, vCompleteView);
    }
    // Example: if btnConfirmPayment and ivClosePayment resolve but rvAllContacts does not, id
    // holds R.id.rvAllContacts and the last two lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
