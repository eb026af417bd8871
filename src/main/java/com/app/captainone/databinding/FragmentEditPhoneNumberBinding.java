/*
 * Binds the edit-phone-number layout. inflate creates the tree from
 * R.layout.fragment_edit_phone_number and passes its root to bind, which resolves each required
 * child by id and throws, naming the id, when one is missing. The resulting object holds final
 * references to a ProgressButton, an AppCompatEditText, an image view and a text view inside their
 * containers, a plain View, and a ToolbarBackWithTitleBinding for the included toolbar. Callers
 * create it once and read these fields directly; it keeps no other state.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

/**
 * Instances exist only after bind has found every view, so each public field is non-null.
 */
public final class FragmentEditPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btnEditPhoneSend;

  /**
   * This ConstraintLayout is found beneath the root and is a different object from the one getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clEditPhoneParent;

  @NonNull
  public final CardView cvEnterPhoneFlagParent;

  @NonNull
  public final AppCompatEditText etEnterPhonePhone;

  /**
   * Typed as the included layout's binding, so that toolbar's own views are reached through this
   * object's fields.
   */
  @NonNull
  public final ToolbarBackWithTitleBinding icEditPhoneToolbar;

  @NonNull
  public final AppCompatImageView ivEnterPhoneFlag;

  @NonNull
  public final AppCompatTextView tvEnterPhoneCode;

  /**
   * Declared as plain View, so the lookup for this id accepts a view of any class.
   */
  @NonNull
  public final View vEditSeperator;

  private FragmentEditPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnEditPhoneSend, @NonNull ConstraintLayout clEditPhoneParent,
      @NonNull CardView cvEnterPhoneFlagParent, @NonNull AppCompatEditText etEnterPhonePhone,
      @NonNull ToolbarBackWithTitleBinding icEditPhoneToolbar,
      @NonNull AppCompatImageView ivEnterPhoneFlag, @NonNull AppCompatTextView tvEnterPhoneCode,
      @NonNull View vEditSeperator) {
    this.rootView = rootView;
    this.btnEditPhoneSend = btnEditPhoneSend;
    this.clEditPhoneParent = clEditPhoneParent;
    this.cvEnterPhoneFlagParent = cvEnterPhoneFlagParent;
    this.etEnterPhonePhone = etEnterPhonePhone;
    this.icEditPhoneToolbar = icEditPhoneToolbar;
    this.ivEnterPhoneFlag = ivEnterPhoneFlag;
    this.tvEnterPhoneCode = tvEnterPhoneCode;
    this.vEditSeperator = vEditSeperator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is not in any
    // hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params. addView below runs only
    // when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPhoneNumberBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id left in "id".
    int id;
    // findChildViewById returns a type inferred from the assigned variable. A view of another
    // class under an id fails here with ClassCastException rather than yielding null.
    missingId: {
      id = R.id.btnEditPhoneSend;
      ProgressButton btnEditPhoneSend = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPhoneSend == null) {
        break missingId;
      }

      id = R.id.clEditPhoneParent;
      ConstraintLayout clEditPhoneParent = ViewBindings.findChildViewById(rootView, id);
      if (clEditPhoneParent == null) {
        break missingId;
      }

      id = R.id.cvEnterPhoneFlagParent;
      CardView cvEnterPhoneFlagParent = ViewBindings.findChildViewById(rootView, id);
      if (cvEnterPhoneFlagParent == null) {
        break missingId;
      }

      id = R.id.etEnterPhonePhone;
      AppCompatEditText etEnterPhonePhone = ViewBindings.findChildViewById(rootView, id);
      if (etEnterPhonePhone == null) {
        break missingId;
      }

      id = R.id.icEditPhoneToolbar;
      // Found as a plain View first because ToolbarBackWithTitleBinding.bind takes the included
      // layout's root and builds the nested binding from it.
      View icEditPhoneToolbar = ViewBindings.findChildViewById(rootView, id);
      if (icEditPhoneToolbar == null) {
        break missingId;
      }
      ToolbarBackWithTitleBinding binding_icEditPhoneToolbar = ToolbarBackWithTitleBinding.bind(icEditPhoneToolbar);

      id = R.id.ivEnterPhoneFlag;
      AppCompatImageView ivEnterPhoneFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterPhoneFlag == null) {
        break missingId;
      }

      id = R.id.tvEnterPhoneCode;
      AppCompatTextView tvEnterPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPhoneCode == null) {
        break missingId;
      }

      id = R.id.vEditSeperator;
      // Last of eight lookups; once it passes, only the root cast below can still fail.
      View vEditSeperator = ViewBindings.findChildViewById(rootView, id);
      if (vEditSeperator == null) {
        break missingId;
      }

      // Arguments are matched by position to the constructor parameters, so their order must
      // follow the constructor exactly.
      return new FragmentEditPhoneNumberBinding((ConstraintLayout) rootView, btnEditPhoneSend,
          clEditPhoneParent, cvEnterPhoneFlagParent, etEnterPhonePhone, binding_icEditPhoneToolbar,
          ivEnterPhoneFlag, tvEnterPhoneCode, vEditSeperator);
    }
    // Runs only after a break. For example, if cvEnterPhoneFlagParent is missing, the two earlier
    // checks passed, id holds R.id.cvEnterPhoneFlagParent, and getResourceName turns it into the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
