/*
 * Wraps one inflated recycler_item_pages layout, exposing an image, a description, a number and a
 * title view as typed final fields. Inflating passes the new root to bind. bind finds the four
 * children by id in declaration order and either returns the complete binding or throws an
 * exception naming the first missing id.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;
import com.google.android.material.textview.MaterialTextView;

public final class RecyclerItemPagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPagesItemImage;

  /**
   * Declared as MaterialTextView, unlike the other text fields, so the layout must use that class
   * or a subclass under this id, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialTextView tvPagesItemDescription;

  @NonNull
  public final AppCompatTextView tvPagesItemNo;

  @NonNull
  public final AppCompatTextView tvPagesItemTitle;

  private RecyclerItemPagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPagesItemImage,
      @NonNull MaterialTextView tvPagesItemDescription, @NonNull AppCompatTextView tvPagesItemNo,
      @NonNull AppCompatTextView tvPagesItemTitle) {
    this.rootView = rootView;
    this.ivPagesItemImage = ivPagesItemImage;
    this.tvPagesItemDescription = tvPagesItemDescription;
    this.tvPagesItemNo = tvPagesItemNo;
    this.tvPagesItemTitle = tvPagesItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemPagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated view, not the parent, comes back as root for bind.
    View root = inflater.inflate(R.layout.recycler_item_pages, parent, false);
    // A true flag with a null parent throws, as addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemPagesBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.ivPagesItemImage;
      AppCompatImageView ivPagesItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPagesItemImage == null) {
        break missingId;
      }

      id = R.id.tvPagesItemDescription;
      MaterialTextView tvPagesItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPagesItemDescription == null) {
        break missingId;
      }

      id = R.id.tvPagesItemNo;
      AppCompatTextView tvPagesItemNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPagesItemNo == null) {
        break missingId;
      }

      id = R.id.tvPagesItemTitle;
      AppCompatTextView tvPagesItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPagesItemTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new RecyclerItemPagesBinding((ConstraintLayout) rootView, ivPagesItemImage,
          tvPagesItemDescription, tvPagesItemNo, tvPagesItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
