/*
 * Keeps typed references to the views of the fragment_rewards_and_offers layout: a back icon, the
 * points display, three offer lists, their headings and a skeleton placeholder. Both inflate
 * overloads build the view tree and pass it to bind, which resolves every required child by ID and
 * only then calls the private constructor. All references are final and set once, so a binding
 * always describes the one tree it was built from and must be rebuilt if the layout is inflated
 * again.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;
import com.faltenreich.skeletonlayout.SkeletonLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentRewardsAndOffersBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ciBack;

  @NonNull
  public final CircleImageView ciPoints;

  @NonNull
  public final AppCompatImageView imvPointsLogo;

  @NonNull
  public final RecyclerView rvOffersForYou;

  @NonNull
  public final RecyclerView rvTodayOffers;

  @NonNull
  public final RecyclerView rvTodayPromoCodes;

  @NonNull
  public final SkeletonLayout skeletonLayout;

  @NonNull
  public final AppCompatTextView tvOffersForYou;

  @NonNull
  public final AppCompatTextView tvPoints;

  @NonNull
  public final AppCompatTextView tvPointsValue;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTodayOffers;

  @NonNull
  public final AppCompatTextView tvTodayPromoCodes;

  /**
   * Private, so bind is the only way to get an instance; the constructor stores views without
   * checks because bind has already rejected every null.
   */
  private FragmentRewardsAndOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ciBack, @NonNull CircleImageView ciPoints,
      @NonNull AppCompatImageView imvPointsLogo, @NonNull RecyclerView rvOffersForYou,
      @NonNull RecyclerView rvTodayOffers, @NonNull RecyclerView rvTodayPromoCodes,
      @NonNull SkeletonLayout skeletonLayout, @NonNull AppCompatTextView tvOffersForYou,
      @NonNull AppCompatTextView tvPoints, @NonNull AppCompatTextView tvPointsValue,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTodayOffers,
      @NonNull AppCompatTextView tvTodayPromoCodes) {
    this.rootView = rootView;
    this.ciBack = ciBack;
    this.ciPoints = ciPoints;
    this.imvPointsLogo = imvPointsLogo;
    this.rvOffersForYou = rvOffersForYou;
    this.rvTodayOffers = rvTodayOffers;
    this.rvTodayPromoCodes = rvTodayPromoCodes;
    this.skeletonLayout = skeletonLayout;
    this.tvOffersForYou = tvOffersForYou;
    this.tvPoints = tvPoints;
    this.tvPointsValue = tvPointsValue;
    this.tvTitle = tvTitle;
    this.tvTodayOffers = tvTodayOffers;
    this.tvTodayPromoCodes = tvTodayPromoCodes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsAndOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is attached nowhere; the
    // caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsAndOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by inflate: parent only supplies layout params, and passing false
    // makes inflate return the layout root instead of the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_rewards_and_offers, parent, false);
    // Attaching by hand means attachToParent true needs a non-null parent, or addView fails before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsAndOffersBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break out of the labelled block leaves it holding the ID
    // that was not found, which the code after the block reports.
    int id;
    missingId: {
      id = R.id.ciBack;
      // Lookups run in a fixed order, so if both ciPoints and tvTitle were missing the error would
      // name ciPoints, since it is checked first.
      AppCompatImageView ciBack = ViewBindings.findChildViewById(rootView, id);
      if (ciBack == null) {
        break missingId;
      }

      id = R.id.ciPoints;
      CircleImageView ciPoints = ViewBindings.findChildViewById(rootView, id);
      if (ciPoints == null) {
        break missingId;
      }

      id = R.id.imvPointsLogo;
      AppCompatImageView imvPointsLogo = ViewBindings.findChildViewById(rootView, id);
      if (imvPointsLogo == null) {
        break missingId;
      }

      id = R.id.rvOffersForYou;
      RecyclerView rvOffersForYou = ViewBindings.findChildViewById(rootView, id);
      if (rvOffersForYou == null) {
        break missingId;
      }

      id = R.id.rvTodayOffers;
      RecyclerView rvTodayOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvTodayOffers == null) {
        break missingId;
      }

      id = R.id.rvTodayPromoCodes;
      RecyclerView rvTodayPromoCodes = ViewBindings.findChildViewById(rootView, id);
      if (rvTodayPromoCodes == null) {
        break missingId;
      }

      id = R.id.skeletonLayout;
      SkeletonLayout skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      id = R.id.tvOffersForYou;
      AppCompatTextView tvOffersForYou = ViewBindings.findChildViewById(rootView, id);
      if (tvOffersForYou == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      AppCompatTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPointsValue;
      AppCompatTextView tvPointsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTodayOffers;
      AppCompatTextView tvTodayOffers = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayOffers == null) {
        break missingId;
      }

      id = R.id.tvTodayPromoCodes;
      AppCompatTextView tvTodayPromoCodes = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayPromoCodes == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new FragmentRewardsAndOffersBinding((ConstraintLayout) rootView, ciBack, ciPoints,
          imvPointsLogo, rvOffersForYou, rvTodayOffers, rvTodayPromoCodes, skeletonLayout,
          tvOffersForYou, tvPoints, tvPointsValue, tvTitle, tvTodayOffers, tvTodayPromoCodes);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // exact view absent from the tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
