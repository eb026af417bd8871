/*
 * Gives typed, non-null access to the twenty-six required children of the complete-order options
 * layout, whose root is a ScrollView. Both inflate overloads end in bind, which walks the ids in a
 * fixed order, stops at the first missing child and throws a NullPointerException naming it. The
 * constructor is private, so a binding exists only after that whole walk succeeds. The fields are
 * final and set once, so each binding stays tied to one inflated view tree.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;
import com.app.captainone.utils.views.ProgressButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentCompleteOrderOptionsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given, so it is always the same
   * object whose children were searched.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ProgressButton btnConfirmRide;

  /**
   * The five ConstraintLayout fields from clAllowChatParent to clPaymentParent are each looked up
   * from the root view, not inside one another, so each needs an id that resolves to the intended
   * view within the root's tree.
   */
  @NonNull
  public final ConstraintLayout clAllowChatParent;

  @NonNull
  public final ConstraintLayout clBudgetParent;

  @NonNull
  public final ConstraintLayout clCodeParent;

  @NonNull
  public final ConstraintLayout clDateTimeParent;

  @NonNull
  public final ConstraintLayout clPaymentParent;

  /**
   * cvChatMoneyHolder and cvOptionClearCode are typed as the CircleImageView library class, so
   * that library must be on the classpath for this class to load.
   */
  @NonNull
  public final CircleImageView cvChatMoneyHolder;

  @NonNull
  public final CircleImageView cvOptionClearCode;

  @NonNull
  public final AppCompatTextView etClientBudget;

  @NonNull
  public final AppCompatEditText etPromoCode;

  /**
   * A ConstraintLayout Guideline is itself a View, so it is found and null-checked like any other
   * child even though it draws nothing.
   */
  @NonNull
  public final Guideline glHeadLine;

  /**
   * Only the RecyclerView reference is held here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvOptionTypes;

  @NonNull
  public final SwitchCompat scAllowChat;

  @NonNull
  public final AppCompatTextView tvAddBound;

  @NonNull
  public final AppCompatTextView tvAllowChatDesc;

  @NonNull
  public final AppCompatTextView tvAllowChatTitle;

  @NonNull
  public final AppCompatTextView tvBudgetVerify;

  @NonNull
  public final AppCompatTextView tvCodeValidation;

  @NonNull
  public final AppCompatTextView tvCompleteOptionTitle;

  @NonNull
  public final AppCompatTextView tvDatePicker;

  @NonNull
  public final AppCompatTextView tvMinusBounds;

  @NonNull
  public final AppCompatTextView tvOptionApply;

  @NonNull
  public final AppCompatTextView tvOptionApplyHidden;

  @NonNull
  public final AppCompatTextView tvPaymentMethod;

  /**
   * vCompleteView and vSeparateLineCode are typed as plain View, so only View methods such as
   * visibility and click listeners are available through these fields.
   */
  @NonNull
  public final View vCompleteView;

  @NonNull
  public final View vSeparateLineCode;

  /**
   * Twenty-seven positional arguments, many of the same type; this order must match the call at
   * the end of bind, since swapping two AppCompatTextView arguments compiles and binds the wrong
   * view to a field.
   */
  private FragmentCompleteOrderOptionsBinding(@NonNull ScrollView rootView,
      @NonNull ProgressButton btnConfirmRide, @NonNull ConstraintLayout clAllowChatParent,
      @NonNull ConstraintLayout clBudgetParent, @NonNull ConstraintLayout clCodeParent,
      @NonNull ConstraintLayout clDateTimeParent, @NonNull ConstraintLayout clPaymentParent,
      @NonNull CircleImageView cvChatMoneyHolder, @NonNull CircleImageView cvOptionClearCode,
      @NonNull AppCompatTextView etClientBudget, @NonNull AppCompatEditText etPromoCode,
      @NonNull Guideline glHeadLine, @NonNull RecyclerView rvOptionTypes,
      @NonNull SwitchCompat scAllowChat, @NonNull AppCompatTextView tvAddBound,
      @NonNull AppCompatTextView tvAllowChatDesc, @NonNull AppCompatTextView tvAllowChatTitle,
      @NonNull AppCompatTextView tvBudgetVerify, @NonNull AppCompatTextView tvCodeValidation,
      @NonNull AppCompatTextView tvCompleteOptionTitle, @NonNull AppCompatTextView tvDatePicker,
      @NonNull AppCompatTextView tvMinusBounds, @NonNull AppCompatTextView tvOptionApply,
      @NonNull AppCompatTextView tvOptionApplyHidden, @NonNull AppCompatTextView tvPaymentMethod,
      @NonNull View vCompleteView, @NonNull View vSeparateLineCode) {
    this.rootView = rootView;
    this.btnConfirmRide = btnConfirmRide;
    this.clAllowChatParent = clAllowChatParent;
    this.clBudgetParent = clBudgetParent;
    this.clCodeParent = clCodeParent;
    this.clDateTimeParent = clDateTimeParent;
    this.clPaymentParent = clPaymentParent;
    this.cvChatMoneyHolder = cvChatMoneyHolder;
    this.cvOptionClearCode = cvOptionClearCode;
    this.etClientBudget = etClientBudget;
    this.etPromoCode = etPromoCode;
    this.glHeadLine = glHeadLine;
    this.rvOptionTypes = rvOptionTypes;
    this.scAllowChat = scAllowChat;
    this.tvAddBound = tvAddBound;
    this.tvAllowChatDesc = tvAllowChatDesc;
    this.tvAllowChatTitle = tvAllowChatTitle;
    this.tvBudgetVerify = tvBudgetVerify;
    this.tvCodeValidation = tvCodeValidation;
    this.tvCompleteOptionTitle = tvCompleteOptionTitle;
    this.tvDatePicker = tvDatePicker;
    this.tvMinusBounds = tvMinusBounds;
    this.tvOptionApply = tvOptionApply;
    this.tvOptionApplyHidden = tvOptionApplyHidden;
    this.tvPaymentMethod = tvPaymentMethod;
    this.vCompleteView = vCompleteView;
    this.vSeparateLineCode = vSeparateLineCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Narrows the ViewBinding return type from View to ScrollView, so callers get the scroll
    // container without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentCompleteOrderOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root comes back detached and without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteOrderOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the root itself; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_complete_order_options, parent, false);
    // With attachToParent true, parent must be non-null for addView, and the root is attached
    // before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view; the root's type is not checked until the final cast, after every child
   * lookup has run.
   */
  @NonNull
  public static FragmentCompleteOrderOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A null lookup leaves id on the failing resource and jumps past the return to the throw. Ids
    // are checked in field order, so if both tvDatePicker and vCompleteView were absent, id would
    // stop at R.id.tvDatePicker and only that name would be reported.
    missingId: {
      id = R.id.btnConfirmRide;
      // findChildViewById is generic, so the cast to each declared type happens at the assignment;
      // a view of the wrong type under an id throws ClassCastException there instead of taking the
      // missing-id path.
      ProgressButton btnConfirmRide = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmRide == null) {
        break missingId;
      }

      id = R.id.clAllowChatParent;
      ConstraintLayout clAllowChatParent = ViewBindings.findChildViewById(rootView, id);
      if (clAllowChatParent == null) {
        break missingId;
      }

      id = R.id.clBudgetParent;
      ConstraintLayout clBudgetParent = ViewBindings.findChildViewById(rootView, id);
      if (clBudgetParent == null) {
        break missingId;
      }

      id = R.id.clCodeParent;
      ConstraintLayout clCodeParent = ViewBindings.findChildViewById(rootView, id);
      if (clCodeParent == null) {
        break missingId;
      }

      id = R.id.clDateTimeParent;
      ConstraintLayout clDateTimeParent = ViewBindings.findChildViewById(rootView, id);
      if (clDateTimeParent == null) {
        break missingId;
      }

      id = R.id.clPaymentParent;
      ConstraintLayout clPaymentParent = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentParent == null) {
        break missingId;
      }

      id = R.id.cvChatMoneyHolder;
      CircleImageView cvChatMoneyHolder = ViewBindings.findChildViewById(rootView, id);
      if (cvChatMoneyHolder == null) {
        break missingId;
      }

      id = R.id.cvOptionClearCode;
      CircleImageView cvOptionClearCode = ViewBindings.findChildViewById(rootView, id);
      if (cvOptionClearCode == null) {
        break missingId;
      }

      id = R.id.etClientBudget;
      AppCompatTextView etClientBudget = ViewBindings.findChildViewById(rootView, id);
      if (etClientBudget == null) {
        break missingId;
      }

      id = R.id.etPromoCode;
      AppCompatEditText etPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (etPromoCode == null) {
        break missingId;
      }

      id = R.id.glHeadLine;
      Guideline glHeadLine = ViewBindings.findChildViewById(rootView, id);
      if (glHeadLine == null) {
        break missingId;
      }

      id = R.id.rvOptionTypes;
      RecyclerView rvOptionTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvOptionTypes == null) {
        break missingId;
      }

      id = R.id.scAllowChat;
      SwitchCompat scAllowChat = ViewBindings.findChildViewById(rootView, id);
      if (scAllowChat == null) {
        break missingId;
      }

      id = R.id.tvAddBound;
      AppCompatTextView tvAddBound = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBound == null) {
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

      id = R.id.tvBudgetVerify;
      AppCompatTextView tvBudgetVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetVerify == null) {
        break missingId;
      }

      id = R.id.tvCodeValidation;
      AppCompatTextView tvCodeValidation = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeValidation == null) {
        break missingId;
      }

      id = R.id.tvCompleteOptionTitle;
      AppCompatTextView tvCompleteOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteOptionTitle == null) {
        break missingId;
      }

      id = R.id.tvDatePicker;
      AppCompatTextView tvDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (tvDatePicker == null) {
        break missingId;
      }

      id = R.id.tvMinusBounds;
      AppCompatTextView tvMinusBounds = ViewBindings.findChildViewById(rootView, id);
      if (tvMinusBounds == null) {
        break missingId;
      }

      id = R.id.tvOptionApply;
      AppCompatTextView tvOptionApply = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionApply == null) {
        break missingId;
      }

      id = R.id.tvOptionApplyHidden;
      AppCompatTextView tvOptionApplyHidden = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionApplyHidden == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      AppCompatTextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.vCompleteView;
      // Even a plain View is required: a null here aborts the whole bind just as a typed child
      // would.
      View vCompleteView = ViewBindings.findChildViewById(rootView, id);
      if (vCompleteView == null) {
        break missingId;
      }

      id = R.id.vSeparateLineCode;
      View vSeparateLineCode = ViewBindings.findChildViewById(rootView, id);
      if (vSeparateLineCode == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeeded; the root must be a ScrollView for
      // this cast.
      return new FragmentCompleteOrderOptionsBinding((ScrollView) rootView, btnConfirmRide,
          clAllowChatParent, clBudgetParent, clCodeParent, clDateTimeParent, clPaymentParent,
          cvChatMoneyHolder, cvOptionClearCode, etClientBudget, etPromoCode, glHeadLine,
          rvOptionTypes, scAllowChat, tvAddBound, tvAllowChatDesc, tvAllowChatTitle,
          tvBudgetVerify, tvCodeValidation, tvCompleteOptionTitle, tvDatePicker, tvMinusBounds,
          tvOptionApply, tvOptionApplyHidden, tvPaymentMethod, vCompleteView, vSeparateLineCode);
    }
    // Converts the failing id to its package:type/entry resource name for the message; an id
    // unknown to the resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it, and a missing view
    // ends the calling code path unless something above handles it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
