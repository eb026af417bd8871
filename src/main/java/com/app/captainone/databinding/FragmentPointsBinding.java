/*
 * Binds the fragment_points layout to fourteen typed fields, one of which is itself a binding for
 * an included empty-list layout. inflate builds the tree and hands the root to bind. bind finds
 * each required view by id under that root and wraps the emptyLayout view in an
 * EmptyListLayoutBinding as soon as it is found. It constructs the object only if nothing is
 * missing. A missing id ends the process with a NullPointerException naming it, so a partly filled
 * binding is never returned.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;
import com.faltenreich.skeletonlayout.SkeletonLayout;

import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * Created only by bind, either through inflate or directly on an existing root view.
 */
public final class FragmentPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatButton btnPointsWithdrawal;

  @NonNull
  public final AppCompatImageView ciBack;

  /**
   * Unlike the other fields, this holds a binding object rather than a view; bind builds it from
   * the view found under R.id.emptyLayout.
   */
  @NonNull
  public final EmptyListLayoutBinding emptyLayout;

  @NonNull
  public final AppCompatImageView ivShareCode;

  @NonNull
  public final KonfettiView konfettiView;

  @NonNull
  public final RecyclerView rvMyPointsHistory;

  @NonNull
  public final RecyclerView rvOffersForYou;

  @NonNull
  public final SkeletonLayout skeletonLayout;

  @NonNull
  public final AppCompatTextView tvExchangePointsWith;

  @NonNull
  public final AppCompatTextView tvPoints;

  @NonNull
  public final AppCompatTextView tvPointsHistory;

  @NonNull
  public final AppCompatTextView tvPointsHistorySeeAll;

  @NonNull
  public final AppCompatTextView tvPointsValue;

  /**
   * The parameter list must line up with the argument list in bind. Several parameters share a
   * type, so swapping two of them would still compile.
   */
  private FragmentPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3,
      @NonNull AppCompatButton btnPointsWithdrawal, @NonNull AppCompatImageView ciBack,
      @NonNull EmptyListLayoutBinding emptyLayout, @NonNull AppCompatImageView ivShareCode,
      @NonNull KonfettiView konfettiView, @NonNull RecyclerView rvMyPointsHistory,
      @NonNull RecyclerView rvOffersForYou, @NonNull SkeletonLayout skeletonLayout,
      @NonNull AppCompatTextView tvExchangePointsWith, @NonNull AppCompatTextView tvPoints,
      @NonNull AppCompatTextView tvPointsHistory,
      @NonNull AppCompatTextView tvPointsHistorySeeAll,
      @NonNull AppCompatTextView tvPointsValue) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.btnPointsWithdrawal = btnPointsWithdrawal;
    this.ciBack = ciBack;
    this.emptyLayout = emptyLayout;
    this.ivShareCode = ivShareCode;
    this.konfettiView = konfettiView;
    this.rvMyPointsHistory = rvMyPointsHistory;
    this.rvOffersForYou = rvOffersForYou;
    this.skeletonLayout = skeletonLayout;
    this.tvExchangePointsWith = tvExchangePointsWith;
    this.tvPoints = tvPoints;
    this.tvPointsHistory = tvPointsHistory;
    this.tvPointsHistorySeeAll = tvPointsHistorySeeAll;
    this.tvPointsValue = tvPointsValue;
  }

  /**
   * Returns the root given to bind, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself here. The parent only provides layout parameters, and
    // attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_points, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Lookups go in alphabetical order of field name. With ciBack and tvPoints both absent, the
    // exception names ciBack, because the break fires there first.
    missingId: {
      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.btnPointsWithdrawal;
      AppCompatButton btnPointsWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnPointsWithdrawal == null) {
        break missingId;
      }

      id = R.id.ciBack;
      AppCompatImageView ciBack = ViewBindings.findChildViewById(rootView, id);
      if (ciBack == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      // Held as a plain View because it is needed only as the root of the nested binding built
      // below.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Created right after the null check and before ivShareCode is searched for. The constructor
      // receives this nested binding, not the raw view.
      EmptyListLayoutBinding binding_emptyLayout = EmptyListLayoutBinding.bind(emptyLayout);

      id = R.id.ivShareCode;
      AppCompatImageView ivShareCode = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCode == null) {
        break missingId;
      }

      id = R.id.konfettiView;
      KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
        break missingId;
      }

      id = R.id.rvMyPointsHistory;
      RecyclerView rvMyPointsHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvMyPointsHistory == null) {
        break missingId;
      }

      id = R.id.rvOffersForYou;
      RecyclerView rvOffersForYou = ViewBindings.findChildViewById(rootView, id);
      if (rvOffersForYou == null) {
        break missingId;
      }

      id = R.id.skeletonLayout;
      SkeletonLayout skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      id = R.id.tvExchangePointsWith;
      AppCompatTextView tvExchangePointsWith = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangePointsWith == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      AppCompatTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPointsHistory;
      AppCompatTextView tvPointsHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsHistory == null) {
        break missingId;
      }

      id = R.id.tvPointsHistorySeeAll;
      AppCompatTextView tvPointsHistorySeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsHistorySeeAll == null) {
        break missingId;
      }

      id = R.id.tvPointsValue;
      AppCompatTextView tvPointsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsValue == null) {
        break missingId;
      }

      // All lookups have succeeded at this point. The cast requires the layout root to be a
      // ConstraintLayout; otherwise a ClassCastException is thrown here instead of the
      // missing-view error.
      return new FragmentPointsBinding((ConstraintLayout) rootView, appCompatImageView3,
          btnPointsWithdrawal, ciBack, binding_emptyLayout, ivShareCode, konfettiView,
          rvMyPointsHistory, rvOffersForYou, skeletonLayout, tvExchangePointsWith, tvPoints,
          tvPointsHistory, tvPointsHistorySeeAll, tvPointsValue);
    }
    // getResourceName turns the int id into a readable name, such as package:id/tvPointsValue, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // After a break the method never returns normally; this throw is its only exit on that path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
