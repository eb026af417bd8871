/*
 * Inflates the fragment_register_client layout, whose root is a ScrollView, and gathers thirty-two
 * of its views into one immutable holder. Control runs from either inflate overload into bind, or
 * straight into bind for a tree built elsewhere. bind resolves each view by id in a fixed order
 * and only then calls the private constructor, so an instance never exists with a missing field.
 * The included toolbar is exposed as its own ToolbarBackWithTitleBinding, and the root appears
 * twice, through getRoot() and as svRegisterParent. Any missing view aborts the whole bind with an
 * exception naming that view's resource.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;
import com.app.captainone.utils.views.ProgressButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentRegisterClientBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ProgressButton btnCodeSend;

  @NonNull
  public final AppCompatCheckBox cbDiseases;

  @NonNull
  public final CircleImageView ciRegisterPickImage;

  @NonNull
  public final ConstraintLayout clImageParent;

  @NonNull
  public final CircleImageView cvHiddenViewAnimation;

  @NonNull
  public final TextInputEditText etRegisterConfirmPassword;

  @NonNull
  public final TextInputEditText etRegisterEmail;

  @NonNull
  public final TextInputEditText etRegisterFirstName;

  @NonNull
  public final TextInputEditText etRegisterLastName;

  @NonNull
  public final TextInputEditText etRegisterPassword;

  @NonNull
  public final TextInputEditText etRegisterRegisterCode;

  @NonNull
  public final Guideline glNameImage;

  /**
   * A nested binding over the included toolbar rather than the raw view; the toolbar's own
   * children are reached through its fields.
   */
  @NonNull
  public final ToolbarBackWithTitleBinding icRegisterClientBar;

  @NonNull
  public final AppCompatImageView ivFemale;

  @NonNull
  public final AppCompatImageView ivMale;

  @NonNull
  public final AppCompatImageView ivRegisterAdd;

  @NonNull
  public final ConstraintLayout layoutFemale;

  @NonNull
  public final LinearLayoutCompat layoutGender;

  @NonNull
  public final ConstraintLayout layoutMale;

  /**
   * Same object as rootView: bind takes it from the root cast rather than from an id lookup, so it
   * is never searched for and never reported missing.
   */
  @NonNull
  public final ScrollView svRegisterParent;

  @NonNull
  public final TextInputLayout tiConfirmPassword;

  @NonNull
  public final TextInputLayout tiRegisterEmail;

  @NonNull
  public final TextInputLayout tiRegisterFirstName;

  @NonNull
  public final TextInputLayout tiRegisterLastName;

  @NonNull
  public final TextInputLayout tiRegisterPassword;

  @NonNull
  public final TextInputLayout tiRegisterRegisterCode;

  @NonNull
  public final AppCompatTextView tvFemale;

  @NonNull
  public final AppCompatTextView tvMale;

  @NonNull
  public final AppCompatTextView tvRegisterGenderHolder;

  @NonNull
  public final AppCompatTextView tvRegisterGenderTitleHolder;

  @NonNull
  public final AppCompatTextView tvUploadImage;

  @NonNull
  public final AppCompatTextView tvUploadReport;

  /**
   * Private, so bind is the only way in; it stores each argument as given and checks nothing
   * itself, relying on bind having rejected nulls. The argument order must match the call in bind
   * exactly, since many neighbouring parameters share a type, and swapping etRegisterPassword with
   * etRegisterConfirmPassword would still compile.
   */
  private FragmentRegisterClientBinding(@NonNull ScrollView rootView,
      @NonNull ProgressButton btnCodeSend, @NonNull AppCompatCheckBox cbDiseases,
      @NonNull CircleImageView ciRegisterPickImage, @NonNull ConstraintLayout clImageParent,
      @NonNull CircleImageView cvHiddenViewAnimation,
      @NonNull TextInputEditText etRegisterConfirmPassword,
      @NonNull TextInputEditText etRegisterEmail, @NonNull TextInputEditText etRegisterFirstName,
      @NonNull TextInputEditText etRegisterLastName, @NonNull TextInputEditText etRegisterPassword,
      @NonNull TextInputEditText etRegisterRegisterCode, @NonNull Guideline glNameImage,
      @NonNull ToolbarBackWithTitleBinding icRegisterClientBar, @NonNull AppCompatImageView ivFemale,
      @NonNull AppCompatImageView ivMale, @NonNull AppCompatImageView ivRegisterAdd,
      @NonNull ConstraintLayout layoutFemale, @NonNull LinearLayoutCompat layoutGender,
      @NonNull ConstraintLayout layoutMale, @NonNull ScrollView svRegisterParent,
      @NonNull TextInputLayout tiConfirmPassword, @NonNull TextInputLayout tiRegisterEmail,
      @NonNull TextInputLayout tiRegisterFirstName, @NonNull TextInputLayout tiRegisterLastName,
      @NonNull TextInputLayout tiRegisterPassword, @NonNull TextInputLayout tiRegisterRegisterCode,
      @NonNull AppCompatTextView tvFemale, @NonNull AppCompatTextView tvMale,
      @NonNull AppCompatTextView tvRegisterGenderHolder,
      @NonNull AppCompatTextView tvRegisterGenderTitleHolder,
      @NonNull AppCompatTextView tvUploadImage, @NonNull AppCompatTextView tvUploadReport) {
    // Every field is final and set once here, so the binding's view references never change after
    // bind returns.
    this.rootView = rootView;
    this.btnCodeSend = btnCodeSend;
    this.cbDiseases = cbDiseases;
    this.ciRegisterPickImage = ciRegisterPickImage;
    this.clImageParent = clImageParent;
    this.cvHiddenViewAnimation = cvHiddenViewAnimation;
    this.etRegisterConfirmPassword = etRegisterConfirmPassword;
    this.etRegisterEmail = etRegisterEmail;
    this.etRegisterFirstName = etRegisterFirstName;
    this.etRegisterLastName = etRegisterLastName;
    this.etRegisterPassword = etRegisterPassword;
    this.etRegisterRegisterCode = etRegisterRegisterCode;
    this.glNameImage = glNameImage;
    this.icRegisterClientBar = icRegisterClientBar;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.ivRegisterAdd = ivRegisterAdd;
    this.layoutFemale = layoutFemale;
    this.layoutGender = layoutGender;
    this.layoutMale = layoutMale;
    this.svRegisterParent = svRegisterParent;
    this.tiConfirmPassword = tiConfirmPassword;
    this.tiRegisterEmail = tiRegisterEmail;
    this.tiRegisterFirstName = tiRegisterFirstName;
    this.tiRegisterLastName = tiRegisterLastName;
    this.tiRegisterPassword = tiRegisterPassword;
    this.tiRegisterRegisterCode = tiRegisterRegisterCode;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvRegisterGenderHolder = tvRegisterGenderHolder;
    this.tvRegisterGenderTitleHolder = tvRegisterGenderTitleHolder;
    this.tvUploadImage = tvUploadImage;
    this.tvUploadReport = tvUploadReport;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root that container's layout params, while false
    // stops the inflater from attaching it; attaching happens once, just below, and only on
    // request.
    View root = inflater.inflate(R.layout.fragment_register_client, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the exception leaves the new
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterClientBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The order of these lookups decides which view is reported when several are missing: with
      // both cbDiseases and tvMale absent, only cbDiseases is named.
      id = R.id.btnCodeSend;
      // The generic lookup is cast to the declared type at assignment, so a view with the right id
      // but a different class throws ClassCastException instead of taking the missing-view path.
      ProgressButton btnCodeSend = ViewBindings.findChildViewById(rootView, id);
      if (btnCodeSend == null) {
        break missingId;
      }

      id = R.id.cbDiseases;
      AppCompatCheckBox cbDiseases = ViewBindings.findChildViewById(rootView, id);
      if (cbDiseases == null) {
        break missingId;
      }

      id = R.id.ciRegisterPickImage;
      CircleImageView ciRegisterPickImage = ViewBindings.findChildViewById(rootView, id);
      if (ciRegisterPickImage == null) {
        break missingId;
      }

      id = R.id.clImageParent;
      ConstraintLayout clImageParent = ViewBindings.findChildViewById(rootView, id);
      if (clImageParent == null) {
        break missingId;
      }

      id = R.id.cvHiddenViewAnimation;
      CircleImageView cvHiddenViewAnimation = ViewBindings.findChildViewById(rootView, id);
      if (cvHiddenViewAnimation == null) {
        break missingId;
      }

      id = R.id.etRegisterConfirmPassword;
      TextInputEditText etRegisterConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etRegisterEmail;
      TextInputEditText etRegisterEmail = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterEmail == null) {
        break missingId;
      }

      id = R.id.etRegisterFirstName;
      TextInputEditText etRegisterFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterFirstName == null) {
        break missingId;
      }

      id = R.id.etRegisterLastName;
      TextInputEditText etRegisterLastName = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterLastName == null) {
        break missingId;
      }

      id = R.id.etRegisterPassword;
      TextInputEditText etRegisterPassword = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPassword == null) {
        break missingId;
      }

      id = R.id.etRegisterRegisterCode;
      TextInputEditText etRegisterRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterRegisterCode == null) {
        break missingId;
      }

      id = R.id.glNameImage;
      Guideline glNameImage = ViewBindings.findChildViewById(rootView, id);
      if (glNameImage == null) {
        break missingId;
      }

      id = R.id.icRegisterClientBar;
      // Fetched as a plain View because only its presence is checked here; typed access comes from
      // the binding built from it next.
      View icRegisterClientBar = ViewBindings.findChildViewById(rootView, id);
      if (icRegisterClientBar == null) {
        break missingId;
      }
      // Any failure inside ToolbarBackWithTitleBinding.bind surfaces here, ahead of every lookup
      // below it, so a problem in the toolbar is reported before, say, a missing ivFemale.
      ToolbarBackWithTitleBinding binding_icRegisterClientBar = ToolbarBackWithTitleBinding.bind(icRegisterClientBar);

      id = R.id.ivFemale;
      AppCompatImageView ivFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.ivMale;
      AppCompatImageView ivMale = ViewBindings.findChildViewById(rootView, id);
      if (ivMale == null) {
        break missingId;
      }

      id = R.id.ivRegisterAdd;
      AppCompatImageView ivRegisterAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterAdd == null) {
        break missingId;
      }

      id = R.id.layoutFemale;
      ConstraintLayout layoutFemale = ViewBindings.findChildViewById(rootView, id);
      if (layoutFemale == null) {
        break missingId;
      }

      id = R.id.layoutGender;
      LinearLayoutCompat layoutGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutGender == null) {
        break missingId;
      }

      id = R.id.layoutMale;
      ConstraintLayout layoutMale = ViewBindings.findChildViewById(rootView, id);
      if (layoutMale == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is reused and id is left unchanged, so this
      // step never breaks out of the block. A root that is not a ScrollView throws
      // ClassCastException here, but only if every lookup above succeeded; otherwise the
      // missing-view exception comes first.
      ScrollView svRegisterParent = (ScrollView) rootView;

      id = R.id.tiConfirmPassword;
      TextInputLayout tiConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tiConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tiRegisterEmail;
      TextInputLayout tiRegisterEmail = ViewBindings.findChildViewById(rootView, id);
      if (tiRegisterEmail == null) {
        break missingId;
      }

      id = R.id.tiRegisterFirstName;
      TextInputLayout tiRegisterFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tiRegisterFirstName == null) {
        break missingId;
      }

      id = R.id.tiRegisterLastName;
      TextInputLayout tiRegisterLastName = ViewBindings.findChildViewById(rootView, id);
      if (tiRegisterLastName == null) {
        break missingId;
      }

      id = R.id.tiRegisterPassword;
      TextInputLayout tiRegisterPassword = ViewBindings.findChildViewById(rootView, id);
      if (tiRegisterPassword == null) {
        break missingId;
      }

      id = R.id.tiRegisterRegisterCode;
      TextInputLayout tiRegisterRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (tiRegisterRegisterCode == null) {
        break missingId;
      }

      id = R.id.tvFemale;
      AppCompatTextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tvMale;
      AppCompatTextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tvRegisterGenderHolder;
      AppCompatTextView tvRegisterGenderHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterGenderHolder == null) {
        break missingId;
      }

      id = R.id.tvRegisterGenderTitleHolder;
      AppCompatTextView tvRegisterGenderTitleHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterGenderTitleHolder == null) {
        break missingId;
      }

      id = R.id.tvUploadImage;
      AppCompatTextView tvUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadImage == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, every argument the constructor needs is non-null.
      id = R.id.tvUploadReport;
      AppCompatTextView tvUploadReport = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadReport == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one; svRegisterParent and the
      // cast rootView are the same object.
      return new FragmentRegisterClientBinding((ScrollView) rootView, btnCodeSend, cbDiseases,
          ciRegisterPickImage, clImageParent, cvHiddenViewAnimation, etRegisterConfirmPassword,
          etRegisterEmail, etRegisterFirstName, etRegisterLastName, etRegisterPassword,
          etRegisterRegisterCode, glNameImage, binding_icRegisterClientBar, ivFemale, ivMale,
          ivRegisterAdd, layoutFemale, layoutGender, layoutMale, svRegisterParent,
          tiConfirmPassword, tiRegisterEmail, tiRegisterFirstName, tiRegisterLastName,
          tiRegisterPassword, tiRegisterRegisterCode, tvFemale, tvMale, tvRegisterGenderHolder,
          tvRegisterGenderTitleHolder, tvUploadImage, tvUploadReport);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view; this line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
