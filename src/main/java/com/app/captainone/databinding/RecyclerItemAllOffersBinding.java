/*
 * Holds the views of one offer row: a card, an image and two text views, all found beneath a
 * ConstraintLayout root. Callers either inflate a row or pass an already inflated one to bind.
 * Either way, bind is the single place where the children are resolved and the instance is built,
 * and it fails fast with a NullPointerException that names the first absent id.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;

public final class RecyclerItemAllOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A descendant of the root rather than the root itself, so bind has to look it up. It is also
   * the first view that can fail.
   */
  @NonNull
  public final CardView cvOfferParent;

  @NonNull
  public final AppCompatImageView ivOfferImage;

  @NonNull
  public final AppCompatTextView tvOfferDesc;

  @NonNull
  public final AppCompatTextView tvOfferTitle;

  private RecyclerItemAllOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvOfferParent, @NonNull AppCompatImageView ivOfferImage,
      @NonNull AppCompatTextView tvOfferDesc, @NonNull AppCompatTextView tvOfferTitle) {
    this.rootView = rootView;
    this.cvOfferParent = cvOfferParent;
    this.ivOfferImage = ivOfferImage;
    this.tvOfferDesc = tvOfferDesc;
    this.tvOfferTitle = tvOfferTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemAllOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached, parentless inflation; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemAllOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards. This keeps root as the row itself,
    // which is what bind expects to search and cast.
    View root = inflater.inflate(R.layout.recycler_item_all_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemAllOffersBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any break skips the constructor call and falls through to the error path
    // below.
    missingId: {
      id = R.id.cvOfferParent;
      CardView cvOfferParent = ViewBindings.findChildViewById(rootView, id);
      if (cvOfferParent == null) {
        break missingId;
      }

      id = R.id.ivOfferImage;
      AppCompatImageView ivOfferImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferImage == null) {
        break missingId;
      }

      id = R.id.tvOfferDesc;
      AppCompatTextView tvOfferDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDesc == null) {
        break missingId;
      }

      id = R.id.tvOfferTitle;
      AppCompatTextView tvOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTitle == null) {
        break missingId;
      }

      // If the root is some other view type, this cast throws ClassCastException rather than the
      // NullPointerException below.
      return new RecyclerItemAllOffersBinding((ConstraintLayout) rootView, cvOfferParent,
          ivOfferImage, tvOfferDesc, tvOfferTitle);
    }
    // Maps the failing int id to a name for the message. An absent image gives
    // com.app.captainone:id/ivOfferImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
