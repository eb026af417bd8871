/*
 * Wraps one inflated recycler_item_other_offer_chat layout, exposing ten named children (three
 * image views, one nested ConstraintLayout and six text views) as typed final fields. The inflate
 * overloads build the tree and call bind. bind resolves all ten children by id in declaration
 * order and returns a binding only when every one is found; otherwise it throws, naming the first
 * id that was absent. The class holds only view references and no other state.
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

public final class RecyclerItemOtherOfferChatBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind assumes it is a ConstraintLayout and casts it without a
   * check.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAcceptOffer;

  @NonNull
  public final AppCompatImageView ivRefuseOffer;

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
   * Only bind calls this, so no field can be null once an instance exists.
   */
  private RecyclerItemOtherOfferChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAcceptOffer, @NonNull AppCompatImageView ivRefuseOffer,
      @NonNull AppCompatImageView ivSeenIcon, @NonNull ConstraintLayout layoutOffer,
      @NonNull AppCompatTextView tvConfirmedView, @NonNull AppCompatTextView tvCurrency,
      @NonNull AppCompatTextView tvMessageDate, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvRejectedView, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivAcceptOffer = ivAcceptOffer;
    this.ivRefuseOffer = ivRefuseOffer;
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

  @NonNull
  public static RecyclerItemOtherOfferChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's own layout attributes have no parent to resolve
    // against until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemOtherOfferChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's top view; attaching through the
    // inflater would make it return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.recycler_item_other_offer_chat, parent, false);
    // parent must be non-null when this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemOtherOfferChatBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error below can name it.
    int id;
    // Lookups run in field order and stop at the first miss; with ivSeenIcon and tvPrice both
    // absent, id is left at ivSeenIcon and only that name reaches the exception.
    missingId: {
      id = R.id.ivAcceptOffer;
      AppCompatImageView ivAcceptOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivAcceptOffer == null) {
        break missingId;
      }

      id = R.id.ivRefuseOffer;
      AppCompatImageView ivRefuseOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivRefuseOffer == null) {
        break missingId;
      }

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

      // Six of the arguments are AppCompatTextView, so a reordering among them would compile and
      // silently swap which label each field points to.
      return new RecyclerItemOtherOfferChatBinding((ConstraintLayout) rootView, ivAcceptOffer,
          ivRefuseOffer, ivSeenIcon, layoutOffer, tvConfirmedView, tvCurrency, tvMessageDate,
          tvPrice, tvRejectedView, tvTitle);
    }
    // getResourceName yields the full package:id/name form, and throws Resources.NotFoundException
    // instead if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
