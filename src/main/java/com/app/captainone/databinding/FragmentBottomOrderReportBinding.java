/*
 * Binds the fragment_bottom_order_report layout, which shows the same driver, car and route views
 * as the cancel sheet but offers tvReportDriver instead of a cancel action and no location-change
 * buttons. The inflate overloads create the layout and then call bind; bind can also be called
 * alone on a view that already holds this layout. bind checks 21 child ids in a fixed sequence and
 * builds the object only when all of them resolve, so every public field is non-null from
 * construction on. If a lookup fails, the first missing id is turned into its resource name and
 * thrown as a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * All view references are final and assigned once, so a binding keeps pointing at the same views
 * for as long as it lives.
 */
public final class FragmentBottomOrderReportBinding implements ViewBinding {
  /**
   * Private top view, exposed only through getRoot as the ViewBinding contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView cvDriverCall;

  @NonNull
  public final CircleImageView cvDriverChat;

  @NonNull
  public final CircleImageView cvDriverImage;

  /**
   * Typed as a plain AppCompatImageView in this layout, not a CircleImageView, so code shared with
   * other car views must use a common supertype.
   */
  @NonNull
  public final AppCompatImageView ivDriverCar;

  /**
   * A text view, so its content is set as text even though the name begins like the image fields.
   */
  @NonNull
  public final AppCompatTextView ivDriverCarPlate;

  @NonNull
  public final AppCompatTextView ivDriverCarType;

  @NonNull
  public final AppCompatTextView tiChooseFromInput;

  @NonNull
  public final AppCompatTextView tiChooseToInput;

  @NonNull
  public final AppCompatTextView tiChooseToInput2;

  /**
   * Bound from the lookup of R.id.tvChatMessageNumber, which is held in the local
   * tvChatMessageCount inside bind.
   */
  @NonNull
  public final AppCompatTextView tvChatMessageNumber;

  @NonNull
  public final AppCompatTextView tvChooseFromDot;

  @NonNull
  public final AppCompatTextView tvChooseToDot;

  @NonNull
  public final AppCompatTextView tvChooseToDot2;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvDriverRate;

  @NonNull
  public final AppCompatTextView tvOrderStatus;

  @NonNull
  public final AppCompatTextView tvReportDriver;

  @NonNull
  public final AppCompatTextView tvSafetyTitle;

  @NonNull
  public final View vDetailsView;

  @NonNull
  public final View vSeparateSecView;

  @NonNull
  public final View vSeparateView;

