/*
 * Inflates or wraps the recycler_item_transaction layout and keeps typed references to its views,
 * so callers need no repeated lookups. Both inflate overloads lead into bind. bind checks each
 * required child by id in a fixed order. It either builds an instance with every reference set or
 * throws, naming the first id it could not find. The root is a SkeletonLayout and is exposed both
 * by getRoot and by the skeletonLayout field, which hold the same object. Every reference is final
 * and set once in the private constructor.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;
import com.faltenreich.skeletonlayout.SkeletonLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RecyclerItemTransactionBinding implements ViewBinding {
  @NonNull
  private final SkeletonLayout rootView;

  @NonNull
  public final CardView cvOfferParent;

  @NonNull
  public final CircleImageView imvTransactionImage;

  @NonNull
  public final SkeletonLayout skeletonLayout;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final AppCompatTextView tvTransactionDate;

  @NonNull
  public final AppCompatTextView tvTransactionHistory;

  @NonNull
  public final AppCompatTextView tvTransactionNo;

  @NonNull
  public final AppCompatTextView tvTransactionType;

  private RecyclerItemTransactionBinding(@NonNull SkeletonLayout rootView,
      @NonNull CardView cvOfferParent, @NonNull CircleImageView imvTransactionImage,
      @NonNull SkeletonLayout skeletonLayout, @NonNull AppCompatTextView tvCurrency,
      @NonNull AppCompatTextView tvTransactionDate,
      @NonNull AppCompatTextView tvTransactionHistory,
      @NonNull AppCompatTextView tvTransactionNo,
      @NonNull AppCompatTextView tvTransactionType) {
    this.rootView = rootView;
    this.cvOfferParent = cvOfferParent;
    this.imvTransactionImage = imvTransactionImage;
    this.skeletonLayout = skeletonLayout;
    this.tvCurrency = tvCurrency;
    this.tvTransactionDate = tvTransactionDate;
    this.tvTransactionHistory = tvTransactionHistory;
    this.tvTransactionNo = tvTransactionNo;
    this.tvTransactionType = tvTransactionType;
  }

  @Override
  @NonNull
  public SkeletonLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
    // which is what bind needs. A non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.recycler_item_transaction, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemTransactionBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.cvOfferParent;
      CardView cvOfferParent = ViewBindings.findChildViewById(rootView, id);
      if (cvOfferParent == null) {
        break missingId;
      }

      id = R.id.imvTransactionImage;
      CircleImageView imvTransactionImage = ViewBindings.findChildViewById(rootView, id);
      if (imvTransactionImage == null) {
        break missingId;
      }

      // The root itself is the skeleton, so no lookup is needed. A root of any other type throws
      // ClassCastException here, before the remaining children are checked.
      SkeletonLayout skeletonLayout = (SkeletonLayout) rootView;

      id = R.id.tvCurrency;
      AppCompatTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvTransactionDate;
      AppCompatTextView tvTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDate == null) {
        break missingId;
      }

      id = R.id.tvTransactionHistory;
      AppCompatTextView tvTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionHistory == null) {
        break missingId;
      }

      id = R.id.tvTransactionNo;
      AppCompatTextView tvTransactionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionNo == null) {
        break missingId;
      }

      id = R.id.tvTransactionType;
      AppCompatTextView tvTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionType == null) {
        break missingId;
      }

      return new RecyclerItemTransactionBinding((SkeletonLayout) rootView, cvOfferParent,
          imvTransactionImage, skeletonLayout, tvCurrency, tvTransactionDate,
          tvTransactionHistory, tvTransactionNo, tvTransactionType);
    }
    // Example: if every view before tvCurrency is found but tvCurrency is absent, id still holds
    // R.id.tvCurrency. The message then ends with that id's resource name, of the form
    // package:id/tvCurrency.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
