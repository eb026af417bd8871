/*
 * Wraps the fragment_bottom_order_cancel layout so that callers reach its driver, route and
 * order-status views through typed final fields instead of separate findViewById calls. Callers
 * start from one of the inflate overloads, which inflate the layout and pass the result to bind,
 * or they call bind directly on a view that already holds this layout. bind looks up every
 * required child in a fixed order. It then either builds the object in one step through the
 * private constructor or throws, naming the first id it could not find, so an instance never holds
 * a null view. getRoot hands back the layout's top ConstraintLayout.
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
 * Holds references to the views, not copies of them; every field is final and set once in the
 * constructor, so the same view objects stay bound for the life of the instance.
 */
public final class FragmentBottomOrderCancelBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and reached only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnChangeLocation1;

  @NonNull
  public final AppCompatImageView btnChangeLocation2;

  @NonNull
  public final CircleImageView cvDriverCall;

  @NonNull
  public final CircleImageView cvDriverChat;

  @NonNull
  public final CircleImageView cvDriverImage;

  @NonNull
  public final View hiddenView;

  @NonNull
  public final CircleImageView ivDriverCar;

  /**
   * Declared as a text view despite its prefix, so callers give it content with setText rather
   * than with an image.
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

  @NonNull
  public final AppCompatTextView tvCancelOrder;

  /**
   * Receives the view found under R.id.tvChatMessageNumber, which bind holds in a local named
   * tvChatMessageCount before passing it in.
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
  public final AppCompatTextView tvSafetyTitle;

  @NonNull
  public final View vDetailsView;

  @NonNull
  public final View vSeparateSecView;

  @NonNull
  public final View vSeparateView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The parameter order must match the call in bind exactly; many parameters share a
   * type, so a swapped pair would still compile and bind the wrong views.
   */
  private FragmentBottomOrderCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnChangeLocation1,
      @NonNull AppCompatImageView btnChangeLocation2, @NonNull CircleImageView cvDriverCall,
      @NonNull CircleImageView cvDriverChat, @NonNull CircleImageView cvDriverImage,
      @NonNull View hiddenView, @NonNull CircleImageView ivDriverCar,
      @NonNull AppCompatTextView ivDriverCarPlate, @NonNull AppCompatTextView ivDriverCarType,
      @NonNull AppCompatTextView tiChooseFromInput, @NonNull AppCompatTextView tiChooseToInput,
      @NonNull AppCompatTextView tiChooseToInput2, @NonNull AppCompatTextView tvCancelOrder,
      @NonNull AppCompatTextView tvChatMessageNumber, @NonNull AppCompatTextView tvChooseFromDot,
      @NonNull AppCompatTextView tvChooseToDot, @NonNull AppCompatTextView tvChooseToDot2,
      @NonNull AppCompatTextView tvDriverName, @NonNull AppCompatTextView tvDriverRate,
      @NonNull AppCompatTextView tvOrderStatus, @NonNull AppCompatTextView tvSafetyTitle,
      @NonNull View vDetailsView, @NonNull View vSeparateSecView, @NonNull View vSeparateView) {
    this.rootView = rootView;
    this.btnChangeLocation1 = btnChangeLocation1;
    this.btnChangeLocation2 = btnChangeLocation2;
    this.cvDriverCall = cvDriverCall;
    this.cvDriverChat = cvDriverChat;
    this.cvDriverImage = cvDriverImage;
    this.hiddenView = hiddenView;
    this.ivDriverCar = ivDriverCar;
    this.ivDriverCarPlate = ivDriverCarPlate;
    this.ivDriverCarType = ivDriverCarType;
    this.tiChooseFromInput = tiChooseFromInput;
    this.tiChooseToInput = tiChooseToInput;
    this.tiChooseToInput2 = tiChooseToInput2;
    this.tvCancelOrder = tvCancelOrder;
    this.tvChatMessageNumber = tvChatMessageNumber;
    this.tvChooseFromDot = tvChooseFromDot;
    this.tvChooseToDot = tvChooseToDot;
    this.tvChooseToDot2 = tvChooseToDot2;
    this.tvDriverName = tvDriverName;
    this.tvDriverRate = tvDriverRate;
    this.tvOrderStatus = tvOrderStatus;
    this.tvSafetyTitle = tvSafetyTitle;
    this.vDetailsView = vDetailsView;
    this.vSeparateSecView = vSeparateSecView;
    this.vSeparateView = vSeparateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // No lookup happens here: this is the same object bind received, cast once when the instance
    // was built.
    return rootView;
  }

  @NonNull
  public static FragmentBottomOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentBottomOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return parent instead of
    // the inflated layout, and bind would then search the wrong view. Passing parent still lets
    // its layout params apply to root.
    View root = inflater.inflate(R.layout.fragment_bottom_order_cancel, parent, false);
    if (attachToParent) {
      // Adding the view after inflation reaches the same end state as attachToRoot true, while
      // keeping root as the view that gets bound below.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already contains this layout, not only on one from inflate. Throws
   * NullPointerException if a required child is missing, and ClassCastException at the final cast
   * if rootView is not a ConstraintLayout.
   */
  @NonNull
  public static FragmentBottomOrderCancelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every failed lookup breaks out of this block, which skips the return and falls through to
    // the throw with id still holding the missing view's id. The order of lookups therefore
    // decides which id is reported. For example, if both tvDriverName and tvOrderStatus are
    // absent, the message names tvDriverName, because it is checked first and the block exits
    // there.
    missingId: {
      id = R.id.btnChangeLocation1;
      AppCompatImageView btnChangeLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeLocation1 == null) {
        break missingId;
      }

      id = R.id.btnChangeLocation2;
      AppCompatImageView btnChangeLocation2 = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeLocation2 == null) {
        break missingId;
      }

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

      id = R.id.hiddenView;
      View hiddenView = ViewBindings.findChildViewById(rootView, id);
      if (hiddenView == null) {
        break missingId;
      }

      id = R.id.ivDriverCar;
      CircleImageView ivDriverCar = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvCancelOrder;
      AppCompatTextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tvChatMessageNumber;
      // The local name differs from the id and the field it fills, which are both
      // tvChatMessageNumber; only the id decides which view is found.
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

      // Last of the 24 checks. Once it passes, control runs on to the return and can no longer
      // reach the throw.
      id = R.id.vSeparateView;
      View vSeparateView = ViewBindings.findChildViewById(rootView, id);
      if (vSeparateView == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded, so every argument is non-null. The cast
      // assumes that the layout's top view is a ConstraintLayout.
      return new FragmentBottomOrderCancelBinding((ConstraintLayout) rootView, btnChangeLocation1,
          btnChangeLocation2, cvDriverCall, cvDriverChat, cvDriverImage, hiddenView, ivDriverCar,
          ivDriverCarPlate, ivDriverCarType, tiChooseFromInput, tiChooseToInput, tiChooseToInput2,
          tvCancelOrder, tvChatMessageCount, tvChooseFromDot, tvChooseToDot, tvChooseToDot2,
          tvDriverName, tvDriverRate, tvOrderStatus, tvSafetyTitle, vDetailsView, vSeparateSecView,
          vSeparateView);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, so the
    // message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null is what lets bind and both inflate overloads keep
    // their @NonNull return types.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
