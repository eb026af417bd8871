/*
 * Binds the fragment_all_points_history layout: a back image, a title text, a list, a
 * swipe-to-refresh container, a SkeletonLayout and an included empty layout, all beneath a root
 * ConstraintLayout. inflate creates the tree from the layout resource and always passes it through
 * bind. bind resolves the six children in declaration order and constructs the object only if
 * every one is found, so no public field is ever null. The object holds references into that view
 * tree and no other state.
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

public final class FragmentAllPointsHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ciBack;

  @NonNull
  public final EmptyLayoutBinding emptyView;

  @NonNull
  public final RecyclerView rvPointsHistory;

  /**
   * The view under this ID must be a SkeletonLayout. findChildViewById returns a generic type that
   * is cast on assignment in bind, so a mismatch throws ClassCastException there rather than
   * returning null.
   */
  @NonNull
  public final SkeletonLayout skeletonLayout;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentAllPointsHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ciBack, @NonNull EmptyLayoutBinding emptyView,
      @NonNull RecyclerView rvPointsHistory, @NonNull SkeletonLayout skeletonLayout,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ciBack = ciBack;
    this.emptyView = emptyView;
    this.rvPointsHistory = rvPointsHistory;
    this.skeletonLayout = skeletonLayout;
    this.swipeToRefresh = swipeToRefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllPointsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllPointsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent provide layout params while leaving attachment
    // to the flag checked next.
    View root = inflater.inflate(R.layout.fragment_all_points_history, parent, false);
    if (attachToParent) {
      // Runs only for a true flag, and then parent must not be null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllPointsHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each check stores the ID first so the failure path can report it. The first missing child
      // in this order wins: a layout lacking both rvPointsHistory and tvTitle reports
      // rvPointsHistory.
      id = R.id.ciBack;
      AppCompatImageView ciBack = ViewBindings.findChildViewById(rootView, id);
      if (ciBack == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The empty layout is bound as soon as its view is found, so an error from this nested bind
      // appears before rvPointsHistory and later children are examined.
      EmptyLayoutBinding binding_emptyView = EmptyLayoutBinding.bind(emptyView);

      id = R.id.rvPointsHistory;
      RecyclerView rvPointsHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvPointsHistory == null) {
        break missingId;
      }

      id = R.id.skeletonLayout;
      SkeletonLayout skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Succeeds only if the root itself is a ConstraintLayout. The nested empty binding is stored
      // in place of the raw included view.
      return new FragmentAllPointsHistoryBinding((ConstraintLayout) rootView, ciBack,
          binding_emptyView, rvPointsHistory, skeletonLayout, swipeToRefresh, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
