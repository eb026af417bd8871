/*
 * Wraps one inflated notification row so callers reach its circular image, title and description
 * views through fields instead of repeated lookups. Both inflate overloads end in bind, which is
 * the only way to build an instance: it resolves each child by id, and the private constructor
 * stores the results once. A row whose root is not a ConstraintLayout, or that lacks any of the
 * three child ids, never yields a binding, because bind throws instead.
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

public final class RecyclerItemAllNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot(); bind fills it by casting the root, so it needs no
   * lookup of its own and can never be the reported missing view.
   */
  @NonNull
  public final ConstraintLayout clNotificationParent;

  @NonNull
  public final CircleImageView cvNotificationImage;

  @NonNull
  public final AppCompatTextView tvNotificationDesc;

  @NonNull
  public final AppCompatTextView tvNotificationTitle;

  private RecyclerItemAllNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNotificationParent,
      @NonNull CircleImageView cvNotificationImage,
      @NonNull AppCompatTextView tvNotificationDesc,
      @NonNull AppCompatTextView tvNotificationTitle) {
    this.rootView = rootView;
    this.clNotificationParent = clNotificationParent;
    this.cvNotificationImage = cvNotificationImage;
    this.tvNotificationDesc = tvNotificationDesc;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemAllNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no parent layout params and stays detached until
    // the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemAllNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply. Attaching is always done by hand
    // below, so root is the row's own view rather than the parent that an attaching inflate would
    // return, and bind receives the row.
    View root = inflater.inflate(R.layout.recycler_item_all_notifications, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because this call is made on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemAllNotificationsBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    missingId: {
      ConstraintLayout clNotificationParent = (ConstraintLayout) rootView;

      id = R.id.cvNotificationImage;
      CircleImageView cvNotificationImage = ViewBindings.findChildViewById(rootView, id);
      if (cvNotificationImage == null) {
        break missingId;
      }

      id = R.id.tvNotificationDesc;
      AppCompatTextView tvNotificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDesc == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      AppCompatTextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      return new RecyclerItemAllNotificationsBinding((ConstraintLayout) rootView,
          clNotificationParent, cvNotificationImage, tvNotificationDesc, tvNotificationTitle);
    }
    // Turns the int id into a readable resource name. If the description is absent, the message
    // ends in com.app.captainone:id/tvNotificationDesc. Only the first absent view in lookup order
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
