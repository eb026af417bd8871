/*
 * Binds a saved-location list row: a ConstraintLayout root with an image, a title and a
 * description text. Construction goes only through bind, which both inflate overloads reach after
 * building R.layout.recycler_item_saved_location. Every instance therefore has all four view
 * references set, and none is ever replaced.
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

public final class RecyclerItemSavedLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same reference as the private root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clSavedParent;

  @NonNull
  public final AppCompatImageView cvNotificationImage;

  @NonNull
  public final AppCompatTextView tvNotificationDesc;

  @NonNull
  public final AppCompatTextView tvNotificationTitle;

  private RecyclerItemSavedLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSavedParent, @NonNull AppCompatImageView cvNotificationImage,
      @NonNull AppCompatTextView tvNotificationDesc,
      @NonNull AppCompatTextView tvNotificationTitle) {
    this.rootView = rootView;
    this.clSavedParent = clSavedParent;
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
  public static RecyclerItemSavedLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no layout params, so the container
    // it is later added to decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSavedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Passing attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.recycler_item_saved_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSavedLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order image, description, title, and the first null breaks out to the
    // throw below. When all three exist the constructor runs and the throw is never reached.
    missingId: {
      ConstraintLayout clSavedParent = (ConstraintLayout) rootView;

      id = R.id.cvNotificationImage;
      AppCompatImageView cvNotificationImage = ViewBindings.findChildViewById(rootView, id);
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

      return new RecyclerItemSavedLocationBinding((ConstraintLayout) rootView, clSavedParent,
          cvNotificationImage, tvNotificationDesc, tvNotificationTitle);
    }
    // Converts the id of the failed lookup to its resource name so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
