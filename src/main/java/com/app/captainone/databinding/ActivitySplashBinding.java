/*
 * Holds typed references to the views of the activity_splash layout: a MotionLayout root, two
 * language buttons, their container and a VideoView. Callers get an instance from inflate, which
 * builds the layout and passes its root to bind, or they call bind on a root they already
 * inflated. bind looks up every view once and throws if any one of them is absent.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final AppCompatButton btnSplashLanguagesArabic;

  @NonNull
  public final AppCompatButton btnSplashLanguagesEnglish;

  @NonNull
  public final LinearLayoutCompat linSplashLanguages;

  @NonNull
  public final VideoView videoView1;

  private ActivitySplashBinding(@NonNull MotionLayout rootView,
      @NonNull AppCompatButton btnSplashLanguagesArabic,
      @NonNull AppCompatButton btnSplashLanguagesEnglish,
      @NonNull LinearLayoutCompat linSplashLanguages, @NonNull VideoView videoView1) {
    this.rootView = rootView;
    this.btnSplashLanguagesArabic = btnSplashLanguagesArabic;
    this.btnSplashLanguagesEnglish = btnSplashLanguagesEnglish;
    this.linSplashLanguages = linSplashLanguages;
    this.videoView1 = videoView1;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. attachToRoot is false, so the inflater
    // returns the layout root itself, and attaching is done in the next step only if asked.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding the view that was not found.
    // The binding is built only when all four views exist.
    missingId: {
      id = R.id.btnSplashLanguagesArabic;
      AppCompatButton btnSplashLanguagesArabic = ViewBindings.findChildViewById(rootView, id);
      if (btnSplashLanguagesArabic == null) {
        break missingId;
      }

      id = R.id.btnSplashLanguagesEnglish;
      AppCompatButton btnSplashLanguagesEnglish = ViewBindings.findChildViewById(rootView, id);
      if (btnSplashLanguagesEnglish == null) {
        break missingId;
      }

      id = R.id.linSplashLanguages;
      LinearLayoutCompat linSplashLanguages = ViewBindings.findChildViewById(rootView, id);
      if (linSplashLanguages == null) {
        break missingId;
      }

      id = R.id.videoView1;
      VideoView videoView1 = ViewBindings.findChildViewById(rootView, id);
      if (videoView1 == null) {
        break missingId;
      }

      return new ActivitySplashBinding((MotionLayout) rootView, btnSplashLanguagesArabic,
          btnSplashLanguagesEnglish, linSplashLanguages, videoView1);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
