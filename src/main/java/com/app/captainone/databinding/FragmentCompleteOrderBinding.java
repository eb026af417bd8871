/*
 * Binds the complete-order layout, whose root is a ScrollView, to typed references for its back
 * image and its EnhancedViewPager. inflate inflates the resource unattached, optionally adds it to
 * the parent, and then hands it to bind. bind looks up both children by id and throws a
 * NullPointerException naming the first one absent.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;
import com.app.captainone.utils.view_pager2.EnhancedViewPager;

public final class FragmentCompleteOrderBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView ciBack;

  @NonNull
  public final EnhancedViewPager vpCompleteOrder;

  private FragmentCompleteOrderBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView ciBack, @NonNull EnhancedViewPager vpCompleteOrder) {
    this.rootView = rootView;
    this.ciBack = ciBack;
    this.vpCompleteOrder = vpCompleteOrder;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompleteOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so that the returned view is the layout root; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_complete_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompleteOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // ciBack is checked first, so if both views are missing, the message names ciBack.
    missingId: {
      id = R.id.ciBack;
      AppCompatImageView ciBack = ViewBindings.findChildViewById(rootView, id);
      if (ciBack == null) {
        break missingId;
      }

      id = R.id.vpCompleteOrder;
      EnhancedViewPager vpCompleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (vpCompleteOrder == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView; another root type throws ClassCastException
      // here.
      return new FragmentCompleteOrderBinding((ScrollView) rootView, ciBack, vpCompleteOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
