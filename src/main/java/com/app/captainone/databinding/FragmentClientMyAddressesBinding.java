/*
 * Holds typed references to the views of the fragment_client_my_addresses layout, so callers reach
 * them through fields instead of repeated id lookups. Both inflate overloads build the view tree
 * and hand it to bind. bind finds each required child by id, wraps the emptyView child in its own
 * EmptyLayoutBinding, and only then builds the object. All fields are final and set once in the
 * private constructor, so an instance exists only when every required view was found.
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

public final class FragmentClientMyAddressesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to
   * ConstraintLayout, so any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ciAddAddress;

  @NonNull
  public final AppCompatImageView ciBack;

  /**
   * This is a nested binding for the included layout rather than a view, and its children are
   * reached through it.
   */
  @NonNull
  public final EmptyLayoutBinding emptyView;

  @NonNull
  public final RecyclerView rvMyAddress;

  @NonNull
  public final SkeletonLayout skeletonLayout;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentClientMyAddressesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ciAddAddress, @NonNull AppCompatImageView ciBack,
      @NonNull EmptyLayoutBinding emptyView, @NonNull RecyclerView rvMyAddress,
      @NonNull SkeletonLayout skeletonLayout, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ciAddAddress = ciAddAddress;
    this.ciBack = ciBack;
    this.emptyView = emptyView;
    this.rvMyAddress = rvMyAddress;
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
  public static FragmentClientMyAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientMyAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params resolve against it, while attaching waits for
    // the addView below. A call with attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_client_my_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientMyAddressesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that failed. Falling
    // through to the return means every view was found.
    missingId: {
      id = R.id.ciAddAddress;
      CircleImageView ciAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (ciAddAddress == null) {
        break missingId;
      }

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
      EmptyLayoutBinding binding_emptyView = EmptyLayoutBinding.bind(emptyView);

      id = R.id.rvMyAddress;
      RecyclerView rvMyAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvMyAddress == null) {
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

      return new FragmentClientMyAddressesBinding((ConstraintLayout) rootView, ciAddAddress,
          ciBack, binding_emptyView, rvMyAddress, skeletonLayout, swipeToRefresh, tvTitle);
    }
    // Example: if rvMyAddress is absent, ciAddAddress, ciBack and emptyView pass, id is left at
    // R.id.rvMyAddress and the message names it. Later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
