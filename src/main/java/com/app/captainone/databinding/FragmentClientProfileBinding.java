/*
 * Collects typed references to every view the fragment_client_profile layout requires; the
 * layout's root is a ScrollView. The inflate overloads produce the view tree and pass it to bind,
 * which checks thirty-nine children by id in a fixed order. bind stops at the first absent child
 * and throws a NullPointerException naming its resource; otherwise it passes them all to the
 * private constructor. The scroll view field is never looked up, because bind takes it from the
 * root itself. Fields are final and assigned once, so a live binding always has every reference
 * set.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentClientProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored under scParentProfile, since both come from the same
   * rootView argument in bind.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Bound from R.id.Support, whose capitalized name is kept as is. It is the first id bind checks,
   * so it heads the order in which missing views are reported.
   */
  @NonNull
  public final AppCompatTextView Support;

  @NonNull
  public final AppCompatTextView SupportHours;

  @NonNull
  public final CircleImageView ciProfileClose;

  @NonNull
  public final CircleImageView ciProfileNotification;

  @NonNull
  public final CircleImageView ciProfileUserImage;

  /**
   * Container views are required like any leaf view: if one is absent from the layout, bind throws
   * even when the views inside it would be found.
   */
  @NonNull
  public final ConstraintLayout clProfileOrderElements;

  @NonNull
  public final ConstraintLayout clProfileParentElement;

  @NonNull
  public final ConstraintLayout clProfileWalletParent;

  @NonNull
  public final CircleImageView cvNotificationDot;

  /**
   * The four Guideline helpers are looked up and required exactly like visible views, so bind
   * fails if any of them is missing.
   */
  @NonNull
  public final Guideline glAddressLine;

  @NonNull
  public final Guideline glHealLine;

  @NonNull
  public final Guideline glProfileLineBottom;

  @NonNull
  public final Guideline glTripLine;

  @NonNull
  public final CircleImageView imvHours;

  @NonNull
  public final AppCompatImageView ivDriverIcon;

  @NonNull
  public final AppCompatImageView ivSupportImage;

  /**
   * This field is the same object as rootView. bind fills it by casting the root rather than by an
   * id lookup, so a change of root type breaks both.
   */
  @NonNull
  public final ScrollView scParentProfile;

  /**
   * The seventeen text views below are all required, and bind checks them in this declared order
   * after the root cast.
   */
  @NonNull
  public final AppCompatTextView tvProfileAbout;

  @NonNull
  public final AppCompatTextView tvProfileAddresses;

  @NonNull
  public final AppCompatTextView tvProfileCards;

  @NonNull
  public final AppCompatTextView tvProfileContact;

  @NonNull
  public final AppCompatTextView tvProfileDriverAccount;

  @NonNull
  public final AppCompatTextView tvProfileHistory;

  @NonNull
  public final AppCompatTextView tvProfilePoints;

  @NonNull
  public final AppCompatTextView tvProfilePrivacy;

  @NonNull
  public final AppCompatTextView tvProfileRate;

  @NonNull
  public final AppCompatTextView tvProfileSettings;

  @NonNull
  public final AppCompatTextView tvProfileShareCode;

  @NonNull
  public final AppCompatTextView tvProfileSupport;

  @NonNull
  public final AppCompatTextView tvProfileTerms;

  @NonNull
  public final AppCompatTextView tvProfileUsername;

  @NonNull
  public final AppCompatTextView tvProfileWalletBalance;

  @NonNull
  public final AppCompatTextView tvProfileWalletHead;

  @NonNull
  public final AppCompatTextView tvStatistics;

  /**
   * These six are typed only as View. bind therefore accepts any view class under their ids, and
   * callers must cast for anything beyond View methods.
   */
  @NonNull
  public final View vProfileAbout;

  @NonNull
  public final View vProfileContact;

  @NonNull
  public final View vProfilePrivacy;

  @NonNull
  public final View vProfileReward;

  @NonNull
  public final View vProfileTerms;

  @NonNull
  public final View vStatistics;

  /**
   * Private, so instances come only from bind. It stores the references without checks and relies
   * on bind to have rejected nulls.
   */
  private FragmentClientProfileBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView Support, @NonNull AppCompatTextView SupportHours,
      @NonNull CircleImageView ciProfileClose, @NonNull CircleImageView ciProfileNotification,
      @NonNull CircleImageView ciProfileUserImage,
      @NonNull ConstraintLayout clProfileOrderElements,
      @NonNull ConstraintLayout clProfileParentElement,
      @NonNull ConstraintLayout clProfileWalletParent, @NonNull CircleImageView cvNotificationDot,
      @NonNull Guideline glAddressLine, @NonNull Guideline glHealLine,
      @NonNull Guideline glProfileLineBottom, @NonNull Guideline glTripLine,
      @NonNull CircleImageView imvHours, @NonNull AppCompatImageView ivDriverIcon,
      @NonNull AppCompatImageView ivSupportImage, @NonNull ScrollView scParentProfile,
      @NonNull AppCompatTextView tvProfileAbout, @NonNull AppCompatTextView tvProfileAddresses,
      @NonNull AppCompatTextView tvProfileCards, @NonNull AppCompatTextView tvProfileContact,
      @NonNull AppCompatTextView tvProfileDriverAccount,
      @NonNull AppCompatTextView tvProfileHistory, @NonNull AppCompatTextView tvProfilePoints,
      @NonNull AppCompatTextView tvProfilePrivacy, @NonNull AppCompatTextView tvProfileRate,
      @NonNull AppCompatTextView tvProfileSettings, @NonNull AppCompatTextView tvProfileShareCode,
      @NonNull AppCompatTextView tvProfileSupport, @NonNull AppCompatTextView tvProfileTerms,
      @NonNull AppCompatTextView tvProfileUsername,
      @NonNull AppCompatTextView tvProfileWalletBalance,
      @NonNull AppCompatTextView tvProfileWalletHead, @NonNull AppCompatTextView tvStatistics,
      @NonNull View vProfileAbout, @NonNull View vProfileContact, @NonNull View vProfilePrivacy,
      @NonNull View vProfileReward, @NonNull View vProfileTerms, @NonNull View vStatistics) {
    this.rootView = rootView;
    this.Support = Support;
    this.SupportHours = SupportHours;
    this.ciProfileClose = ciProfileClose;
    this.ciProfileNotification = ciProfileNotification;
    this.ciProfileUserImage = ciProfileUserImage;
    this.clProfileOrderElements = clProfileOrderElements;
    this.clProfileParentElement = clProfileParentElement;
    this.clProfileWalletParent = clProfileWalletParent;
    this.cvNotificationDot = cvNotificationDot;
    this.glAddressLine = glAddressLine;
    this.glHealLine = glHealLine;
    this.glProfileLineBottom = glProfileLineBottom;
    this.glTripLine = glTripLine;
    this.imvHours = imvHours;
    this.ivDriverIcon = ivDriverIcon;
    this.ivSupportImage = ivSupportImage;
    this.scParentProfile = scParentProfile;
    this.tvProfileAbout = tvProfileAbout;
    this.tvProfileAddresses = tvProfileAddresses;
    this.tvProfileCards = tvProfileCards;
    this.tvProfileContact = tvProfileContact;
    this.tvProfileDriverAccount = tvProfileDriverAccount;
    this.tvProfileHistory = tvProfileHistory;
    this.tvProfilePoints = tvProfilePoints;
    this.tvProfilePrivacy = tvProfilePrivacy;
    this.tvProfileRate = tvProfileRate;
    this.tvProfileSettings = tvProfileSettings;
    this.tvProfileShareCode = tvProfileShareCode;
    this.tvProfileSupport = tvProfileSupport;
    this.tvProfileTerms = tvProfileTerms;
    this.tvProfileUsername = tvProfileUsername;
    this.tvProfileWalletBalance = tvProfileWalletBalance;
    this.tvProfileWalletHead = tvProfileWalletHead;
    this.tvStatistics = tvStatistics;
    this.vProfileAbout = vProfileAbout;
    this.vProfileContact = vProfileContact;
    this.vProfilePrivacy = vProfilePrivacy;
    this.vProfileReward = vProfileReward;
    this.vProfileTerms = vProfileTerms;
    this.vStatistics = vStatistics;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView root, the same instance held in scParentProfile.
    return rootView;
  }

  @NonNull
  public static FragmentClientProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView below, so
    // attachToParent true with a null parent fails on that call.
    View root = inflater.inflate(R.layout.fragment_client_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block and leaves id at the failing resource. Reaching the
    // return means all thirty-nine lookups found a view.
    missingId: {
      // Because the checks run in this sequence, when several views are missing the message names
      // the earliest one here, not necessarily the first in the layout.
      id = R.id.Support;
      AppCompatTextView Support = ViewBindings.findChildViewById(rootView, id);
      if (Support == null) {
        break missingId;
      }

      id = R.id.SupportHours;
      AppCompatTextView SupportHours = ViewBindings.findChildViewById(rootView, id);
      if (SupportHours == null) {
        break missingId;
      }

      id = R.id.ciProfileClose;
      CircleImageView ciProfileClose = ViewBindings.findChildViewById(rootView, id);
      if (ciProfileClose == null) {
        break missingId;
      }

      id = R.id.ciProfileNotification;
      CircleImageView ciProfileNotification = ViewBindings.findChildViewById(rootView, id);
      if (ciProfileNotification == null) {
        break missingId;
      }

      id = R.id.ciProfileUserImage;
      CircleImageView ciProfileUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ciProfileUserImage == null) {
        break missingId;
      }

      id = R.id.clProfileOrderElements;
      // The search runs under rootView, so a view nested inside another container is still found,
      // as long as it is somewhere in the inflated tree.
      ConstraintLayout clProfileOrderElements = ViewBindings.findChildViewById(rootView, id);
      if (clProfileOrderElements == null) {
        break missingId;
      }

      id = R.id.clProfileParentElement;
      ConstraintLayout clProfileParentElement = ViewBindings.findChildViewById(rootView, id);
      if (clProfileParentElement == null) {
        break missingId;
      }

      id = R.id.clProfileWalletParent;
      ConstraintLayout clProfileWalletParent = ViewBindings.findChildViewById(rootView, id);
      if (clProfileWalletParent == null) {
        break missingId;
      }

      id = R.id.cvNotificationDot;
      CircleImageView cvNotificationDot = ViewBindings.findChildViewById(rootView, id);
      if (cvNotificationDot == null) {
        break missingId;
      }

      id = R.id.glAddressLine;
      // Guidelines go through the same generic lookup, whose return type is inferred from the
      // declared local type.
      Guideline glAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (glAddressLine == null) {
        break missingId;
      }

      id = R.id.glHealLine;
      Guideline glHealLine = ViewBindings.findChildViewById(rootView, id);
      if (glHealLine == null) {
        break missingId;
      }

      id = R.id.glProfileLineBottom;
      Guideline glProfileLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (glProfileLineBottom == null) {
        break missingId;
      }

      id = R.id.glTripLine;
      Guideline glTripLine = ViewBindings.findChildViewById(rootView, id);
      if (glTripLine == null) {
        break missingId;
      }

      id = R.id.imvHours;
      CircleImageView imvHours = ViewBindings.findChildViewById(rootView, id);
      if (imvHours == null) {
        break missingId;
      }

      id = R.id.ivDriverIcon;
      AppCompatImageView ivDriverIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverIcon == null) {
        break missingId;
      }

      id = R.id.ivSupportImage;
      AppCompatImageView ivSupportImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSupportImage == null) {
        break missingId;
      }

      // The cast does not touch id and cannot break out of the block. If the root is not a
      // ScrollView, a ClassCastException is thrown here instead of the NullPointerException, and
      // only after the sixteen lookups above have succeeded.
      ScrollView scParentProfile = (ScrollView) rootView;

      // id is reassigned before every lookup, so the stale R.id.ivSupportImage left over from
      // before the cast is never reported.
      id = R.id.tvProfileAbout;
      AppCompatTextView tvProfileAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileAbout == null) {
        break missingId;
      }

      id = R.id.tvProfileAddresses;
      AppCompatTextView tvProfileAddresses = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileAddresses == null) {
        break missingId;
      }

      id = R.id.tvProfileCards;
      AppCompatTextView tvProfileCards = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileCards == null) {
        break missingId;
      }

      id = R.id.tvProfileContact;
      AppCompatTextView tvProfileContact = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileContact == null) {
        break missingId;
      }

      id = R.id.tvProfileDriverAccount;
      AppCompatTextView tvProfileDriverAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileDriverAccount == null) {
        break missingId;
      }

      id = R.id.tvProfileHistory;
      AppCompatTextView tvProfileHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileHistory == null) {
        break missingId;
      }

      id = R.id.tvProfilePoints;
      AppCompatTextView tvProfilePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilePoints == null) {
        break missingId;
      }

      id = R.id.tvProfilePrivacy;
      AppCompatTextView tvProfilePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilePrivacy == null) {
        break missingId;
      }

      id = R.id.tvProfileRate;
      AppCompatTextView tvProfileRate = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileRate == null) {
        break missingId;
      }

      id = R.id.tvProfileSettings;
      AppCompatTextView tvProfileSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSettings == null) {
        break missingId;
      }

      id = R.id.tvProfileShareCode;
      AppCompatTextView tvProfileShareCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileShareCode == null) {
        break missingId;
      }

      id = R.id.tvProfileSupport;
      AppCompatTextView tvProfileSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSupport == null) {
        break missingId;
      }

      id = R.id.tvProfileTerms;
      AppCompatTextView tvProfileTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileTerms == null) {
        break missingId;
      }

      id = R.id.tvProfileUsername;
      AppCompatTextView tvProfileUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileUsername == null) {
        break missingId;
      }

      id = R.id.tvProfileWalletBalance;
      AppCompatTextView tvProfileWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileWalletBalance == null) {
        break missingId;
      }

      id = R.id.tvProfileWalletHead;
      AppCompatTextView tvProfileWalletHead = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileWalletHead == null) {
        break missingId;
      }

      id = R.id.tvStatistics;
      AppCompatTextView tvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistics == null) {
        break missingId;
      }

      id = R.id.vProfileAbout;
      // Plain View lookups still reject a missing id, but they perform no type narrowing beyond
      // View.
      View vProfileAbout = ViewBindings.findChildViewById(rootView, id);
      if (vProfileAbout == null) {
        break missingId;
      }

      id = R.id.vProfileContact;
      View vProfileContact = ViewBindings.findChildViewById(rootView, id);
      if (vProfileContact == null) {
        break missingId;
      }

      id = R.id.vProfilePrivacy;
      View vProfilePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (vProfilePrivacy == null) {
        break missingId;
      }

      id = R.id.vProfileReward;
      View vProfileReward = ViewBindings.findChildViewById(rootView, id);
      if (vProfileReward == null) {
        break missingId;
      }

      id = R.id.vProfileTerms;
      View vProfileTerms = ViewBindings.findChildViewById(rootView, id);
      if (vProfileTerms == null) {
        break missingId;
      }

      id = R.id.vStatistics;
      View vStatistics = ViewBindings.findChildViewById(rootView, id);
      if (vStatistics == null) {
        break missingId;
      }

      // The root is cast again for the constructor's first argument. Both casts yield rootView, so
      // getRoot() and scParentProfile return the same instance.
      return new FragmentClientProfileBinding((ScrollView) rootView, Support, SupportHours,
          ciProfileClose, ciProfileNotification, ciProfileUserImage, clProfileOrderElements,
          clProfileParentElement, clProfileWalletParent, cvNotificationDot, glAddressLine,
          glHealLine, glProfileLineBottom, glTripLine, imvHours, ivDriverIcon, ivSupportImage,
          scParentProfile, tvProfileAbout, tvProfileAddresses, tvProfileCards, tvProfileContact,
          tvProfileDriverAccount, tvProfileHistory, tvProfilePoints, tvProfilePrivacy,
          tvProfileRate, tvProfileSettings, tvProfileShareCode, tvProfileSupport, tvProfileTerms,
          tvProfileUsername, tvProfileWalletBalance, tvProfileWalletHead, tvStatistics,
          vProfileAbout, vProfileContact, vProfilePrivacy, vProfileReward, vProfileTerms, vStatistics);
    }
    // Example: if tvProfileCards is absent, the first sixteen checks pass, the root cast succeeds,
    // and tvProfileAbout and tvProfileAddresses pass. id then stays R.id.tvProfileCards, and
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
