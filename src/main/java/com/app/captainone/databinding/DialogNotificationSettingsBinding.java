/*
 * Wraps the dialog_notification_settings layout, exposing a SwitchCompat and two text views under
 * a ConstraintLayout root. Either inflate overload leads to bind, or bind can be applied to an
 * existing view. bind finds the three children by id and throws for the first one missing.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;

public final class DialogNotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This switch is the only interactive view held here, and the binding attaches no listener to
   * it, so any checked-state listener must be set by the caller.
   */
  @NonNull
  public final SwitchCompat scAllowNotifications;

  @NonNull
  public final AppCompatTextView tvAllowNotifications;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogNotificationSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat scAllowNotifications, @NonNull AppCompatTextView tvAllowNotifications,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.scAllowNotifications = scAllowNotifications;
    this.tvAllowNotifications = tvAllowNotifications;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. If attachToParent is true the root is added to parent
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationSettingsBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break skips the remaining lookups and the constructor, leaving id at
    // the missing view's id. With tvAllowNotifications absent, tvTitle is never searched.
    missingId: {
      id = R.id.scAllowNotifications;
      SwitchCompat scAllowNotifications = ViewBindings.findChildViewById(rootView, id);
      if (scAllowNotifications == null) {
        break missingId;
      }

      id = R.id.tvAllowNotifications;
      AppCompatTextView tvAllowNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowNotifications == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogNotificationSettingsBinding((ConstraintLayout) rootView,
          scAllowNotifications, tvAllowNotifications, tvTitle);
    }
    // The resource name, not the numeric id, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
