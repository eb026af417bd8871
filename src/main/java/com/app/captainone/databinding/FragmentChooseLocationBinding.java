/*
 * Wraps the view tree of the fragment_choose_location layout and exposes twenty typed child views
 * as final fields, so callers never look them up by id themselves. Callers either call inflate,
 * which builds the tree from the layout and passes it to bind, or call bind on a tree they already
 * hold. bind resolves every id in a fixed order and constructs the object only when all of them
 * are found, so an instance never holds a missing view. Fields are set once in the private
 * constructor and never change, and getRoot hands back the same top-level layout each time.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;
import com.app.captainone.utils.views.ProgressButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentChooseLocationBinding implements ViewBinding {
  /**
   * Top-level layout of the tree, reached only through getRoot; it is the view that bind searched
   * beneath.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btnChooseConfirmLocation;

  @NonNull
  public final ConstraintLayout clChooseContactParent;

  @NonNull
  public final ConstraintLayout clChooseLocationParent;

  @NonNull
  public final ConstraintLayout clChooseRecentParent;

  @NonNull
  public final ConstraintLayout clChooseSavedParent;

  @NonNull
  public final AppCompatSpinner cpChooseContact;

  @NonNull
  public final CircleImageView cvChooseUser;

  /**
   * Typed as a plain TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView etChooseFromInput;

  @NonNull
  public final AppCompatImageView ivChooseLocationBack;

  @NonNull
  public final AppCompatImageView ivEditFrom;

  @NonNull
  public final AppCompatImageView ivHiddenViewLine;

  @NonNull
  public final RecyclerView rvAddLocation;

  @NonNull
  public final RecyclerView rvChooseRecent;

  @NonNull
  public final RecyclerView rvChooseSaved;

  @NonNull
  public final NestedScrollView svParentInsideItem;

  @NonNull
  public final AppCompatTextView tvChooseContact;

  @NonNull
  public final AppCompatTextView tvChooseFromDot;

  @NonNull
  public final AppCompatTextView tvChooseOtherSavedBottom;

  @NonNull
  public final AppCompatTextView tvChooseRecentHeader;

  @NonNull
  public final AppCompatTextView tvChooseSavedHeader;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * each argument is stored as given.
   */
  private FragmentChooseLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnChooseConfirmLocation,
      @NonNull ConstraintLayout clChooseContactParent,
      @NonNull ConstraintLayout clChooseLocationParent,
      @NonNull ConstraintLayout clChooseRecentParent,
      @NonNull ConstraintLayout clChooseSavedParent, @NonNull AppCompatSpinner cpChooseContact,
      @NonNull CircleImageView cvChooseUser, @NonNull TextView etChooseFromInput,
      @NonNull AppCompatImageView ivChooseLocationBack, @NonNull AppCompatImageView ivEditFrom,
      @NonNull AppCompatImageView ivHiddenViewLine, @NonNull RecyclerView rvAddLocation,
      @NonNull RecyclerView rvChooseRecent, @NonNull RecyclerView rvChooseSaved,
      @NonNull NestedScrollView svParentInsideItem, @NonNull AppCompatTextView tvChooseContact,
      @NonNull AppCompatTextView tvChooseFromDot,
      @NonNull AppCompatTextView tvChooseOtherSavedBottom,
      @NonNull AppCompatTextView tvChooseRecentHeader,
      @NonNull AppCompatTextView tvChooseSavedHeader) {
    this.rootView = rootView;
    this.btnChooseConfirmLocation = btnChooseConfirmLocation;
    this.clChooseContactParent = clChooseContactParent;
    this.clChooseLocationParent = clChooseLocationParent;
    this.clChooseRecentParent = clChooseRecentParent;
    this.clChooseSavedParent = clChooseSavedParent;
    this.cpChooseContact = cpChooseContact;
    this.cvChooseUser = cvChooseUser;
    this.etChooseFromInput = etChooseFromInput;
    this.ivChooseLocationBack = ivChooseLocationBack;
    this.ivEditFrom = ivEditFrom;
    this.ivHiddenViewLine = ivHiddenViewLine;
    this.rvAddLocation = rvAddLocation;
    this.rvChooseRecent = rvChooseRecent;
    this.rvChooseSaved = rvChooseSaved;
    this.svParentInsideItem = svParentInsideItem;
    this.tvChooseContact = tvChooseContact;
    this.tvChooseFromDot = tvChooseFromDot;
    this.tvChooseOtherSavedBottom = tvChooseOtherSavedBottom;
    this.tvChooseRecentHeader = tvChooseRecentHeader;
    this.tvChooseSavedHeader = tvChooseSavedHeader;
  }

  /**
   * Returns the stored root, the same object on every call, which is the view passed to bind cast
   * to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it unattached, so no parent is used to create
    // layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when attachToParent is true: parent only supplies
    // layout params here, and adding is done below, so root is the inflated layout and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_choose_location, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id throws only after the view has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child in field order and returns a new binding only when all twenty are
   * present; otherwise throws NullPointerException naming the first id not found. rootView must
   * itself be a ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentChooseLocationBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it still names the view that failed.
    int id;
    // Labelled block: every failed lookup breaks to the error code after it, and the only normal
    // exit is the return at its end.
    missingId: {
      id = R.id.btnChooseConfirmLocation;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no view has the id; a view with this id but another class throws ClassCastException
      // on assignment.
      ProgressButton btnChooseConfirmLocation = ViewBindings.findChildViewById(rootView, id);
      // For example, if btnChooseConfirmLocation is absent, id still holds
      // R.id.btnChooseConfirmLocation, the break skips all nineteen later lookups, and the message
      // names that id.
      if (btnChooseConfirmLocation == null) {
        break missingId;
      }

      id = R.id.clChooseContactParent;
      ConstraintLayout clChooseContactParent = ViewBindings.findChildViewById(rootView, id);
      if (clChooseContactParent == null) {
        break missingId;
      }

      id = R.id.clChooseLocationParent;
      ConstraintLayout clChooseLocationParent = ViewBindings.findChildViewById(rootView, id);
      if (clChooseLocationParent == null) {
        break missingId;
      }

      id = R.id.clChooseRecentParent;
      ConstraintLayout clChooseRecentParent = ViewBindings.findChildViewById(rootView, id);
      if (clChooseRecentParent == null) {
        break missingId;
      }

      id = R.id.clChooseSavedParent;
      ConstraintLayout clChooseSavedParent = ViewBindings.findChildViewById(rootView, id);
      if (clChooseSavedParent == null) {
        break missingId;
      }

      id = R.id.cpChooseContact;
      AppCompatSpinner cpChooseContact = ViewBindings.findChildViewById(rootView, id);
      if (cpChooseContact == null) {
        break missingId;
      }

      id = R.id.cvChooseUser;
      CircleImageView cvChooseUser = ViewBindings.findChildViewById(rootView, id);
      if (cvChooseUser == null) {
        break missingId;
      }

      id = R.id.etChooseFromInput;
      TextView etChooseFromInput = ViewBindings.findChildViewById(rootView, id);
      if (etChooseFromInput == null) {
        break missingId;
      }

      id = R.id.ivChooseLocationBack;
      AppCompatImageView ivChooseLocationBack = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseLocationBack == null) {
        break missingId;
      }

      id = R.id.ivEditFrom;
      AppCompatImageView ivEditFrom = ViewBindings.findChildViewById(rootView, id);
      if (ivEditFrom == null) {
        break missingId;
      }

      id = R.id.ivHiddenViewLine;
      AppCompatImageView ivHiddenViewLine = ViewBindings.findChildViewById(rootView, id);
      if (ivHiddenViewLine == null) {
        break missingId;
      }

      id = R.id.rvAddLocation;
      RecyclerView rvAddLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvAddLocation == null) {
        break missingId;
      }

      id = R.id.rvChooseRecent;
      RecyclerView rvChooseRecent = ViewBindings.findChildViewById(rootView, id);
      if (rvChooseRecent == null) {
        break missingId;
      }

      id = R.id.rvChooseSaved;
      RecyclerView rvChooseSaved = ViewBindings.findChildViewById(rootView, id);
      if (rvChooseSaved == null) {
        break missingId;
      }

      id = R.id.svParentInsideItem;
      NestedScrollView svParentInsideItem = ViewBindings.findChildViewById(rootView, id);
      if (svParentInsideItem == null) {
        break missingId;
      }

      id = R.id.tvChooseContact;
      AppCompatTextView tvChooseContact = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseContact == null) {
        break missingId;
      }

      id = R.id.tvChooseFromDot;
      AppCompatTextView tvChooseFromDot = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseFromDot == null) {
        break missingId;
      }

      id = R.id.tvChooseOtherSavedBottom;
      AppCompatTextView tvChooseOtherSavedBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseOtherSavedBottom == null) {
        break missingId;
      }

      id = R.id.tvChooseRecentHeader;
      AppCompatTextView tvChooseRecentHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseRecentHeader == null) {
        break missingId;
      }

      id = R.id.tvChooseSavedHeader;
      AppCompatTextView tvChooseSavedHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseSavedHeader == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so no constructor argument is null.
      return new FragmentChooseLocationBinding((ConstraintLayout) rootView,
          btnChooseConfirmLocation, clChooseContactParent, clChooseLocationParent,
          clChooseRecentParent, clChooseSavedParent, cpChooseContact, cvChooseUser,
          etChooseFromInput, ivChooseLocationBack, ivEditFrom, ivHiddenViewLine, rvAddLocation,
          rvChooseRecent, rvChooseSaved, svParentInsideItem, tvChooseContact, tvChooseFromDot,
          tvChooseOtherSavedBottom, tvChooseRecentHeader, tvChooseSavedHeader);
    }
    // Turns the numeric id into its name in package:id/entry form for a readable message;
    // getResourceName throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
