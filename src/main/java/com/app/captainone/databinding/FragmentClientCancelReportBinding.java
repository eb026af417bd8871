/*
 * Gives typed, non-null access to the views of the fragment_client_cancel_report layout, whose
 * root is a ConstraintLayout. Either inflate builds that layout and passes its root to bind, or a
 * caller hands bind a tree it already has. bind resolves every required child once and returns an
 * instance only if all of them were found, so no public field of a constructed object is null.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;
import com.app.captainone.utils.views.ProgressButton;

public final class FragmentClientCancelReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btnSendCancel;

  @NonNull
  public final AppCompatEditText etClientReview;

  @NonNull
  public final RecyclerView rvAllReasons;

  /**
   * A nested binding rather than a view: the included toolbar's own children are reached through
   * this object, not through rootView.
   */
  @NonNull
  public final ToolbarBackWithTitleBinding toolbarCancel;

  @NonNull
  public final AppCompatTextView tvCancelTitle;

  @NonNull
  public final AppCompatTextView tvCancelWarining;

  private FragmentClientCancelReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnSendCancel, @NonNull AppCompatEditText etClientReview,
      @NonNull RecyclerView rvAllReasons, @NonNull ToolbarBackWithTitleBinding toolbarCancel,
      @NonNull AppCompatTextView tvCancelTitle, @NonNull AppCompatTextView tvCancelWarining) {
    this.rootView = rootView;
    this.btnSendCancel = btnSendCancel;
    this.etClientReview = etClientReview;
    this.rvAllReasons = rvAllReasons;
    this.toolbarCancel = toolbarCancel;
    this.tvCancelTitle = tvCancelTitle;
    this.tvCancelWarining = tvCancelWarining;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientCancelReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientCancelReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout params for the root,
    // and attaching, if asked for, happens just below. Passing attachToParent true with a null
    // parent fails at parent.addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_client_cancel_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientCancelReportBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btnSendCancel;
      ProgressButton btnSendCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCancel == null) {
        break missingId;
      }

      id = R.id.etClientReview;
      AppCompatEditText etClientReview = ViewBindings.findChildViewById(rootView, id);
      if (etClientReview == null) {
        break missingId;
      }

      id = R.id.rvAllReasons;
      RecyclerView rvAllReasons = ViewBindings.findChildViewById(rootView, id);
      if (rvAllReasons == null) {
        break missingId;
      }

      id = R.id.toolbarCancel;
      View toolbarCancel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCancel == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so bind here is never handed a missing view.
      ToolbarBackWithTitleBinding binding_toolbarCancel = ToolbarBackWithTitleBinding.bind(toolbarCancel);

      id = R.id.tvCancelTitle;
      AppCompatTextView tvCancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTitle == null) {
        break missingId;
      }

      id = R.id.tvCancelWarining;
      AppCompatTextView tvCancelWarining = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelWarining == null) {
        break missingId;
      }

      return new FragmentClientCancelReportBinding((ConstraintLayout) rootView, btnSendCancel,
          etClientReview, rvAllReasons, binding_toolbarCancel, tvCancelTitle, tvCancelWarining);
    }
    // Reached only by a break, with id still holding the lookup that failed: if btnSendCancel and
    // etClientReview are found but rvAllReasons is not, the message names R.id.rvAllReasons and
    // the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
