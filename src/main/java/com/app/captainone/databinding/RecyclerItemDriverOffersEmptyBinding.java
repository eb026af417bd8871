/*
 * Binds one recycler_item_driver_offers_empty layout. inflate builds the view tree, bind finds
 * thirteen child views in it by resource ID, and the private constructor keeps them with the
 * ConstraintLayout root in final fields. Compared with RecyclerItemDriverOffersBinding it has no
 * ProgressBar or trip-cost fields, adds tvDriverChat, and its action container is a
 * LinearLayoutCompat named layoutOfferActions. An instance exists only through bind, which throws
 * on the first absent ID, so no public field is ever null.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RecyclerItemDriverOffersEmptyBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot typed as ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView cvDriverChat;

  @NonNull
  public final CircleImageView cvDriverImage;

  @NonNull
  public final AppCompatImageView ivDriverCar;

  @NonNull
  public final AppCompatTextView ivDriverCarType;

  /**
   * Typed LinearLayoutCompat, so the container under layoutOfferActions in this layout must be
   * that class or a subclass; a plain LinearLayout there would make bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat layoutOfferActions;

  @NonNull
  public final AppCompatTextView tvChatMessageNumber;

  @NonNull
  public final AppCompatTextView tvDriverAccept;

  @NonNull
  public final AppCompatTextView tvDriverChat;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvDriverPlateNumber;

  @NonNull
  public final AppCompatTextView tvDriverRate;

  @NonNull
  public final AppCompatTextView tvDriverReject;

  @NonNull
  public final AppCompatTextView tvDriverSeeReviews;

  /**
   * Called only from bind once all thirteen views have been found. The argument order must match
   * the fields one for one, since many parameters share a type and a swapped pair would still
   * compile.
   */
  private RecyclerItemDriverOffersEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView cvDriverChat, @NonNull CircleImageView cvDriverImage,
      @NonNull AppCompatImageView ivDriverCar, @NonNull AppCompatTextView ivDriverCarType,
      @NonNull LinearLayoutCompat layoutOfferActions, @NonNull AppCompatTextView tvChatMessageNumber,
      @NonNull AppCompatTextView tvDriverAccept, @NonNull AppCompatTextView tvDriverChat,
      @NonNull AppCompatTextView tvDriverName, @NonNull AppCompatTextView tvDriverPlateNumber,
      @NonNull AppCompatTextView tvDriverRate, @NonNull AppCompatTextView tvDriverReject,
      @NonNull AppCompatTextView tvDriverSeeReviews) {
    this.rootView = rootView;
    this.cvDriverChat = cvDriverChat;
    this.cvDriverImage = cvDriverImage;
    this.ivDriverCar = ivDriverCar;
    this.ivDriverCarType = ivDriverCarType;
    this.layoutOfferActions = layoutOfferActions;
    this.tvChatMessageNumber = tvChatMessageNumber;
    this.tvDriverAccept = tvDriverAccept;
    this.tvDriverChat = tvDriverChat;
    this.tvDriverName = tvDriverName;
    this.tvDriverPlateNumber = tvDriverPlateNumber;
    this.tvDriverRate = tvDriverRate;
    this.tvDriverReject = tvDriverReject;
    this.tvDriverSeeReviews = tvDriverSeeReviews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, which leaves the root without container-derived layout parameters.
   */
  @NonNull
  public static RecyclerItemDriverOffersEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemDriverOffersEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the item root itself instead of parent, so bind searches
    // the right tree even when the view is attached afterwards.
    View root = inflater.inflate(R.layout.recycler_item_driver_offers_empty, parent, false);
    // A true flag with a null parent ends in NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains the thirteen IDs and whose root is a ConstraintLayout;
   * the root cast happens only at construction, after all lookups pass.
   */
  @NonNull
  public static RecyclerItemDriverOffersEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.cvDriverChat;
      // A null result means no view under rootView has this ID; the break leaves id pointing at
      // cvDriverChat for the error message.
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

      id = R.id.ivDriverCarType;
      AppCompatTextView ivDriverCarType = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverCarType == null) {
        break missingId;
      }

      id = R.id.layoutOfferActions;
      LinearLayoutCompat layoutOfferActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfferActions == null) {
        break missingId;
      }

      id = R.id.tvChatMessageNumber;
      AppCompatTextView tvChatMessageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMessageNumber == null) {
        break missingId;
      }

      id = R.id.tvDriverAccept;
      AppCompatTextView tvDriverAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverAccept == null) {
        break missingId;
      }

      // tvDriverChat is checked between tvDriverAccept and tvDriverName, so it is reported only if
      // every earlier ID was present.
      id = R.id.tvDriverChat;
      AppCompatTextView tvDriverChat = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverChat == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvDriverPlateNumber;
      AppCompatTextView tvDriverPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverPlateNumber == null) {
        break missingId;
      }

      id = R.id.tvDriverRate;
      AppCompatTextView tvDriverRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverRate == null) {
        break missingId;
      }

      id = R.id.tvDriverReject;
      AppCompatTextView tvDriverReject = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverReject == null) {
        break missingId;
      }

      id = R.id.tvDriverSeeReviews;
      AppCompatTextView tvDriverSeeReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverSeeReviews == null) {
        break missingId;
      }

      return new RecyclerItemDriverOffersEmptyBinding((ConstraintLayout) rootView, cvDriverChat,
          cvDriverImage, ivDriverCar, ivDriverCarType, layoutOfferActions, tvChatMessageNumber,
          tvDriverAccept, tvDriverChat, tvDriverName, tvDriverPlateNumber, tvDriverRate,
          tvDriverReject, tvDriverSeeReviews);
    }
    // Converts the failing numeric ID to its resource name. With layoutOfferActions missing, the
    // message reads Missing required view with ID: followed by a name ending in
    // id/layoutOfferActions.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers need no try block, and an incomplete layout
    // fails as soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
