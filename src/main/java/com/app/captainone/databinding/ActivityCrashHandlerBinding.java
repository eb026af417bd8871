/*
 * Wraps the crash handler screen layout: a LinearLayout root holding a Button, bReport, and a
 * LinearLayout, bRestartApp, that are both required. inflate builds the tree and bind resolves
 * both children in order. bind throws naming the first one that is missing, and only builds an
 * instance when both are present.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;

public final class ActivityCrashHandlerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bReport;

  @NonNull
  public final LinearLayout bRestartApp;

  private ActivityCrashHandlerBinding(@NonNull LinearLayout rootView, @NonNull Button bReport,
      @NonNull LinearLayout bRestartApp) {
    this.rootView = rootView;
    this.bReport = bReport;
    this.bRestartApp = bRestartApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrashHandlerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the root free to be placed by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrashHandlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; addView below attaches only when asked and requires a non-null
    // parent in that case.
    View root = inflater.inflate(R.layout.activity_crash_handler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrashHandlerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run bReport first, then bRestartApp, and id is updated before each one, so if both
    // are missing the message names bReport.
    missingId: {
      id = R.id.bReport;
      Button bReport = ViewBindings.findChildViewById(rootView, id);
      if (bReport == null) {
        break missingId;
      }

      id = R.id.bRestartApp;
      LinearLayout bRestartApp = ViewBindings.findChildViewById(rootView, id);
      if (bRestartApp == null) {
        break missingId;
      }

      // Both children were found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityCrashHandlerBinding((LinearLayout) rootView, bReport, bRestartApp);
    }
    // getResourceName turns the id left by the failed lookup into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