  /**
   * Reachable only from bind, after every view has been found. Arguments are matched by position,
   * and most share AppCompatTextView, so reordering them here without changing the call would
   * silently swap views.
   */
  private FragmentBottomOrderReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView cvDriverCall, @NonNull CircleImageView cvDriverChat,
      @NonNull CircleImageView cvDriverImage, @NonNull AppCompatImageView ivDriverCar,
      @NonNull AppCompatTextView ivDriverCarPlate, @NonNull AppCompatTextView ivDriverCarType,
      @NonNull AppCompatTextView tiChooseFromInput, @NonNull AppCompatTextView tiChooseToInput,
      @NonNull AppCompatTextView tiChooseToInput2, @NonNull AppCompatTextView tvChatMessageNumber,
      @NonNull AppCompatTextView tvChooseFromDot, @NonNull AppCompatTextView tvChooseToDot,
      @NonNull AppCompatTextView tvChooseToDot2, @NonNull AppCompatTextView tvDriverName,
      @NonNull AppCompatTextView tvDriverRate, @NonNull AppCompatTextView tvOrderStatus,
      @NonNull AppCompatTextView tvReportDriver, @NonNull AppCompatTextView tvSafetyTitle,
      @NonNull View vDetailsView, @NonNull View vSeparateSecView, @NonNull View vSeparateView) {
    this.rootView = rootView;
    this.cvDriverCall = cvDriverCall;
    this.cvDriverChat = cvDriverChat;
    this.cvDriverImage = cvDriverImage;
    this.ivDriverCar = ivDriverCar;
    this.ivDriverCarPlate = ivDriverCarPlate;
    this.ivDriverCarType = ivDriverCarType;
    this.tiChooseFromInput = tiChooseFromInput;
    this.tiChooseToInput = tiChooseToInput;
    this.tiChooseToInput2 = tiChooseToInput2;
    this.tvChatMessageNumber = tvChatMessageNumber;
    this.tvChooseFromDot = tvChooseFromDot;
    this.tvChooseToDot = tvChooseToDot;
    this.tvChooseToDot2 = tvChooseToDot2;
    this.tvDriverName = tvDriverName;
    this.tvDriverRate = tvDriverRate;
    this.tvOrderStatus = tvOrderStatus;
    this.tvReportDriver = tvReportDriver;
    this.tvSafetyTitle = tvSafetyTitle;
    this.vDetailsView = vDetailsView;
    this.vSeparateSecView = vSeparateSecView;
    this.vSeparateView = vSeparateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view cast to ConstraintLayout inside bind; nothing is searched again.
    return rootView;
  }

  @NonNull
  public static FragmentBottomOrderReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is supplied, so layout attributes on the root that need a parent's params are
    // not applied at this point.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is called on it without
   * a check.
   */
  @NonNull
  public static FragmentBottomOrderReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the new layout itself rather than parent,
    // which is the view bind needs; parent is still passed so the root gets matching layout
    // params.
    View root = inflater.inflate(R.layout.fragment_bottom_order_report, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation, so the returned binding still wraps the inflated layout
      // and not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view whose subtree already has this layout. A missing child raises
   * NullPointerException, and a root that is not a ConstraintLayout raises ClassCastException at
   * the cast.
   */
  @NonNull
  public static FragmentBottomOrderReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out leaves id set to the lookup that failed and skips the return. Because checks
    // run in source order, the first missing view wins: if both cvDriverChat and tvReportDriver
    // are absent, cvDriverChat is reported.
    missingId: {
      id = R.id.cvDriverCall;
      CircleImageView cvDriverCall = ViewBindings.findChildViewById(rootView, id);
      if (cvDriverCall == null) {
        break missingId;
      }

      id = R.id.cvDriverChat;
      CircleImageView cvDriverChat = ViewBindings.findChildViewById(rootView, id);
      if (cvDriverChat == null) {
        break missingId;
      }

      id = R.id.cvDriverImage;
      CircleImageView cvDriverImage = ViewBindings.findChildViewById(rootView, id);
      if (cvDriverImage == null) {
        break missingId;
      }

      id = R.id.ivDriverCar;
      AppCompatImageView ivDriverCar = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverCar == null) {
        break missingId;
      }

      id = R.id.ivDriverCarPlate;
      AppCompatTextView ivDriverCarPlate = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverCarPlate == null) {
        break missingId;
      }

      id = R.id.ivDriverCarType;
      AppCompatTextView ivDriverCarType = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverCarType == null) {
        break missingId;
      }

      id = R.id.tiChooseFromInput;
      AppCompatTextView tiChooseFromInput = ViewBindings.findChildViewById(rootView, id);
      if (tiChooseFromInput == null) {
        break missingId;
      }

      id = R.id.tiChooseToInput;
      AppCompatTextView tiChooseToInput = ViewBindings.findChildViewById(rootView, id);
      if (tiChooseToInput == null) {
        break missingId;
      }

      id = R.id.tiChooseToInput2;
      AppCompatTextView tiChooseToInput2 = ViewBindings.findChildViewById(rootView, id);
      if (tiChooseToInput2 == null) {
        break missingId;
      }

      id = R.id.tvChatMessageNumber;
      AppCompatTextView tvChatMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMessageCount == null) {
        break missingId;
      }

      id = R.id.tvChooseFromDot;
      AppCompatTextView tvChooseFromDot = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseFromDot == null) {
        break missingId;
      }

      id = R.id.tvChooseToDot;
      AppCompatTextView tvChooseToDot = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseToDot == null) {
        break missingId;
      }

      id = R.id.tvChooseToDot2;
      AppCompatTextView tvChooseToDot2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseToDot2 == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvDriverRate;
      AppCompatTextView tvDriverRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverRate == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      AppCompatTextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      // The one view this layout has that the cancel layout lacks; if its id is missing, binding
      // fails here even when the rest of the layout matches.
      id = R.id.tvReportDriver;
      AppCompatTextView tvReportDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDriver == null) {
        break missingId;
      }

      id = R.id.tvSafetyTitle;
      AppCompatTextView tvSafetyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSafetyTitle == null) {
        break missingId;
      }

      id = R.id.vDetailsView;
      View vDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (vDetailsView == null) {
        break missingId;
      }

      id = R.id.vSeparateSecView;
      View vSeparateSecView = ViewBindings.findChildViewById(rootView, id);
      if (vSeparateSecView == null) {
        break missingId;
      }

      // Final check of the 21. Passing it means the block reaches the return and the throw below
      // is skipped.
      id = R.id.vSeparateView;
      View vSeparateView = ViewBindings.findChildViewById(rootView, id);
      if (vSeparateView == null) {
        break missingId;
      }

      // Only reached with all lookups non-null. The tvChatMessageCount local fills the
      // tvChatMessageNumber parameter by position.
      return new FragmentBottomOrderReportBinding((ConstraintLayout) rootView, cvDriverCall,
          cvDriverChat, cvDriverImage, ivDriverCar, ivDriverCarPlate, ivDriverCarType,
          tiChooseFromInput, tiChooseToInput, tiChooseToInput2, tvChatMessageCount,
          tvChooseFromDot, tvChooseToDot, tvChooseToDot2, tvDriverName, tvDriverRate, tvOrderStatus,
          tvReportDriver, tvSafetyTitle, vDetailsView, vSeparateSecView, vSeparateView);
    }
    // Resolves the failed id to its package:id/entry name so the exception points at a readable
    // view name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps the @NonNull promise on bind and on both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
