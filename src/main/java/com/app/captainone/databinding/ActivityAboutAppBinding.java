/*
 * Binds the activity_about_app layout (the about, terms and privacy pages): a back image, a title
 * text, an included empty layout, a SkeletonLayout and a list inside a swipe-to-refresh container,
 * beneath a root ConstraintLayout. Written like the given bindings: bind resolves every child or
 * throws naming the first missing id.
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

/**
 * Holds one final reference per child view, so callers reach views through fields instead of
 * repeated findViewById calls; instances come only from bind, since the constructor is private.
 */
public final class ActivityAboutAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ciBack;

  /**
   * A nested binding rather than a View: the included layout is wrapped by EmptyLayoutBinding.bind
   * during bind.
   */
  @NonNull
  public final EmptyLayoutBinding emptyView;

  @NonNull
  public final RecyclerView rvAbout;

  @NonNull
  public final SkeletonLayout skeletonLayout;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityAboutAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ciBack, @NonNull EmptyLayoutBinding emptyView,
      @NonNull RecyclerView rvAbout, @NonNull SkeletonLayout skeletonLayout,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ciBack = ciBack;
    this.emptyView = emptyView;
    this.rvAbout = rvAbout;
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
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build LayoutParams for the root; attaching is left to the next
    // step, so bind always sees the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_about_app, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutAppBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the null check, so a break out of this labelled block
    // leaves id on the missing view; for example, if rvAbout is absent, ciBack and emptyView pass
    // and id holds R.id.rvAbout.
    missingId: {
      id = R.id.ciBack;
      AppCompatImageView ciBack = ViewBindings.findChildViewById(rootView, id);
      if (ciBack == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // Looked up as a plain View, since the include's root is then wrapped as a binding.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      EmptyLayoutBinding binding_emptyView = EmptyLayoutBinding.bind(emptyView);

      id = R.id.rvAbout;
      RecyclerView rvAbout = ViewBindings.findChildViewById(rootView, id);
      if (rvAbout == null) {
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

      // The root cast throws ClassCastException if the given view is not a ConstraintLayout.
      return new ActivityAboutAppBinding((ConstraintLayout) rootView, ciBack,
          binding_emptyView, rvAbout, skeletonLayout, swipeToRefresh, tvTitle);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
