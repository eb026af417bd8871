/*
 * Maps the fragment_client_enter_phone layout, whose root is a ScrollView, to one object holding
 * twelve required child views. inflate always builds the tree detached and then calls bind, which
 * searches under the root for each id, stops at the first absent one and otherwise passes
 * everything to the private constructor. Because of that ordering, any instance that exists has
 * every field filled, and getRoot returns the same ScrollView that was searched.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;
import com.app.captainone.utils.views.ProgressButton;

public final class FragmentClientEnterPhoneBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ProgressButton btnEnterPhoneNext;

  @NonNull
  public final ConstraintLayout clCountriesParent;

  @NonNull
  public final CardView cvEnterPhoneFlagParent;

  @NonNull
  public final CardView cvEnterPhoneParentLayout;

  @NonNull
  public final AppCompatEditText etEnterPhonePhone;

  @NonNull
  public final AppCompatImageView ivEnterPhoneFlag;

  @NonNull
  public final AppCompatImageView ivEnterPhoneHeader;

  @NonNull
  public final AppCompatTextView tvEnterPhoneCode;

  @NonNull
  public final AppCompatTextView tvEnterPhoneHello;

  /**
   * Typed as plain TextView, which accepts any TextView subclass the layout places here, whereas
   * the AppCompatTextView fields reject a plain TextView with ClassCastException in bind.
   */
  @NonNull
  public final TextView tvEnterPhoneTermsPrivacy;

  @NonNull
  public final AppCompatTextView tvEnterPhoneTitle;

  @NonNull
  public final AppCompatTextView tvLoginAsGuest;

  private FragmentClientEnterPhoneBinding(@NonNull ScrollView rootView,
      @NonNull ProgressButton btnEnterPhoneNext, @NonNull ConstraintLayout clCountriesParent,
      @NonNull CardView cvEnterPhoneFlagParent, @NonNull CardView cvEnterPhoneParentLayout,
      @NonNull AppCompatEditText etEnterPhonePhone, @NonNull AppCompatImageView ivEnterPhoneFlag,
      @NonNull AppCompatImageView ivEnterPhoneHeader, @NonNull AppCompatTextView tvEnterPhoneCode,
      @NonNull AppCompatTextView tvEnterPhoneHello, @NonNull TextView tvEnterPhoneTermsPrivacy,
      @NonNull AppCompatTextView tvEnterPhoneTitle, @NonNull AppCompatTextView tvLoginAsGuest) {
    this.rootView = rootView;
    this.btnEnterPhoneNext = btnEnterPhoneNext;
    this.clCountriesParent = clCountriesParent;
    this.cvEnterPhoneFlagParent = cvEnterPhoneFlagParent;
    this.cvEnterPhoneParentLayout = cvEnterPhoneParentLayout;
    this.etEnterPhonePhone = etEnterPhonePhone;
    this.ivEnterPhoneFlag = ivEnterPhoneFlag;
    this.ivEnterPhoneHeader = ivEnterPhoneHeader;
    this.tvEnterPhoneCode = tvEnterPhoneCode;
    this.tvEnterPhoneHello = tvEnterPhoneHello;
    this.tvEnterPhoneTermsPrivacy = tvEnterPhoneTermsPrivacy;
    this.tvEnterPhoneTitle = tvEnterPhoneTitle;
    this.tvLoginAsGuest = tvLoginAsGuest;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientEnterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the caller is left to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientEnterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent, when given, only lets the root take layout params built
    // for that container. The attach below relies on parent being non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_client_enter_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientEnterPhoneBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    // Each check sets id before looking it up, so on a break id always names the view that was
    // missing. For instance, if only tvEnterPhoneHello is absent, the eight lookups before it
    // succeed, the three after it never run, and the message names tvEnterPhoneHello.
    missingId: {
      id = R.id.btnEnterPhoneNext;
      ProgressButton btnEnterPhoneNext = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterPhoneNext == null) {
        break missingId;
      }

      id = R.id.clCountriesParent;
      // Found by searching below the root, not only among its direct children, so views nested
      // inside the cards and inner layouts are reached by the same call.
      ConstraintLayout clCountriesParent = ViewBindings.findChildViewById(rootView, id);
      if (clCountriesParent == null) {
        break missingId;
      }

      id = R.id.cvEnterPhoneFlagParent;
      CardView cvEnterPhoneFlagParent = ViewBindings.findChildViewById(rootView, id);
      if (cvEnterPhoneFlagParent == null) {
        break missingId;
      }

      id = R.id.cvEnterPhoneParentLayout;
      CardView cvEnterPhoneParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvEnterPhoneParentLayout == null) {
        break missingId;
      }

      id = R.id.etEnterPhonePhone;
      AppCompatEditText etEnterPhonePhone = ViewBindings.findChildViewById(rootView, id);
      if (etEnterPhonePhone == null) {
        break missingId;
      }

      id = R.id.ivEnterPhoneFlag;
      AppCompatImageView ivEnterPhoneFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterPhoneFlag == null) {
        break missingId;
      }

      id = R.id.ivEnterPhoneHeader;
      AppCompatImageView ivEnterPhoneHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterPhoneHeader == null) {
        break missingId;
      }

      id = R.id.tvEnterPhoneCode;
      AppCompatTextView tvEnterPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPhoneCode == null) {
        break missingId;
      }

      id = R.id.tvEnterPhoneHello;
      AppCompatTextView tvEnterPhoneHello = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPhoneHello == null) {
        break missingId;
      }

      id = R.id.tvEnterPhoneTermsPrivacy;
      TextView tvEnterPhoneTermsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPhoneTermsPrivacy == null) {
        break missingId;
      }

      id = R.id.tvEnterPhoneTitle;
      AppCompatTextView tvEnterPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvLoginAsGuest;
      AppCompatTextView tvLoginAsGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAsGuest == null) {
        break missingId;
      }

      // The root is cast to ScrollView; a layout whose top element changes type would throw
      // ClassCastException here even though every child was found.
      return new FragmentClientEnterPhoneBinding((ScrollView) rootView, btnEnterPhoneNext,
          clCountriesParent, cvEnterPhoneFlagParent, cvEnterPhoneParentLayout, etEnterPhonePhone,
          ivEnterPhoneFlag, ivEnterPhoneHeader, tvEnterPhoneCode, tvEnterPhoneHello,
          tvEnterPhoneTermsPrivacy, tvEnterPhoneTitle, tvLoginAsGuest);
    }
    // The resource name is looked up from the view's own Resources so the message shows a readable
    // id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
