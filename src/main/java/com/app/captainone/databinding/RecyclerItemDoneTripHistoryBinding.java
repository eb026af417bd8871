/*
 * Gives typed access to every view in the recycler_item_done_trip_history layout, so callers can
 * fill a finished-trip row without their own id lookups. Both inflate overloads load the layout
 * and pass its root to bind. bind looks up each required child by id in a fixed order and builds
 * the holder only when all of them are found. Otherwise it throws, naming the first id it could
 * not find. The holder has no state beyond final references set once in the private constructor,
 * and the root is always a ConstraintLayout that also serves as skeletonLayout.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each instance wraps exactly one inflated item, so a row that is reused keeps the same binding
 * and the same view references.
 */
public final class RecyclerItemDoneTripHistoryBinding implements ViewBinding {
  /**
   * The same object as skeletonLayout, because bind passes the root view into both constructor
   * slots.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final CardView cvDoneParent;

  /**
   * Typed only as View, so code working with doneView1 to doneView4 gets plain View methods and
   * needs a cast to use any subclass behaviour.
   */
  @NonNull
  public final View doneView1;

  @NonNull
  public final View doneView2;

  @NonNull
  public final View doneView3;

  @NonNull
  public final View doneView4;

  @NonNull
  public final ConstraintLayout driverInfoLayout;

  /**
   * Declared as CircleImageView, unlike the two AppCompatImageView fields, so a layout change to
   * another class would make the lookup return a view of the wrong type.
   */
  @NonNull
  public final CircleImageView imvArrowDown;

  @NonNull
  public final CircleImageView imvDoneDriverCarImage;

  @NonNull
  public final CircleImageView imvDoneDriverImage;

  @NonNull
  public final CircleImageView imvDoneFromDot;

  @NonNull
  public final CircleImageView imvDonePayTypeImage;

  @NonNull
  public final CircleImageView imvDoneToDot;

  @NonNull
  public final AppCompatImageView imvDoneTripTypeIcon;

  @NonNull
  public final ConstraintLayout priceLayout;

  /**
   * Not looked up by id: bind takes it straight from the root. Changing its visibility or padding
   * therefore changes the whole item, not a nested section.
   */
  @NonNull
  public final ConstraintLayout skeletonLayout;

  @NonNull
  public final ConstraintLayout tripInfoDoneLayout;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final AppCompatTextView tvDoneDriverCarInfo;

  @NonNull
  public final AppCompatTextView tvDoneDriverCarPlateNum;

  @NonNull
  public final AppCompatTextView tvDoneDriverName;

  @NonNull
  public final AppCompatTextView tvDoneDriverRate;

  @NonNull
  public final AppCompatTextView tvDoneFrom;

  @NonNull
  public final AppCompatTextView tvDoneFromAddress;

  @NonNull
  public final AppCompatTextView tvDoneOrderDistance;

  @NonNull
  public final AppCompatTextView tvDoneOrderDistanceValue;

  @NonNull
  public final AppCompatTextView tvDoneOrderTime;

  @NonNull
  public final AppCompatTextView tvDoneOrderTimeValue;

  @NonNull
  public final AppCompatTextView tvDonePayType;

  @NonNull
  public final AppCompatTextView tvDoneTo;

  @NonNull
  public final AppCompatTextView tvDoneToAddress;

  @NonNull
  public final AppCompatTextView tvDoneTotalPrice;

  @NonNull
  public final AppCompatTextView tvDoneTotalPriceValue;

  @NonNull
  public final AppCompatTextView tvDoneTripDate;

  @NonNull
  public final AppCompatTextView tvDoneTripDestination;

  @NonNull
  public final AppCompatTextView tvDoneTripNo;

  @NonNull
  public final AppCompatTextView tvDoneTripNoValue;

  @NonNull
  public final AppCompatTextView tvDoneTripType;

  @NonNull
  public final AppCompatTextView tvNegotiationHistory;

  private RecyclerItemDoneTripHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull CardView cvDoneParent,
      @NonNull View doneView1, @NonNull View doneView2, @NonNull View doneView3,
      @NonNull View doneView4, @NonNull ConstraintLayout driverInfoLayout,
      @NonNull CircleImageView imvArrowDown, @NonNull CircleImageView imvDoneDriverCarImage,
      @NonNull CircleImageView imvDoneDriverImage, @NonNull CircleImageView imvDoneFromDot,
      @NonNull CircleImageView imvDonePayTypeImage, @NonNull CircleImageView imvDoneToDot,
      @NonNull AppCompatImageView imvDoneTripTypeIcon, @NonNull ConstraintLayout priceLayout,
      @NonNull ConstraintLayout skeletonLayout, @NonNull ConstraintLayout tripInfoDoneLayout,
      @NonNull AppCompatTextView tvCurrency, @NonNull AppCompatTextView tvDone,
      @NonNull AppCompatTextView tvDoneDriverCarInfo,
      @NonNull AppCompatTextView tvDoneDriverCarPlateNum,
      @NonNull AppCompatTextView tvDoneDriverName, @NonNull AppCompatTextView tvDoneDriverRate,
      @NonNull AppCompatTextView tvDoneFrom, @NonNull AppCompatTextView tvDoneFromAddress,
      @NonNull AppCompatTextView tvDoneOrderDistance,
      @NonNull AppCompatTextView tvDoneOrderDistanceValue,
      @NonNull AppCompatTextView tvDoneOrderTime, @NonNull AppCompatTextView tvDoneOrderTimeValue,
      @NonNull AppCompatTextView tvDonePayType, @NonNull AppCompatTextView tvDoneTo,
      @NonNull AppCompatTextView tvDoneToAddress, @NonNull AppCompatTextView tvDoneTotalPrice,
      @NonNull AppCompatTextView tvDoneTotalPriceValue,
      @NonNull AppCompatTextView tvDoneTripDate, @NonNull AppCompatTextView tvDoneTripDestination,
      @NonNull AppCompatTextView tvDoneTripNo, @NonNull AppCompatTextView tvDoneTripNoValue,
      @NonNull AppCompatTextView tvDoneTripType, @NonNull AppCompatTextView tvNegotiationHistory) {
    // Only references are stored. The holder and the view tree share the same view objects, so
    // changes through a field show at once in the displayed row.
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.cvDoneParent = cvDoneParent;
    this.doneView1 = doneView1;
    this.doneView2 = doneView2;
    this.doneView3 = doneView3;
    this.doneView4 = doneView4;
    this.driverInfoLayout = driverInfoLayout;
    this.imvArrowDown = imvArrowDown;
    this.imvDoneDriverCarImage = imvDoneDriverCarImage;
    this.imvDoneDriverImage = imvDoneDriverImage;
    this.imvDoneFromDot = imvDoneFromDot;
    this.imvDonePayTypeImage = imvDonePayTypeImage;
    this.imvDoneToDot = imvDoneToDot;
    this.imvDoneTripTypeIcon = imvDoneTripTypeIcon;
    this.priceLayout = priceLayout;
    // Receives the same reference as rootView, so both fields always point to one layout object.
    this.skeletonLayout = skeletonLayout;
    this.tripInfoDoneLayout = tripInfoDoneLayout;
    this.tvCurrency = tvCurrency;
    this.tvDone = tvDone;
    this.tvDoneDriverCarInfo = tvDoneDriverCarInfo;
    this.tvDoneDriverCarPlateNum = tvDoneDriverCarPlateNum;
    this.tvDoneDriverName = tvDoneDriverName;
    this.tvDoneDriverRate = tvDoneDriverRate;
    this.tvDoneFrom = tvDoneFrom;
    this.tvDoneFromAddress = tvDoneFromAddress;
    this.tvDoneOrderDistance = tvDoneOrderDistance;
    this.tvDoneOrderDistanceValue = tvDoneOrderDistanceValue;
    this.tvDoneOrderTime = tvDoneOrderTime;
    this.tvDoneOrderTimeValue = tvDoneOrderTimeValue;
    this.tvDonePayType = tvDonePayType;
    this.tvDoneTo = tvDoneTo;
    this.tvDoneToAddress = tvDoneToAddress;
    this.tvDoneTotalPrice = tvDoneTotalPrice;
    this.tvDoneTotalPriceValue = tvDoneTotalPriceValue;
    this.tvDoneTripDate = tvDoneTripDate;
    this.tvDoneTripDestination = tvDoneTripDestination;
    this.tvDoneTripNo = tvDoneTripNo;
    this.tvDoneTripNoValue = tvDoneTripNoValue;
    this.tvDoneTripType = tvDoneTripType;
    this.tvNegotiationHistory = tvNegotiationHistory;
  }

  /**
   * Satisfies ViewBinding by returning the layout's top view, the one to hand to whatever displays
   * or attaches this item.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored reference, not a new lookup, so repeated calls give the same object.
    return rootView;
  }

  /**
   * Convenience form with no parent. LayoutInflater then has no parent to build layout params
   * from, so the root's own layout_ attributes are not applied until something else attaches it
   * with params.
   */
  @NonNull
  public static RecyclerItemDoneTripHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The false flag is required here, because a true value with a null parent would reach
    // parent.addView and throw a NullPointerException.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to create layout params for the root even if
   * attachToParent is false. This is how a list adapter can size rows correctly without attaching
   * them early.
   */
  @NonNull
  public static RecyclerItemDoneTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the inflater returns the item's own root and not the
    // parent. Passing true here would make bind receive the parent and fail its lookups.
    View root = inflater.inflate(R.layout.recycler_item_done_trip_history, parent, false);
    // A caller passing attachToParent true must also pass a non-null parent, or the addView call
    // below throws.
    if (attachToParent) {
      // Adds the root as the parent's last child, using the layout params created during
      // inflation.
      parent.addView(root);
    }
    // Binding happens after any attach, but lookups only search under the item root, so the
    // parent's other children are never matched.
    return bind(root);
  }

  /**
   * Expects the root of this same layout. If a required id is missing it throws a
   * NullPointerException naming that id. If all ids exist but the root is not a ConstraintLayout,
   * the cast below throws ClassCastException instead.
   */
  @NonNull
  public static RecyclerItemDoneTripHistoryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the failure path knows which
    // view was missing.
    int id;
    // Labelled block: any break leaves the block and skips the return, landing on the code that
    // builds the error message.
    missingId: {
      id = R.id.appCompatImageView;
      // findChildViewById searches beneath rootView and returns null rather than throwing when
      // nothing matches. The explicit null check after each lookup is what turns a missing view
      // into the single error below.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      // Lookups stop at the first failure. For example, if both cvDoneParent and tvDoneTo are
      // absent, only cvDoneParent is reported, because it is checked earlier.
      id = R.id.cvDoneParent;
      CardView cvDoneParent = ViewBindings.findChildViewById(rootView, id);
      if (cvDoneParent == null) {
        break missingId;
      }

      // The four plain views follow the same rule as the typed ones: each is required, even though
      // they are only used as View.
      id = R.id.doneView1;
      View doneView1 = ViewBindings.findChildViewById(rootView, id);
      if (doneView1 == null) {
        break missingId;
      }

      id = R.id.doneView2;
      View doneView2 = ViewBindings.findChildViewById(rootView, id);
      if (doneView2 == null) {
        break missingId;
      }

      id = R.id.doneView3;
      View doneView3 = ViewBindings.findChildViewById(rootView, id);
      if (doneView3 == null) {
        break missingId;
      }

      id = R.id.doneView4;
      View doneView4 = ViewBindings.findChildViewById(rootView, id);
      if (doneView4 == null) {
        break missingId;
      }

      // Nested layouts are found the same way as leaf views, so their children are matched here
      // directly and not through the layout that contains them.
      id = R.id.driverInfoLayout;
      ConstraintLayout driverInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverInfoLayout == null) {
        break missingId;
      }

      id = R.id.imvArrowDown;
      CircleImageView imvArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imvArrowDown == null) {
        break missingId;
      }

      id = R.id.imvDoneDriverCarImage;
      CircleImageView imvDoneDriverCarImage = ViewBindings.findChildViewById(rootView, id);
      if (imvDoneDriverCarImage == null) {
        break missingId;
      }

      id = R.id.imvDoneDriverImage;
      CircleImageView imvDoneDriverImage = ViewBindings.findChildViewById(rootView, id);
      if (imvDoneDriverImage == null) {
        break missingId;
      }

      id = R.id.imvDoneFromDot;
      CircleImageView imvDoneFromDot = ViewBindings.findChildViewById(rootView, id);
      if (imvDoneFromDot == null) {
        break missingId;
      }

      id = R.id.imvDonePayTypeImage;
      CircleImageView imvDonePayTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (imvDonePayTypeImage == null) {
        break missingId;
      }

      id = R.id.imvDoneToDot;
      CircleImageView imvDoneToDot = ViewBindings.findChildViewById(rootView, id);
      if (imvDoneToDot == null) {
        break missingId;
      }

      id = R.id.imvDoneTripTypeIcon;
      AppCompatImageView imvDoneTripTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvDoneTripTypeIcon == null) {
        break missingId;
      }

      // priceLayout is the last section container checked before the root is taken as
      // skeletonLayout below.
      id = R.id.priceLayout;
      ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      // Not a lookup, so it can never break out of the block. A root of another class fails here
      // with ClassCastException, after the lookups above have already succeeded.
      ConstraintLayout skeletonLayout = (ConstraintLayout) rootView;

      // id is set again only for real lookups. Since the previous line does not change it, an
      // error can never point at skeletonLayout.
      id = R.id.tripInfoDoneLayout;
      ConstraintLayout tripInfoDoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (tripInfoDoneLayout == null) {
        break missingId;
      }

      // From here on, each text view is fetched as AppCompatTextView, so the layout must declare
      // that class, or a subclass, for each of these ids.
      id = R.id.tvCurrency;
      AppCompatTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvDone;
      AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvDoneDriverCarInfo;
      AppCompatTextView tvDoneDriverCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneDriverCarInfo == null) {
        break missingId;
      }

      id = R.id.tvDoneDriverCarPlateNum;
      AppCompatTextView tvDoneDriverCarPlateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneDriverCarPlateNum == null) {
        break missingId;
      }

      id = R.id.tvDoneDriverName;
      AppCompatTextView tvDoneDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneDriverName == null) {
        break missingId;
      }

      id = R.id.tvDoneDriverRate;
      AppCompatTextView tvDoneDriverRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneDriverRate == null) {
        break missingId;
      }

      id = R.id.tvDoneFrom;
      AppCompatTextView tvDoneFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneFrom == null) {
        break missingId;
      }

      id = R.id.tvDoneFromAddress;
      AppCompatTextView tvDoneFromAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneFromAddress == null) {
        break missingId;
      }

      id = R.id.tvDoneOrderDistance;
      AppCompatTextView tvDoneOrderDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneOrderDistance == null) {
        break missingId;
      }

      // Label and value views, such as tvDoneOrderDistance and tvDoneOrderDistanceValue, are
      // separate required ids. Removing either one from the layout makes bind fail.
      id = R.id.tvDoneOrderDistanceValue;
      AppCompatTextView tvDoneOrderDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneOrderDistanceValue == null) {
        break missingId;
      }

      id = R.id.tvDoneOrderTime;
      AppCompatTextView tvDoneOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneOrderTime == null) {
        break missingId;
      }

      id = R.id.tvDoneOrderTimeValue;
      AppCompatTextView tvDoneOrderTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneOrderTimeValue == null) {
        break missingId;
      }

      id = R.id.tvDonePayType;
      AppCompatTextView tvDonePayType = ViewBindings.findChildViewById(rootView, id);
      if (tvDonePayType == null) {
        break missingId;
      }

      id = R.id.tvDoneTo;
      AppCompatTextView tvDoneTo = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneTo == null) {
        break missingId;
      }

      id = R.id.tvDoneToAddress;
      AppCompatTextView tvDoneToAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneToAddress == null) {
        break missingId;
      }

      id = R.id.tvDoneTotalPrice;
      AppCompatTextView tvDoneTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvDoneTotalPriceValue;
      AppCompatTextView tvDoneTotalPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneTotalPriceValue == null) {
        break missingId;
      }

      id = R.id.tvDoneTripDate;
      AppCompatTextView tvDoneTripDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneTripDate == null) {
        break missingId;
      }

      id = R.id.tvDoneTripDestination;
      AppCompatTextView tvDoneTripDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneTripDestination == null) {
        break missingId;
      }

      id = R.id.tvDoneTripNo;
      AppCompatTextView tvDoneTripNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneTripNo == null) {
        break missingId;
      }

      id = R.id.tvDoneTripNoValue;
      AppCompatTextView tvDoneTripNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneTripNoValue == null) {
        break missingId;
      }

      id = R.id.tvDoneTripType;
      AppCompatTextView tvDoneTripType = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneTripType == null) {
        break missingId;
      }

      // This is the final check. Reaching the return means all forty required children were found.
      id = R.id.tvNegotiationHistory;
      AppCompatTextView tvNegotiationHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNegotiationHistory == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView slot. This succeeds because the same cast
      // already passed above.
      return new RecyclerItemDoneTripHistoryBinding((ConstraintLayout) rootView,
          appCompatImageView, cvDoneParent, doneView1, doneView2, doneView3, doneView4,
          driverInfoLayout, imvArrowDown, imvDoneDriverCarImage, imvDoneDriverImage, imvDoneFromDot,
          imvDonePayTypeImage, imvDoneToDot, imvDoneTripTypeIcon, priceLayout, skeletonLayout,
          tripInfoDoneLayout, tvCurrency, tvDone, tvDoneDriverCarInfo, tvDoneDriverCarPlateNum,
          tvDoneDriverName, tvDoneDriverRate, tvDoneFrom, tvDoneFromAddress, tvDoneOrderDistance,
          tvDoneOrderDistanceValue, tvDoneOrderTime, tvDoneOrderTimeValue, tvDonePayType, tvDoneTo,
          tvDoneToAddress, tvDoneTotalPrice, tvDoneTotalPriceValue, tvDoneTripDate,
          tvDoneTripDestination, tvDoneTripNo, tvDoneTripNoValue, tvDoneTripType,
          tvNegotiationHistory);
    }
    // Reached only through a break, with id still set to the failed lookup. For example, a missing
    // tvDoneTo gives a resource name ending in id/tvDoneTo, prefixed by the package.
    // getResourceName itself throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null or a partial holder, so a caller never gets a binding with
    // empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
