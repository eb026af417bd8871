/*
 * Turns the inflated fragment_finish_order_details layout into one object that holds typed,
 * non-null references to its root ScrollView and seventeen child views, so callers read fields
 * instead of searching the tree themselves. Callers enter through inflate or bind. inflate builds
 * the view tree from the layout resource and hands its root to bind. bind looks up every required
 * child by id, fails fast on the first one that is absent, and only then runs the private
 * constructor. Instances share no state and nothing changes after construction, since every field
 * is final.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;
import com.app.captainone.utils.views.CustomRatingBar;
import com.app.captainone.utils.views.ProgressButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every instance was produced by bind after each lookup succeeded, so a caller holding one may use
 * any public field without a null check.
 */
public final class FragmentFinishOrderDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ScrollView rather than as a
   * plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ProgressButton btnSubmitRate;

  @NonNull
  public final CircleImageView cvDriverImage;

  @NonNull
  public final AppCompatEditText etClientComment;

  @NonNull
  public final LinearLayout llTimeDistancePriceParent;

  @NonNull
  public final CustomRatingBar rbClientRate;

  @NonNull
  public final AppCompatTextView tvClientOrderSatisfy;

  @NonNull
  public final AppCompatTextView tvClientUsername;

  @NonNull
  public final AppCompatTextView tvDistanceDelivery;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvDriverRate;

  @NonNull
  public final AppCompatTextView tvOrderStatusTitle;

  @NonNull
  public final AppCompatTextView tvPaymentVerified;

  @NonNull
  public final AppCompatTextView tvPriceDelivery;

  @NonNull
  public final AppCompatTextView tvTimeDelivery;

  @NonNull
  public final AppCompatTextView tvYourDriver;

  @NonNull
  public final View vSeparateSecondView;

  @NonNull
  public final View vSeparateView;

  /**
   * Private, so the only way in is bind, which has already checked every argument for null; the
   * constructor stores the references as given and does no lookup of its own.
   */
  private FragmentFinishOrderDetailsBinding(@NonNull ScrollView rootView,
      @NonNull ProgressButton btnSubmitRate, @NonNull CircleImageView cvDriverImage,
      @NonNull AppCompatEditText etClientComment, @NonNull LinearLayout llTimeDistancePriceParent,
      @NonNull CustomRatingBar rbClientRate, @NonNull AppCompatTextView tvClientOrderSatisfy,
      @NonNull AppCompatTextView tvClientUsername, @NonNull AppCompatTextView tvDistanceDelivery,
      @NonNull AppCompatTextView tvDriverName, @NonNull AppCompatTextView tvDriverRate,
      @NonNull AppCompatTextView tvOrderStatusTitle, @NonNull AppCompatTextView tvPaymentVerified,
      @NonNull AppCompatTextView tvPriceDelivery, @NonNull AppCompatTextView tvTimeDelivery,
      @NonNull AppCompatTextView tvYourDriver, @NonNull View vSeparateSecondView,
      @NonNull View vSeparateView) {
    this.rootView = rootView;
    this.btnSubmitRate = btnSubmitRate;
    this.cvDriverImage = cvDriverImage;
    this.etClientComment = etClientComment;
    this.llTimeDistancePriceParent = llTimeDistancePriceParent;
    this.rbClientRate = rbClientRate;
    this.tvClientOrderSatisfy = tvClientOrderSatisfy;
    this.tvClientUsername = tvClientUsername;
    this.tvDistanceDelivery = tvDistanceDelivery;
    this.tvDriverName = tvDriverName;
    this.tvDriverRate = tvDriverRate;
    this.tvOrderStatusTitle = tvOrderStatusTitle;
    this.tvPaymentVerified = tvPaymentVerified;
    this.tvPriceDelivery = tvPriceDelivery;
    this.tvTimeDelivery = tvTimeDelivery;
    this.tvYourDriver = tvYourDriver;
    this.vSeparateSecondView = vSeparateSecondView;
    this.vSeparateView = vSeparateView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into layout params and
   * the root is not attached anywhere; the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentFinishOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinishOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are generated for the root. False keeps the
    // inflater from attaching, so any attachment happens once, explicitly, in the next step.
    View root = inflater.inflate(R.layout.fragment_finish_order_details, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after attaching, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on an already-inflated tree as well as on one from inflate. rootView must itself be a
   * ScrollView, because it is cast when the binding is built.
   */
  @NonNull
  public static FragmentFinishOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Control falls out of this block only through a break, since the success path returns from
    // inside it; at that point id names the first absent view.
    missingId: {
      id = R.id.btnSubmitRate;
      // Lookups run in field order and stop at the first null. For example, if btnSubmitRate is
      // present but cvDriverImage is not, id ends as R.id.cvDriverImage and the later views are
      // never searched.
      ProgressButton btnSubmitRate = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitRate == null) {
        break missingId;
      }

      id = R.id.cvDriverImage;
      CircleImageView cvDriverImage = ViewBindings.findChildViewById(rootView, id);
      if (cvDriverImage == null) {
        break missingId;
      }

      id = R.id.etClientComment;
      AppCompatEditText etClientComment = ViewBindings.findChildViewById(rootView, id);
      if (etClientComment == null) {
        break missingId;
      }

      id = R.id.llTimeDistancePriceParent;
      LinearLayout llTimeDistancePriceParent = ViewBindings.findChildViewById(rootView, id);
      if (llTimeDistancePriceParent == null) {
        break missingId;
      }

      id = R.id.rbClientRate;
      CustomRatingBar rbClientRate = ViewBindings.findChildViewById(rootView, id);
      if (rbClientRate == null) {
        break missingId;
      }

      id = R.id.tvClientOrderSatisfy;
      AppCompatTextView tvClientOrderSatisfy = ViewBindings.findChildViewById(rootView, id);
      if (tvClientOrderSatisfy == null) {
        break missingId;
      }

      id = R.id.tvClientUsername;
      AppCompatTextView tvClientUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvClientUsername == null) {
        break missingId;
      }

      id = R.id.tvDistanceDelivery;
      AppCompatTextView tvDistanceDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceDelivery == null) {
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

      id = R.id.tvOrderStatusTitle;
      AppCompatTextView tvOrderStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusTitle == null) {
        break missingId;
      }

      id = R.id.tvPaymentVerified;
      AppCompatTextView tvPaymentVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentVerified == null) {
        break missingId;
      }

      id = R.id.tvPriceDelivery;
      AppCompatTextView tvPriceDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDelivery == null) {
        break missingId;
      }

      id = R.id.tvTimeDelivery;
      AppCompatTextView tvTimeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDelivery == null) {
        break missingId;
      }

      id = R.id.tvYourDriver;
      AppCompatTextView tvYourDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvYourDriver == null) {
        break missingId;
      }

      id = R.id.vSeparateSecondView;
      View vSeparateSecondView = ViewBindings.findChildViewById(rootView, id);
      if (vSeparateSecondView == null) {
        break missingId;
      }

      id = R.id.vSeparateView;
      View vSeparateView = ViewBindings.findChildViewById(rootView, id);
      if (vSeparateView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view; the cast throws
      // ClassCastException if the root passed in is not a ScrollView.
      return new FragmentFinishOrderDetailsBinding((ScrollView) rootView, btnSubmitRate,
          cvDriverImage, etClientComment, llTimeDistancePriceParent, rbClientRate,
          tvClientOrderSatisfy, tvClientUsername, tvDistanceDelivery, tvDriverName, tvDriverRate,
          tvOrderStatusTitle, tvPaymentVerified, tvPriceDelivery, tvTimeDelivery, tvYourDriver,
          vSeparateSecondView, vSeparateView);
    }
    // getResourceName converts the numeric id into its full resource name, so the message names
    // the missing layout entry instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise on bind and on every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
