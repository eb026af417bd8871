/*
 * Binds the fragment_all_transactions layout, with the same shape as the points-history screen:
 * back image, title, list, swipe-to-refresh container, SkeletonLayout and an included empty layout
 * under a root ConstraintLayout. The two inflate overloads produce the root view and delegate to
 * bind. bind walks the six IDs in a fixed order and either returns a fully populated instance or
 * throws naming the first ID it could not find. Callers reach the child views through the public
 * final fields and the root through getRoot.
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

public final class FragmentAllTransactionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ciBack;

  /**
   * Stores the included empty layout as its own binding, so its inner views are reached through
   * this object rather than by searching again.
   */
  @NonNull
  public final EmptyLayoutBinding emptyView;

  @NonNull
  public final RecyclerView rvMyTransActions;

  @NonNull
  public final SkeletonLayout skeletonLayout;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentAllTransactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ciBack, @NonNull EmptyLayoutBinding emptyView,
      @NonNull RecyclerView rvMyTransActions, @NonNull SkeletonLayout skeletonLayout,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ciBack = ciBack;
    this.emptyView = emptyView;
    this.rvMyTransActions = rvMyTransActions;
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
  public static FragmentAllTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form produces an unattached root with no parent to size its layout
    // params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this step; the flag below decides whether the root is added to
    // parent afterward.
    View root = inflater.inflate(R.layout.fragment_all_transactions, parent, false);
    if (attachToParent) {
      // Assumes a non-null parent whenever attachToParent is true; a null parent throws a
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllTransactionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Writing the ID before the lookup means that after any break, id names the view that was
      // missing. If only ciBack is absent, the message reports ciBack even though the later views
      // exist.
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
      // A failure inside this nested bind propagates immediately, before the list, skeleton,
      // refresh container and title are looked up.
      EmptyLayoutBinding binding_emptyView = EmptyLayoutBinding.bind(emptyView);

      id = R.id.rvMyTransActions;
      RecyclerView rvMyTransActions = ViewBindings.findChildViewById(rootView, id);
      if (rvMyTransActions == null) {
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

      // The root is cast to ConstraintLayout, so a layout whose root has another type throws
      // ClassCastException even when every child was found.
      return new FragmentAllTransactionsBinding((ConstraintLayout) rootView, ciBack, binding_emptyView,
          rvMyTransActions, skeletonLayout, swipeToRefresh, tvTitle);
    }
    // Converts the failing numeric ID to its resource name so that the thrown message identifies
    // the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
