/*
 * Binds the views of one point-history list row whose root is a SkeletonLayout, giving callers
 * typed, non-null handles instead of repeated lookups. Both inflate overloads build the row from
 * R.layout.recycler_item_point_history and pass the root to bind, which is also the entry point
 * when a row view already exists. bind either finds every required child and returns a populated
 * instance, or throws at the first absent one. A constructed binding therefore always has all
 * fields set, and none changes afterwards.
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

public final class RecyclerItemPointHistoryBinding implements ViewBinding {
  @NonNull
  private final SkeletonLayout rootView;

  @NonNull
  public final CardView cvOfferParent;

  @NonNull
  public final CircleImageView imvPointImage;

  @NonNull
  public final SkeletonLayout skeletonLayout;

  @NonNull
  public final AppCompatTextView tvPointsTransactionDate;

  @NonNull
  public final AppCompatTextView tvPointsTransactionNo;

  @NonNull
  public final AppCompatTextView tvPointsTransactionType;

  @NonNull
  public final AppCompatTextView tvTransactionHistory;

  private RecyclerItemPointHistoryBinding(@NonNull SkeletonLayout rootView,
      @NonNull CardView cvOfferParent, @NonNull CircleImageView imvPointImage,
      @NonNull SkeletonLayout skeletonLayout, @NonNull AppCompatTextView tvPointsTransactionDate,
      @NonNull AppCompatTextView tvPointsTransactionNo,
      @NonNull AppCompatTextView tvPointsTransactionType,
      @NonNull AppCompatTextView tvTransactionHistory) {
    this.rootView = rootView;
    this.cvOfferParent = cvOfferParent;
    this.imvPointImage = imvPointImage;
    this.skeletonLayout = skeletonLayout;
    this.tvPointsTransactionDate = tvPointsTransactionDate;
    this.tvPointsTransactionNo = tvPointsTransactionNo;
    this.tvPointsTransactionType = tvPointsTransactionType;
    this.tvTransactionHistory = tvTransactionHistory;
  }

  @Override
  @NonNull
  public SkeletonLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root gets no layout params from a container
    // until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params. Attaching is done separately so
    // that the row root, not the parent, is what reaches bind. When attachToParent is true the
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.recycler_item_point_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemPointHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this block skips the constructor and falls through to the throw below, with
    // id still holding the view that was not found. For example, if cvOfferParent is found but
    // imvPointImage is not, the message names imvPointImage.
    missingId: {
      id = R.id.cvOfferParent;
      CardView cvOfferParent = ViewBindings.findChildViewById(rootView, id);
      if (cvOfferParent == null) {
        break missingId;
      }

      id = R.id.imvPointImage;
      CircleImageView imvPointImage = ViewBindings.findChildViewById(rootView, id);
      if (imvPointImage == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root that is not a SkeletonLayout throws
      // ClassCastException instead of the missing-view error.
      SkeletonLayout skeletonLayout = (SkeletonLayout) rootView;

      id = R.id.tvPointsTransactionDate;
      AppCompatTextView tvPointsTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsTransactionDate == null) {
        break missingId;
      }

      id = R.id.tvPointsTransactionNo;
      AppCompatTextView tvPointsTransactionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsTransactionNo == null) {
        break missingId;
      }

      id = R.id.tvPointsTransactionType;
      AppCompatTextView tvPointsTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsTransactionType == null) {
        break missingId;
      }

      id = R.id.tvTransactionHistory;
      AppCompatTextView tvTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionHistory == null) {
        break missingId;
      }

      return new RecyclerItemPointHistoryBinding((SkeletonLayout) rootView, cvOfferParent,
          imvPointImage, skeletonLayout, tvPointsTransactionDate, tvPointsTransactionNo,
          tvPointsTransactionType, tvTransactionHistory);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
