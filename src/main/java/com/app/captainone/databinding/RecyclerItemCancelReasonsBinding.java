/*
 * Binds a cancel-reason row whose FrameLayout root wraps a single radio button. With only one
 * child to find, bind skips the labeled block and throws directly when the button is absent.
 * Otherwise it returns a binding that holds the root and the button.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;

public final class RecyclerItemCancelReasonsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatRadioButton rbCancelReason;

  private RecyclerItemCancelReasonsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatRadioButton rbCancelReason) {
    this.rootView = rootView;
    this.rbCancelReason = rbCancelReason;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCancelReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCancelReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so bind always gets
    // the row's own root view.
    View root = inflater.inflate(R.layout.recycler_item_cancel_reasons, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCancelReasonsBinding bind(@NonNull View rootView) {
    int id = R.id.rbCancelReason;
    AppCompatRadioButton rbCancelReason = ViewBindings.findChildViewById(rootView, id);
    if (rbCancelReason == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a FrameLayout fails this cast with ClassCastException, before any binding
    // exists.
    return new RecyclerItemCancelReasonsBinding((FrameLayout) rootView, rbCancelReason);
  }
}
