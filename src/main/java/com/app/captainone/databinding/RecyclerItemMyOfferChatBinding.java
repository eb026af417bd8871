/*
 * Wraps one inflated chat offer row so callers reach its image and text views through typed fields
 * instead of repeated id lookups. Both inflate overloads lead into bind. bind resolves every
 * required child once and either returns a fully populated binding or throws, so no partly built
 * instance exists. The root must be a ConstraintLayout, and all fields are final, so a binding
 * stays tied to the view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;

/**
 * Holds the row root plus eight child views, and bind resolves every one before the constructor
 * runs, so none is null afterwards.
 */
public final class RecyclerItemMyOfferChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSeenIcon;

  @NonNull
  public final ConstraintLayout layoutOffer;

  @NonNull
  public final AppCompatTextView tvConfirmedView;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final AppCompatTextView tvMessageDate;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvRejectedView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so the only way to build an instance is through bind, which has already checked every
   * argument.
   */
  private RecyclerItemMyOfferChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSeenIcon, @NonNull ConstraintLayout layoutOffer,
      @NonNull AppCompatTextView tvConfirmedView, @NonNull AppCompatTextView tvCurrency,
      @NonNull AppCompatTextView tvMessageDate, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvRejectedView, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivSeenIcon = ivSeenIcon;
    this.layoutOffer = layoutOffer;
    this.tvConfirmedView = tvConfirmedView;
    this.tvCurrency = tvCurrency;
    this.tvMessageDate = tvMessageDate;
    this.tvPrice = tvPrice;
    this.tvRejectedView = tvRejectedView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root layout_ attributes are not resolved against a container
   * until the caller attaches the view.
   */
  @NonNull
  public static RecyclerItemMyOfferChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemMyOfferChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and the parent only supplies layout params. Attaching
    // afterwards keeps the returned binding wrapped around the row root rather than the parent.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recycler_item_my_offer_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemMyOfferChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block is a single exit: any lookup that returns null breaks out with id still
    // holding that view's id. For example, a row lacking tvCurrency leaves id at R.id.tvCurrency,
    // and only that first missing view is reported.
    missingId: {
      id = R.id.ivSeenIcon;
      AppCompatImageView ivSeenIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSeenIcon == null) {
        break missingId;
      }

      id = R.id.layoutOffer;
      ConstraintLayout layoutOffer = ViewBindings.findChildViewById(rootView, id);
      if (layoutOffer == null) {
        break missingId;
      }

      id = R.id.tvConfirmedView;
      AppCompatTextView tvConfirmedView = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmedView == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      AppCompatTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvMessageDate;
      AppCompatTextView tvMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDate == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRejectedView;
      AppCompatTextView tvRejectedView = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectedView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new RecyclerItemMyOfferChatBinding((ConstraintLayout) rootView, ivSeenIcon,
          layoutOffer, tvConfirmedView, tvCurrency, tvMessageDate, tvPrice, tvRejectedView,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
