/*
 * Binds one contact row. A ConstraintLayout root, also exposed as clParentContact, holds a
 * circular contact image, a verified image and a name text view. bind resolves the three children
 * in order and throws on the first absent one; otherwise it hands them and the root to the private
 * constructor. inflate only creates the row and delegates, so every instance passes through the
 * same checks.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class RecyclerItemContactModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, so clParentContact and getRoot() always return the same view.
   */
  @NonNull
  public final ConstraintLayout clParentContact;

  @NonNull
  public final CircleImageView cvContactImage;

  @NonNull
  public final AppCompatImageView ivVerified;

  @NonNull
  public final AppCompatTextView tvContactName;

  private RecyclerItemContactModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParentContact, @NonNull CircleImageView cvContactImage,
      @NonNull AppCompatImageView ivVerified, @NonNull AppCompatTextView tvContactName) {
    this.rootView = rootView;
    this.clParentContact = clParentContact;
    this.cvContactImage = cvContactImage;
    this.ivVerified = ivVerified;
    this.tvContactName = tvContactName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemContactModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation without parent layout params; the caller is responsible for attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemContactModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params only. Attaching is done manually so that root stays the
    // contact row that bind casts.
    View root = inflater.inflate(R.layout.recycler_item_contact_model, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemContactModelBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path can report the first view that was missing.
    int id;
    missingId: {
      // Filled by a cast of the root, not a search; a non-ConstraintLayout root fails here with
      // ClassCastException.
      ConstraintLayout clParentContact = (ConstraintLayout) rootView;

      id = R.id.cvContactImage;
      CircleImageView cvContactImage = ViewBindings.findChildViewById(rootView, id);
      if (cvContactImage == null) {
        break missingId;
      }

      // Required like the other children: bind has no way to leave it out, so its absence fails
      // the whole bind.
      id = R.id.ivVerified;
      AppCompatImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      AppCompatTextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      return new RecyclerItemContactModelBinding((ConstraintLayout) rootView, clParentContact,
          cvContactImage, ivVerified, tvContactName);
    }
    // Names the failing id in the message. A missing name view gives
    // com.app.captainone:id/tvContactName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
