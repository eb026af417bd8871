/*
 * Binds the fragment_start_transfer layout to a ProgressButton and two text views under a
 * ConstraintLayout root. Callers either inflate a new tree, which is passed straight to bind, or
 * bind an existing one. bind resolves each id once, stores the results in final fields and fails
 * at once if any view is missing.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;
import com.app.captainone.utils.views.ProgressButton;

public final class FragmentStartTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btnStartTransfer;

  @NonNull
  public final AppCompatTextView tvTransferDesc;

  @NonNull
  public final AppCompatTextView tvTransferTitle;

  /**
   * The argument order must match the final call in bind. tvTransferDesc and tvTransferTitle share
   * a type, so swapped arguments would still compile.
   */
  private FragmentStartTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnStartTransfer, @NonNull AppCompatTextView tvTransferDesc,
      @NonNull AppCompatTextView tvTransferTitle) {
    this.rootView = rootView;
    this.btnStartTransfer = btnStartTransfer;
    this.tvTransferDesc = tvTransferDesc;
    this.tvTransferTitle = tvTransferTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build LayoutParams from, and
    // the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams here; a true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_start_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartTransferBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // If btnStartTransfer is missing, id stays R.id.btnStartTransfer and the two text lookups
    // never run.
    missingId: {
      id = R.id.btnStartTransfer;
      ProgressButton btnStartTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTransfer == null) {
        break missingId;
      }

      id = R.id.tvTransferDesc;
      AppCompatTextView tvTransferDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferDesc == null) {
        break missingId;
      }

      id = R.id.tvTransferTitle;
      AppCompatTextView tvTransferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferTitle == null) {
        break missingId;
      }

      return new FragmentStartTransferBinding((ConstraintLayout) rootView, btnStartTransfer,
          tvTransferDesc, tvTransferTitle);
    }
    // Resolves the kept id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
