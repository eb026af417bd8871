/*
 * Holds typed references to the seventeen views of the fragment_search_driver layout: a ripple
 * background with a centre image, a timer with progress bar and count, a cancel area, an
 * allow-chat switch with its texts, and an offers list inside a swipe-to-refresh container.
 * Callers get an instance from one of the inflate overloads or from bind on an already inflated
 * tree; inflate always ends in bind. bind checks every child before building the object, so either
 * all seventeen references are non-null or no binding is returned and an exception names the first
 * missing view.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;
import com.app.captainone.utils.views.RippleBackground;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentSearchDriverBinding implements ViewBinding {
  /**
   * Not public like the other fields; callers reach it through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bgGradientWhiteTop;

  @NonNull
  public final AppCompatImageView centerImage;

  @NonNull
  public final ConstraintLayout clAllowChatParent;

  @NonNull
  public final CircleImageView cvChatMoneyHolder;

  @NonNull
  public final ConstraintLayout layoutTimer;

  @NonNull
  public final ConstraintLayout parentCancelLayout;

  @NonNull
  public final ProgressBar progressBarTimer;

  @NonNull
  public final RippleBackground rbSearchRipple;

  @NonNull
  public final RecyclerView rvSearchAllOffer;

  @NonNull
  public final SwitchCompat scAllowChat;

  @NonNull
  public final SwipeRefreshLayout srDriverOffers;

  @NonNull
  public final AppCompatTextView tvAllowChatDesc;

  @NonNull
  public final AppCompatTextView tvAllowChatTitle;

  @NonNull
  public final AppCompatTextView tvRegisterStepTitle;

  @NonNull
  public final AppCompatTextView tvSearchCancel;

  @NonNull
  public final AppCompatTextView tvSearchTitle;

  @NonNull
  public final AppCompatTextView tvTimerCount;

  /**
   * Only bind calls this, passing views it has already checked, so every public field is non-null
   * for the object's whole life.
   */
  private FragmentSearchDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bgGradientWhiteTop, @NonNull AppCompatImageView centerImage,
      @NonNull ConstraintLayout clAllowChatParent, @NonNull CircleImageView cvChatMoneyHolder,
      @NonNull ConstraintLayout layoutTimer, @NonNull ConstraintLayout parentCancelLayout,
      @NonNull ProgressBar progressBarTimer, @NonNull RippleBackground rbSearchRipple,
      @NonNull RecyclerView rvSearchAllOffer, @NonNull SwitchCompat scAllowChat,
      @NonNull SwipeRefreshLayout srDriverOffers, @NonNull AppCompatTextView tvAllowChatDesc,
      @NonNull AppCompatTextView tvAllowChatTitle, @NonNull AppCompatTextView tvRegisterStepTitle,
      @NonNull AppCompatTextView tvSearchCancel, @NonNull AppCompatTextView tvSearchTitle,
      @NonNull AppCompatTextView tvTimerCount) {
    this.rootView = rootView;
    this.bgGradientWhiteTop = bgGradientWhiteTop;
    this.centerImage = centerImage;
    this.clAllowChatParent = clAllowChatParent;
    this.cvChatMoneyHolder = cvChatMoneyHolder;
    this.layoutTimer = layoutTimer;
    this.parentCancelLayout = parentCancelLayout;
    this.progressBarTimer = progressBarTimer;
    this.rbSearchRipple = rbSearchRipple;
    this.rvSearchAllOffer = rvSearchAllOffer;
    this.scAllowChat = scAllowChat;
    this.srDriverOffers = srDriverOffers;
    this.tvAllowChatDesc = tvAllowChatDesc;
    this.tvAllowChatTitle = tvAllowChatTitle;
    this.tvRegisterStepTitle = tvRegisterStepTitle;
    this.tvSearchCancel = tvSearchCancel;
    this.tvSearchTitle = tvSearchTitle;
    this.tvTimerCount = tvTimerCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container and no attachment, leaving the caller to place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so inflate returns the layout root, not
    // the parent, while still taking layout params from a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_driver, parent, false);
    // A true flag with a null parent fails here on addView, so callers who attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchDriverBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives a break and can be turned
    // into a resource name below.
    int id;
    missingId: {
      id = R.id.bgGradientWhiteTop;
      // findChildViewById looks among the descendants of rootView, not rootView itself; a null
      // result at any step skips every later lookup and goes straight to the error.
      AppCompatTextView bgGradientWhiteTop = ViewBindings.findChildViewById(rootView, id);
      if (bgGradientWhiteTop == null) {
        break missingId;
      }

      id = R.id.centerImage;
      AppCompatImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.clAllowChatParent;
      ConstraintLayout clAllowChatParent = ViewBindings.findChildViewById(rootView, id);
      if (clAllowChatParent == null) {
        break missingId;
      }

      id = R.id.cvChatMoneyHolder;
      CircleImageView cvChatMoneyHolder = ViewBindings.findChildViewById(rootView, id);
      if (cvChatMoneyHolder == null) {
        break missingId;
      }

      id = R.id.layoutTimer;
      ConstraintLayout layoutTimer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimer == null) {
        break missingId;
      }

      id = R.id.parentCancelLayout;
      ConstraintLayout parentCancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentCancelLayout == null) {
        break missingId;
      }

      id = R.id.progressBarTimer;
      ProgressBar progressBarTimer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTimer == null) {
        break missingId;
      }

      id = R.id.rbSearchRipple;
      // The lookup is generic, so the cast to RippleBackground happens on assignment: a view of
      // another class under this ID throws ClassCastException here instead of taking the
      // missing-view path.
      RippleBackground rbSearchRipple = ViewBindings.findChildViewById(rootView, id);
      if (rbSearchRipple == null) {
        break missingId;
      }

      id = R.id.rvSearchAllOffer;
      RecyclerView rvSearchAllOffer = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchAllOffer == null) {
        break missingId;
      }

      id = R.id.scAllowChat;
      SwitchCompat scAllowChat = ViewBindings.findChildViewById(rootView, id);
      if (scAllowChat == null) {
        break missingId;
      }

      id = R.id.srDriverOffers;
      // The swipe-to-refresh container is resolved by its own ID like any other child; whether the
      // offers list sits inside it does not change the search, which covers the whole tree under
      // rootView.
      SwipeRefreshLayout srDriverOffers = ViewBindings.findChildViewById(rootView, id);
      if (srDriverOffers == null) {
        break missingId;
      }

      id = R.id.tvAllowChatDesc;
      AppCompatTextView tvAllowChatDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowChatDesc == null) {
        break missingId;
      }

      id = R.id.tvAllowChatTitle;
      AppCompatTextView tvAllowChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowChatTitle == null) {
        break missingId;
      }

      id = R.id.tvRegisterStepTitle;
      AppCompatTextView tvRegisterStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterStepTitle == null) {
        break missingId;
      }

      id = R.id.tvSearchCancel;
      AppCompatTextView tvSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      id = R.id.tvSearchTitle;
      AppCompatTextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      id = R.id.tvTimerCount;
      AppCompatTextView tvTimerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerCount == null) {
        break missingId;
      }

      // Only reached when none of the seventeen checks broke out; the ConstraintLayout cast
      // assumes the layout's root type and throws ClassCastException otherwise.
      return new FragmentSearchDriverBinding((ConstraintLayout) rootView, bgGradientWhiteTop,
          centerImage, clAllowChatParent, cvChatMoneyHolder, layoutTimer, parentCancelLayout,
          progressBarTimer, rbSearchRipple, rvSearchAllOffer, scAllowChat, srDriverOffers,
          tvAllowChatDesc, tvAllowChatTitle, tvRegisterStepTitle, tvSearchCancel, tvSearchTitle,
          tvTimerCount);
    }
    // A missing view is reported as a NullPointerException carrying the full resource name, for
    // example the name of layoutTimer if that were the first ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
