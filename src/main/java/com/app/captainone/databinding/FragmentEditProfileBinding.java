/*
 * Binds the edit-profile layout, the largest of these screens. inflate creates the tree from
 * R.layout.fragment_edit_profile and passes the root to bind. bind resolves twenty-five required
 * children by id in a fixed order and throws on the first one absent, naming its resource. The
 * object then exposes final references: a check box, three CircleImageView instances, containers,
 * a Guideline, a SkeletonLayout, many AppCompatTextView labels and values, two image views, a
 * plain View and a ToolbarBackWithTitleBinding for the included toolbar. Callers hold one instance
 * per inflated tree and read these fields directly. The class keeps no state beyond those
 * references.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;
import com.faltenreich.skeletonlayout.SkeletonLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Only bind creates instances, and only after every lookup succeeds, so every public field is
 * non-null and fixed for the object's lifetime.
 */
public final class FragmentEditProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbDiseases;

  /**
   * The three CircleImageView fields, ciEditPickImage, cvEditProfileImage and
   * cvHiddenViewAnimation, come from separate ids and each must be present on its own.
   */
  @NonNull
  public final CircleImageView ciEditPickImage;

  /**
   * A ConstraintLayout nested beneath the root, separate from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clEditPhoneParent;

  @NonNull
  public final CircleImageView cvEditProfileImage;

  @NonNull
  public final CardView cvEnterPhoneFlagParent;

  @NonNull
  public final CircleImageView cvHiddenViewAnimation;

  /**
   * Declared as AppCompatTextView here, whereas the phone-number binding declares a field of the
   * same name as AppCompatEditText. The two ids must not be assumed to hold the same view class.
   */
  @NonNull
  public final AppCompatTextView etEnterPhonePhone;

  /**
   * A Guideline is still a required lookup, so removing it from the layout makes bind throw even
   * though it draws nothing.
   */
  @NonNull
  public final Guideline glNameImage;

  /**
   * Holds the included toolbar's own binding rather than its root View; that toolbar's children
   * are reached through this object.
   */
  @NonNull
  public final ToolbarBackWithTitleBinding icEditProfileToolbar;

  @NonNull
  public final AppCompatImageView ivEnterPhoneFlag;

  @NonNull
  public final AppCompatImageView ivUpdatePassword;

  /**
   * Stored like any other view; this class keeps no loading or shown/hidden state for it.
   */
  @NonNull
  public final SkeletonLayout slEditProfile;

  @NonNull
  public final AppCompatTextView tvEditEmailTitle;

  @NonNull
  public final AppCompatTextView tvEditEmailValue;

  @NonNull
  public final AppCompatTextView tvEditFirstName;

  @NonNull
  public final AppCompatTextView tvEditFirstNameBold;

  @NonNull
  public final AppCompatTextView tvEditLastName;

  @NonNull
  public final AppCompatTextView tvEditLastNameBold;

  @NonNull
  public final AppCompatTextView tvEditPasswordHeader;

  @NonNull
  public final AppCompatTextView tvEditPasswordValue;

  @NonNull
  public final AppCompatTextView tvEditPhoneNumber;

  @NonNull
  public final AppCompatTextView tvEditVerified;

  @NonNull
  public final AppCompatTextView tvEnterPhoneCode;

  @NonNull
  public final AppCompatTextView tvUploadReport;

  /**
   * Declared as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View vEditSeperator;

  /**
   * Only assigns; all presence and type checks have already happened in bind, which is the sole
   * caller.
   */
  private FragmentEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbDiseases, @NonNull CircleImageView ciEditPickImage,
      @NonNull ConstraintLayout clEditPhoneParent,
      @NonNull CircleImageView cvEditProfileImage, @NonNull CardView cvEnterPhoneFlagParent,
      @NonNull CircleImageView cvHiddenViewAnimation, @NonNull AppCompatTextView etEnterPhonePhone,
      @NonNull Guideline glNameImage, @NonNull ToolbarBackWithTitleBinding icEditProfileToolbar,
      @NonNull AppCompatImageView ivEnterPhoneFlag, @NonNull AppCompatImageView ivUpdatePassword,
      @NonNull SkeletonLayout slEditProfile, @NonNull AppCompatTextView tvEditEmailTitle,
      @NonNull AppCompatTextView tvEditEmailValue, @NonNull AppCompatTextView tvEditFirstName,
      @NonNull AppCompatTextView tvEditFirstNameBold, @NonNull AppCompatTextView tvEditLastName,
      @NonNull AppCompatTextView tvEditLastNameBold,
      @NonNull AppCompatTextView tvEditPasswordHeader,
      @NonNull AppCompatTextView tvEditPasswordValue,
      @NonNull AppCompatTextView tvEditPhoneNumber, @NonNull AppCompatTextView tvEditVerified,
      @NonNull AppCompatTextView tvEnterPhoneCode, @NonNull AppCompatTextView tvUploadReport,
      @NonNull View vEditSeperator) {
    this.rootView = rootView;
    this.cbDiseases = cbDiseases;
    this.ciEditPickImage = ciEditPickImage;
    this.clEditPhoneParent = clEditPhoneParent;
    this.cvEditProfileImage = cvEditProfileImage;
    this.cvEnterPhoneFlagParent = cvEnterPhoneFlagParent;
    this.cvHiddenViewAnimation = cvHiddenViewAnimation;
    this.etEnterPhonePhone = etEnterPhonePhone;
    this.glNameImage = glNameImage;
    this.icEditProfileToolbar = icEditProfileToolbar;
    this.ivEnterPhoneFlag = ivEnterPhoneFlag;
    this.ivUpdatePassword = ivUpdatePassword;
    this.slEditProfile = slEditProfile;
    this.tvEditEmailTitle = tvEditEmailTitle;
    this.tvEditEmailValue = tvEditEmailValue;
    this.tvEditFirstName = tvEditFirstName;
    this.tvEditFirstNameBold = tvEditFirstNameBold;
    this.tvEditLastName = tvEditLastName;
    this.tvEditLastNameBold = tvEditLastNameBold;
    this.tvEditPasswordHeader = tvEditPasswordHeader;
    this.tvEditPasswordValue = tvEditPasswordValue;
    this.tvEditPhoneNumber = tvEditPhoneNumber;
    this.tvEditVerified = tvEditVerified;
    this.tvEnterPhoneCode = tvEnterPhoneCode;
    this.tvUploadReport = tvUploadReport;
    this.vEditSeperator = vEditSeperator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and attachToParent false; the root is returned detached, without
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The twenty-five lookups run in field order, from cbDiseases through vEditSeperator. The
      // earliest missing id is the one reported, whatever else is missing.
      id = R.id.cbDiseases;
      // findChildViewById infers its return type from this variable. A view of a different class
      // under the id fails here with ClassCastException instead of producing null.
      AppCompatCheckBox cbDiseases = ViewBindings.findChildViewById(rootView, id);
      if (cbDiseases == null) {
        break missingId;
      }

      id = R.id.ciEditPickImage;
      CircleImageView ciEditPickImage = ViewBindings.findChildViewById(rootView, id);
      if (ciEditPickImage == null) {
        break missingId;
      }

      id = R.id.clEditPhoneParent;
      ConstraintLayout clEditPhoneParent = ViewBindings.findChildViewById(rootView, id);
      if (clEditPhoneParent == null) {
        break missingId;
      }

      id = R.id.cvEditProfileImage;
      CircleImageView cvEditProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (cvEditProfileImage == null) {
        break missingId;
      }

      id = R.id.cvEnterPhoneFlagParent;
      CardView cvEnterPhoneFlagParent = ViewBindings.findChildViewById(rootView, id);
      if (cvEnterPhoneFlagParent == null) {
        break missingId;
      }

      id = R.id.cvHiddenViewAnimation;
      CircleImageView cvHiddenViewAnimation = ViewBindings.findChildViewById(rootView, id);
      if (cvHiddenViewAnimation == null) {
        break missingId;
      }

      id = R.id.etEnterPhonePhone;
      AppCompatTextView etEnterPhonePhone = ViewBindings.findChildViewById(rootView, id);
      if (etEnterPhonePhone == null) {
        break missingId;
      }

      id = R.id.glNameImage;
      Guideline glNameImage = ViewBindings.findChildViewById(rootView, id);
      if (glNameImage == null) {
        break missingId;
      }

      id = R.id.icEditProfileToolbar;
      // Found as a plain View because ToolbarBackWithTitleBinding.bind takes the included root and
      // builds the nested binding from it.
      View icEditProfileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (icEditProfileToolbar == null) {
        break missingId;
      }
      // Bound immediately, before the ids that follow are checked.
      ToolbarBackWithTitleBinding binding_icEditProfileToolbar = ToolbarBackWithTitleBinding.bind(icEditProfileToolbar);

      id = R.id.ivEnterPhoneFlag;
      AppCompatImageView ivEnterPhoneFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterPhoneFlag == null) {
        break missingId;
      }

      id = R.id.ivUpdatePassword;
      AppCompatImageView ivUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdatePassword == null) {
        break missingId;
      }

      id = R.id.slEditProfile;
      // The lookup searches beneath rootView, so these views count as found even when they sit
      // deeper in the tree, inside another container.
      SkeletonLayout slEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (slEditProfile == null) {
        break missingId;
      }

      id = R.id.tvEditEmailTitle;
      AppCompatTextView tvEditEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvEditEmailValue;
      AppCompatTextView tvEditEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEditEmailValue == null) {
        break missingId;
      }

      id = R.id.tvEditFirstName;
      AppCompatTextView tvEditFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditFirstName == null) {
        break missingId;
      }

      id = R.id.tvEditFirstNameBold;
      AppCompatTextView tvEditFirstNameBold = ViewBindings.findChildViewById(rootView, id);
      if (tvEditFirstNameBold == null) {
        break missingId;
      }

      id = R.id.tvEditLastName;
      AppCompatTextView tvEditLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditLastName == null) {
        break missingId;
      }

      id = R.id.tvEditLastNameBold;
      AppCompatTextView tvEditLastNameBold = ViewBindings.findChildViewById(rootView, id);
      if (tvEditLastNameBold == null) {
        break missingId;
      }

      id = R.id.tvEditPasswordHeader;
      AppCompatTextView tvEditPasswordHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPasswordHeader == null) {
        break missingId;
      }

      id = R.id.tvEditPasswordValue;
      AppCompatTextView tvEditPasswordValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPasswordValue == null) {
        break missingId;
      }

      id = R.id.tvEditPhoneNumber;
      AppCompatTextView tvEditPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPhoneNumber == null) {
        break missingId;
      }

      // These text-view lookups differ only in id. A mistyped constant here would bind a different
      // label without any compile error, as long as its class matches.
      id = R.id.tvEditVerified;
      AppCompatTextView tvEditVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvEditVerified == null) {
        break missingId;
      }

      id = R.id.tvEnterPhoneCode;
      AppCompatTextView tvEnterPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPhoneCode == null) {
        break missingId;
      }

      id = R.id.tvUploadReport;
      AppCompatTextView tvUploadReport = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadReport == null) {
        break missingId;
      }

      // Final check; past it, every required view exists and only the root cast can still fail.
      id = R.id.vEditSeperator;
      View vEditSeperator = ViewBindings.findChildViewById(rootView, id);
      if (vEditSeperator == null) {
        break missingId;
      }

      // Arguments bind by position. Many neighbours share the type AppCompatTextView, so swapping
      // two of them still compiles but wires the wrong views to the fields. The cast also requires
      // a ConstraintLayout root.
      return new FragmentEditProfileBinding((ConstraintLayout) rootView, cbDiseases,
          ciEditPickImage, clEditPhoneParent, cvEditProfileImage, cvEnterPhoneFlagParent,
          cvHiddenViewAnimation, etEnterPhonePhone, glNameImage, binding_icEditProfileToolbar,
          ivEnterPhoneFlag, ivUpdatePassword, slEditProfile, tvEditEmailTitle, tvEditEmailValue,
          tvEditFirstName, tvEditFirstNameBold, tvEditLastName, tvEditLastNameBold,
          tvEditPasswordHeader, tvEditPasswordValue, tvEditPhoneNumber, tvEditVerified,
          tvEnterPhoneCode, tvUploadReport, vEditSeperator);
    }
    // Reached only by break. For example, if tvEditVerified is the first absent view, the
    // twenty-one earlier checks passed, id holds R.id.tvEditVerified, and getResourceName supplies
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
