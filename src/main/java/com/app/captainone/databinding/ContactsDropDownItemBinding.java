/*
 * Binds the contacts_drop_down_item layout to typed fields: a ConstraintLayout root with a
 * circular contact image and a name text. inflate builds the tree and passes it to bind, which
 * checks both children before the private constructor runs, so every returned binding has non-null
 * views.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContactsDropDownItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParentContact;

  @NonNull
  public final CircleImageView cvContactImage;

  @NonNull
  public final AppCompatTextView tvContactName;

  private ContactsDropDownItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParentContact, @NonNull CircleImageView cvContactImage,
      @NonNull AppCompatTextView tvContactName) {
    this.rootView = rootView;
    this.clParentContact = clParentContact;
    this.cvContactImage = cvContactImage;
    this.tvContactName = tvContactName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsDropDownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsDropDownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done on the next step so the inflater
    // returns the item root that bind expects.
    View root = inflater.inflate(R.layout.contacts_drop_down_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsDropDownItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource id.
    int id;
    missingId: {
      // The root itself is clParentContact, so it is taken by cast instead of a lookup, and this
      // field and getRoot refer to the same object. A root that is not a ConstraintLayout throws
      // ClassCastException here before any child is searched.
      ConstraintLayout clParentContact = (ConstraintLayout) rootView;

      // If cvContactImage is absent, id stays R.id.cvContactImage, the exception names that
      // resource, and tvContactName is not looked up.
      id = R.id.cvContactImage;
      CircleImageView cvContactImage = ViewBindings.findChildViewById(rootView, id);
      if (cvContactImage == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      AppCompatTextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      return new ContactsDropDownItemBinding((ConstraintLayout) rootView, clParentContact,
          cvContactImage, tvContactName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
