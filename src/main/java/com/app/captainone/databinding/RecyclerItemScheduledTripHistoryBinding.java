/*
 * Inflates or wraps the recycler_item_scheduled_trip_history layout and keeps typed references to its views.
 * bind looks each child up by id and throws, naming the first id it could not find.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.captainone.R;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding for one scheduled-trip row with two buttons, two image views and six text views; bind is
 * the only way in, as the constructor is private.
 */
public final class RecyclerItemScheduledTripHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both btnCancel and tvCancel are bound; they are separate views with separate ids, and neither
   * stands in for the other.
   */
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnScheduledSendRequestNow;

  /**
   * Declared as CircleImageView; if the layout holds a different class under this id, the generic
   * lookup's cast throws ClassCastException in bind.
   */
  @NonNull
  public final CircleImageView imvScheduledToDot2;

  @NonNull
  public final AppCompatImageView imvScheduledTripTypeIcon;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvScheduledFromAddress;

  @NonNull
  public final AppCompatTextView tvScheduledToAddress;

  /**
   * A second destination text next to tvScheduledToAddress; the two are told apart only by id.
   */
  @NonNull
  public final AppCompatTextView tvScheduledToAddress2;

  @NonNull
  public final AppCompatTextView tvScheduledTripTime;

  @NonNull
  public final AppCompatTextView tvScheduledTripType;

  private RecyclerItemScheduledTripHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnScheduledSendRequestNow,
      @NonNull CircleImageView imvScheduledToDot2,
      @NonNull AppCompatImageView imvScheduledTripTypeIcon,
      @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvScheduledFromAddress,
      @NonNull AppCompatTextView tvScheduledToAddress,
      @NonNull AppCompatTextView tvScheduledToAddress2,
      @NonNull AppCompatTextView tvScheduledTripTime,
      @NonNull AppCompatTextView tvScheduledTripType) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnScheduledSendRequestNow = btnScheduledSendRequestNow;
    this.imvScheduledToDot2 = imvScheduledToDot2;
    this.imvScheduledTripTypeIcon = imvScheduledTripTypeIcon;
    this.tvCancel = tvCancel;
    this.tvScheduledFromAddress = tvScheduledFromAddress;
    this.tvScheduledToAddress = tvScheduledToAddress;
    this.tvScheduledToAddress2 = tvScheduledToAddress2;
    this.tvScheduledTripTime = tvScheduledTripTime;
    this.tvScheduledTripType = tvScheduledTripType;
  }

  /**
   * Returns the view bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemScheduledTripHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached binding; the root's layout_ attributes get no LayoutParams until it is
    // added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemScheduledTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies LayoutParams; with attachToRoot false the inflater returns the
    // row root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.recycler_item_scheduled_trip_history, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemScheduledTripHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its null check, so breaking out leaves id on the view that was
    // missing; the lines after the block turn it into the message.
    missingId: {
      // Lookups run in this order, so with both btnCancel and tvCancel absent the message names
      // btnCancel, the earlier one.
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // findChildViewById searches the root's children in order; if two subtrees held this id, the
      // first one found wins.
      id = R.id.btnScheduledSendRequestNow;
      AppCompatButton btnScheduledSendRequestNow = ViewBindings.findChildViewById(rootView, id);
      if (btnScheduledSendRequestNow == null) {
        break missingId;
      }

      id = R.id.imvScheduledToDot2;
      CircleImageView imvScheduledToDot2 = ViewBindings.findChildViewById(rootView, id);
      if (imvScheduledToDot2 == null) {
        break missingId;
      }

      id = R.id.imvScheduledTripTypeIcon;
      AppCompatImageView imvScheduledTripTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvScheduledTripTypeIcon == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvScheduledFromAddress;
      AppCompatTextView tvScheduledFromAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledFromAddress == null) {
        break missingId;
      }

      id = R.id.tvScheduledToAddress;
      AppCompatTextView tvScheduledToAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledToAddress == null) {
        break missingId;
      }

      id = R.id.tvScheduledToAddress2;
      AppCompatTextView tvScheduledToAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledToAddress2 == null) {
        break missingId;
      }

      id = R.id.tvScheduledTripTime;
      AppCompatTextView tvScheduledTripTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledTripTime == null) {
        break missingId;
      }

      // Tenth and last lookup; for example, a layout lacking only this view gets through nine
      // checks and still fails, naming tvScheduledTripType.
      id = R.id.tvScheduledTripType;
      AppCompatTextView tvScheduledTripType = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledTripType == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast of rootView throws ClassCastException
      // if the row root is not a ConstraintLayout.
      return new RecyclerItemScheduledTripHistoryBinding((ConstraintLayout) rootView, btnCancel, btnScheduledSendRequestNow, imvScheduledToDot2, imvScheduledTripTypeIcon, tvCancel, tvScheduledFromAddress, tvScheduledToAddress, tvScheduledToAddress2, tvScheduledTripTime, tvScheduledTripType);
    }
    // getResourceName yields the id as package:type/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
