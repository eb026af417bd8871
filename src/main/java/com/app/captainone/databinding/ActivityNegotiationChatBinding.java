/*
 * Gives typed access to the views of the activity_negotiation_chat layout, which hold a chat list,
 * a message box with send and emoji icons, visible and hidden trip-cost panels, four preset cost
 * radio buttons and an entry field for a new cost. inflate builds the tree from the layout
 * resource and hands the root to bind. bind looks up each view by id in a fixed order and fails on
 * the first one that is missing. The bar area is not stored as a view: it is wrapped by
 * ToolbarBackWithTitleCallBinding.bind, and that nested binding becomes a field. Once built, the
 * holder never changes, and callers read the root through getRoot.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;
import com.app.captainone.utils.views.ProgressButton;

/**
 * Each field is final and assigned once in the private constructor, and bind calls that
 * constructor only after every lookup succeeds, so every field is non-null.
 */
public final class ActivityNegotiationChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view, so the bar's own children are reached through this
   * object instead of through fields of this class.
   */
  @NonNull
  public final ToolbarBackWithTitleCallBinding barLayout;

  @NonNull
  public final CardView baseCardView;

  @NonNull
  public final ProgressButton btnAddNewCost;

  @NonNull
  public final AppCompatEditText etMessage;

  @NonNull
  public final AppCompatEditText etNewCost;

  @NonNull
  public final AppCompatImageView ivCloseOffer;

  @NonNull
  public final AppCompatImageView ivNewOffer;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final AppCompatImageView ivSendEmoji;

  @NonNull
  public final LinearLayoutCompat layoutCostHiden;

  @NonNull
  public final ConstraintLayout layoutCurrentTripCost;

  @NonNull
  public final ConstraintLayout layoutHidenTripCost;

  @NonNull
  public final ConstraintLayout layoutMessageBox;

  @NonNull
  public final ConstraintLayout layoutNegotiationContainer;

  /**
   * The four preset cost buttons are stored individually, beside their group rgPredicatesCost, so
   * each can be read or set directly.
   */
  @NonNull
  public final AppCompatRadioButton rbPredictCost1;

  @NonNull
  public final AppCompatRadioButton rbPredictCost2;

  @NonNull
  public final AppCompatRadioButton rbPredictCost3;

  @NonNull
  public final AppCompatRadioButton rbPredictCost4;

  /**
   * Uses the platform android.widget.RadioGroup, unlike the AppCompat widgets used for the other
   * views here.
   */
  @NonNull
  public final RadioGroup rgPredicatesCost;

  /**
   * bind only locates this list; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvNegotiationChat;

  @NonNull
  public final AppCompatTextView tvAddNewCostCurrency;

  @NonNull
  public final AppCompatTextView tvCurrentCost;

  @NonNull
  public final AppCompatTextView tvCurrentCostHidden;

  @NonNull
  public final AppCompatTextView tvCurrentCurrency;

  @NonNull
  public final AppCompatTextView tvCurrentCurrencyHidden;

  @NonNull
  public final AppCompatTextView tvCurrentStepCostTitle;

  @NonNull
  public final AppCompatTextView tvTripCostTitle;

  /**
   * The parameter list mixes many AppCompatTextView and ConstraintLayout values, so the call in
   * bind must keep this exact order; a swap between two of the same type would compile but
   * mislabel fields.
   */
  private ActivityNegotiationChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBackWithTitleCallBinding barLayout, @NonNull CardView baseCardView,
      @NonNull ProgressButton btnAddNewCost, @NonNull AppCompatEditText etMessage,
      @NonNull AppCompatEditText etNewCost, @NonNull AppCompatImageView ivCloseOffer,
      @NonNull AppCompatImageView ivNewOffer, @NonNull AppCompatImageView ivSend,
      @NonNull AppCompatImageView ivSendEmoji, @NonNull LinearLayoutCompat layoutCostHiden,
      @NonNull ConstraintLayout layoutCurrentTripCost,
      @NonNull ConstraintLayout layoutHidenTripCost, @NonNull ConstraintLayout layoutMessageBox,
      @NonNull ConstraintLayout layoutNegotiationContainer,
      @NonNull AppCompatRadioButton rbPredictCost1, @NonNull AppCompatRadioButton rbPredictCost2,
      @NonNull AppCompatRadioButton rbPredictCost3, @NonNull AppCompatRadioButton rbPredictCost4,
      @NonNull RadioGroup rgPredicatesCost, @NonNull RecyclerView rvNegotiationChat,
      @NonNull AppCompatTextView tvAddNewCostCurrency, @NonNull AppCompatTextView tvCurrentCost,
      @NonNull AppCompatTextView tvCurrentCostHidden, @NonNull AppCompatTextView tvCurrentCurrency,
      @NonNull AppCompatTextView tvCurrentCurrencyHidden,
      @NonNull AppCompatTextView tvCurrentStepCostTitle, @NonNull AppCompatTextView tvTripCostTitle) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.baseCardView = baseCardView;
    this.btnAddNewCost = btnAddNewCost;
    this.etMessage = etMessage;
    this.etNewCost = etNewCost;
    this.ivCloseOffer = ivCloseOffer;
    this.ivNewOffer = ivNewOffer;
    this.ivSend = ivSend;
    this.ivSendEmoji = ivSendEmoji;
    this.layoutCostHiden = layoutCostHiden;
    this.layoutCurrentTripCost = layoutCurrentTripCost;
    this.layoutHidenTripCost = layoutHidenTripCost;
    this.layoutMessageBox = layoutMessageBox;
    this.layoutNegotiationContainer = layoutNegotiationContainer;
    this.rbPredictCost1 = rbPredictCost1;
    this.rbPredictCost2 = rbPredictCost2;
    this.rbPredictCost3 = rbPredictCost3;
    this.rbPredictCost4 = rbPredictCost4;
    this.rgPredicatesCost = rgPredicatesCost;
    this.rvNegotiationChat = rvNegotiationChat;
    this.tvAddNewCostCurrency = tvAddNewCostCurrency;
    this.tvCurrentCost = tvCurrentCost;
    this.tvCurrentCostHidden = tvCurrentCostHidden;
    this.tvCurrentCurrency = tvCurrentCurrency;
    this.tvCurrentCurrencyHidden = tvCurrentCurrencyHidden;
    this.tvCurrentStepCostTitle = tvCurrentStepCostTitle;
    this.tvTripCostTitle = tvTripCostTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNegotiationChatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without a container's layout parameters and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNegotiationChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment is left to the addView below so that bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_negotiation_chat, parent, false);
    // Only when attachToParent is true is parent dereferenced, even though it is marked Nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNegotiationChatBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Looked up as a plain View because it is passed on to another binding's bind method rather
      // than stored directly.
      id = R.id.barLayout;
      View barLayout = ViewBindings.findChildViewById(rootView, id);
      // This null check runs before the nested bind, so a missing bar is reported under
      // barLayout's own resource name.
      if (barLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this nested bind throws surfaces ahead of
      // the checks for baseCardView onward.
      ToolbarBackWithTitleCallBinding binding_barLayout = ToolbarBackWithTitleCallBinding.bind(barLayout);

      // From here on, lookups run in field order, so the first missing id in this sequence is the
      // one named in the exception; for example, with both ivSend and tvTripCostTitle absent,
      // ivSend is reported.
      id = R.id.baseCardView;
      CardView baseCardView = ViewBindings.findChildViewById(rootView, id);
      if (baseCardView == null) {
        break missingId;
      }

      id = R.id.btnAddNewCost;
      ProgressButton btnAddNewCost = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewCost == null) {
        break missingId;
      }

      id = R.id.etMessage;
      AppCompatEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etNewCost;
      AppCompatEditText etNewCost = ViewBindings.findChildViewById(rootView, id);
      if (etNewCost == null) {
        break missingId;
      }

      id = R.id.ivCloseOffer;
      AppCompatImageView ivCloseOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseOffer == null) {
        break missingId;
      }

      id = R.id.ivNewOffer;
      AppCompatImageView ivNewOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivNewOffer == null) {
        break missingId;
      }

      id = R.id.ivSend;
      AppCompatImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.ivSendEmoji;
      AppCompatImageView ivSendEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivSendEmoji == null) {
        break missingId;
      }

      // The id spelling layoutCostHiden is used as it stands, and the field and parameter carry
      // the same spelling.
      id = R.id.layoutCostHiden;
      LinearLayoutCompat layoutCostHiden = ViewBindings.findChildViewById(rootView, id);
      if (layoutCostHiden == null) {
        break missingId;
      }

      id = R.id.layoutCurrentTripCost;
      ConstraintLayout layoutCurrentTripCost = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrentTripCost == null) {
        break missingId;
      }

      id = R.id.layoutHidenTripCost;
      ConstraintLayout layoutHidenTripCost = ViewBindings.findChildViewById(rootView, id);
      if (layoutHidenTripCost == null) {
        break missingId;
      }

      id = R.id.layoutMessageBox;
      ConstraintLayout layoutMessageBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageBox == null) {
        break missingId;
      }

      // The root doubles as layoutNegotiationContainer and is cast without a lookup, so a root
      // that is not a ConstraintLayout fails here with a ClassCastException; id keeps its previous
      // value, which only matters for the message if a later lookup breaks.
      ConstraintLayout layoutNegotiationContainer = (ConstraintLayout) rootView;

      // The radio buttons are searched from rootView, not from rgPredicatesCost, so each passes
      // the check wherever it sits beneath the root.
      id = R.id.rbPredictCost1;
      AppCompatRadioButton rbPredictCost1 = ViewBindings.findChildViewById(rootView, id);
      if (rbPredictCost1 == null) {
        break missingId;
      }

      id = R.id.rbPredictCost2;
      AppCompatRadioButton rbPredictCost2 = ViewBindings.findChildViewById(rootView, id);
      if (rbPredictCost2 == null) {
        break missingId;
      }

      id = R.id.rbPredictCost3;
      AppCompatRadioButton rbPredictCost3 = ViewBindings.findChildViewById(rootView, id);
      if (rbPredictCost3 == null) {
        break missingId;
      }

      id = R.id.rbPredictCost4;
      AppCompatRadioButton rbPredictCost4 = ViewBindings.findChildViewById(rootView, id);
      if (rbPredictCost4 == null) {
        break missingId;
      }

      id = R.id.rgPredicatesCost;
      RadioGroup rgPredicatesCost = ViewBindings.findChildViewById(rootView, id);
      if (rgPredicatesCost == null) {
        break missingId;
      }

      id = R.id.rvNegotiationChat;
      RecyclerView rvNegotiationChat = ViewBindings.findChildViewById(rootView, id);
      if (rvNegotiationChat == null) {
        break missingId;
      }

      id = R.id.tvAddNewCostCurrency;
      AppCompatTextView tvAddNewCostCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewCostCurrency == null) {
        break missingId;
      }

      id = R.id.tvCurrentCost;
      AppCompatTextView tvCurrentCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCost == null) {
        break missingId;
      }

      id = R.id.tvCurrentCostHidden;
      AppCompatTextView tvCurrentCostHidden = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCostHidden == null) {
        break missingId;
      }

      id = R.id.tvCurrentCurrency;
      AppCompatTextView tvCurrentCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCurrency == null) {
        break missingId;
      }

      id = R.id.tvCurrentCurrencyHidden;
      AppCompatTextView tvCurrentCurrencyHidden = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCurrencyHidden == null) {
        break missingId;
      }

      id = R.id.tvCurrentStepCostTitle;
      AppCompatTextView tvCurrentStepCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStepCostTitle == null) {
        break missingId;
      }

      id = R.id.tvTripCostTitle;
      AppCompatTextView tvTripCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCostTitle == null) {
        break missingId;
      }

      // binding_barLayout is passed, not the raw barLayout view, which becomes unreachable except
      // through that nested binding.
      return new ActivityNegotiationChatBinding((ConstraintLayout) rootView, binding_barLayout,
          baseCardView, btnAddNewCost, etMessage, etNewCost, ivCloseOffer, ivNewOffer, ivSend,
          ivSendEmoji, layoutCostHiden, layoutCurrentTripCost, layoutHidenTripCost, layoutMessageBox,
          layoutNegotiationContainer, rbPredictCost1, rbPredictCost2, rbPredictCost3, rbPredictCost4,
          rgPredicatesCost, rvNegotiationChat, tvAddNewCostCurrency, tvCurrentCost,
          tvCurrentCostHidden, tvCurrentCurrency, tvCurrentCurrencyHidden, tvCurrentStepCostTitle,
          tvTripCostTitle);
    }
    // Only reached by a break, and id then holds the first lookup that returned null;
    // getResourceName turns it into a package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers of inflate and bind get no
    // compile-time warning of it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
