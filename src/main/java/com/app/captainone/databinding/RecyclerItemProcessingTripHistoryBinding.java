/*
 * Inflates or wraps the recycler_item_processing_trip_history layout and keeps typed references to its views.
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
import androidx.appcompat.widget.AppCompatTextView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding for one list row; the fields are final and set once by bind, so a holder can keep it and
 * reuse the views whenever the row is rebound.
 */
public final class RecyclerItemProcessingTripHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every field is an AppCompatTextView, so only the ids, not the types, keep these six views
   * apart.
   */
  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvFromAddress;

  @NonNull
  public final AppCompatTextView tvProcessing;

  @NonNull
  public final AppCompatTextView tvToAddress;

  @NonNull
  public final AppCompatTextView tvTripProcessing;

  @NonNull
  public final AppCompatTextView tvTripProcessingMessage;

  private RecyclerItemProcessingTripHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvFromAddress,
      @NonNull AppCompatTextView tvProcessing,
      @NonNull AppCompatTextView tvToAddress,
      @NonNull AppCompatTextView tvTripProcessing,
      @NonNull AppCompatTextView tvTripProcessingMessage) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvFromAddress = tvFromAddress;
    this.tvProcessing = tvProcessing;
    this.tvToAddress = tvToAddress;
    this.tvTripProcessing = tvTripProcessing;
    this.tvTripProcessingMessage = tvTripProcessingMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemProcessingTripHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no LayoutParams; for list rows the three-argument form with
    // the list as parent keeps the layout's width and height.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemProcessingTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false builds LayoutParams for the row while returning
    // the row itself, not the parent.
    View root = inflater.inflate(R.layout.recycler_item_processing_trip_history, parent, false);
    // true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemProcessingTripHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before checking, so breaking out leaves id on the first view not
    // found; for example, if tvProcessing is missing, id equals R.id.tvProcessing after tvCancel
    // and tvFromAddress were found.
    missingId: {
      // A rootView that is not a ViewGroup makes the very first lookup return null, so the message
      // names tvCancel.
      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvFromAddress;
      AppCompatTextView tvFromAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFromAddress == null) {
        break missingId;
      }

      id = R.id.tvProcessing;
      AppCompatTextView tvProcessing = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessing == null) {
        break missingId;
      }

      id = R.id.tvToAddress;
      AppCompatTextView tvToAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvToAddress == null) {
        break missingId;
      }

      id = R.id.tvTripProcessing;
      AppCompatTextView tvTripProcessing = ViewBindings.findChildViewById(rootView, id);
      if (tvTripProcessing == null) {
        break missingId;
      }

      id = R.id.tvTripProcessingMessage;
      AppCompatTextView tvTripProcessingMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTripProcessingMessage == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast throws ClassCastException if the
      // row root is not a ConstraintLayout.
      return new RecyclerItemProcessingTripHistoryBinding((ConstraintLayout) rootView, tvCancel, tvFromAddress, tvProcessing, tvToAddress, tvTripProcessing, tvTripProcessingMessage);
    }
    // getResourceName gives the package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
