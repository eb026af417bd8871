/*
 * Binds a recent-location list row laid out as a ConstraintLayout that holds one image and one
 * title text. inflate builds the row from R.layout.recycler_item_recent_location and delegates to
 * bind. bind checks both children by id and either returns a fully populated instance or throws
 * naming the first missing one.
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

public final class RecyclerItemRecentLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clLocationParent;

  @NonNull
  public final AppCompatImageView cvNotificationImage;

  @NonNull
  public final AppCompatTextView tvNotificationTitle;

  private RecyclerItemRecentLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLocationParent,
      @NonNull AppCompatImageView cvNotificationImage,
      @NonNull AppCompatTextView tvNotificationTitle) {
    this.rootView = rootView;
    this.clLocationParent = clLocationParent;
    this.cvNotificationImage = cvNotificationImage;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemRecentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemRecentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating with attachToRoot false, so the returned binding
    // always wraps the row root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_recent_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemRecentLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Taken by casting the root, so only the image and title lookups can take the missing-view
      // path. A root of another type fails the cast instead.
      ConstraintLayout clLocationParent = (ConstraintLayout) rootView;

      id = R.id.cvNotificationImage;
      AppCompatImageView cvNotificationImage = ViewBindings.findChildViewById(rootView, id);
      if (cvNotificationImage == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      AppCompatTextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      return new RecyclerItemRecentLocationBinding((ConstraintLayout) rootView, clLocationParent,
          cvNotificationImage, tvNotificationTitle);
    }
    // id still holds the last lookup attempted, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
