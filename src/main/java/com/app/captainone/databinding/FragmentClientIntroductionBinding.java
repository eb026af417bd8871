/*
 * Binds the fragment_client_introduction layout, a ConstraintLayout root with four required
 * children, into final typed fields. inflate creates the tree detached, optionally attaches it,
 * then calls bind; bind finds each child by id in order and either builds the instance or throws
 * for the first one it could not find. The TabLayout and ViewPager2 are only located here, and no
 * link between them is set up.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.captainone.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentClientIntroductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clientLogo;

  @NonNull
  public final TabLayout introTabLayout;

  @NonNull
  public final ViewPager2 introViewPager;

  @NonNull
  public final AppCompatTextView tvSkipIntro;

  private FragmentClientIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clientLogo, @NonNull TabLayout introTabLayout,
      @NonNull ViewPager2 introViewPager, @NonNull AppCompatTextView tvSkipIntro) {
    this.rootView = rootView;
    this.clientLogo = clientLogo;
    this.introTabLayout = introTabLayout;
    this.introViewPager = introViewPager;
    this.tvSkipIntro = tvSkipIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done by hand below, which throws a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_client_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientIntroductionBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    // The id variable is assigned before every lookup, so when a break leaves this block it still
    // holds the missing view's id; if introViewPager is absent, tvSkipIntro is never searched.
    missingId: {
      id = R.id.clientLogo;
      AppCompatImageView clientLogo = ViewBindings.findChildViewById(rootView, id);
      if (clientLogo == null) {
        break missingId;
      }

      id = R.id.introTabLayout;
      TabLayout introTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (introTabLayout == null) {
        break missingId;
      }

      id = R.id.introViewPager;
      ViewPager2 introViewPager = ViewBindings.findChildViewById(rootView, id);
      if (introViewPager == null) {
        break missingId;
      }

      id = R.id.tvSkipIntro;
      AppCompatTextView tvSkipIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipIntro == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout; another root type throws ClassCastException after
      // all four lookups succeeded.
      return new FragmentClientIntroductionBinding((ConstraintLayout) rootView, clientLogo,
          introTabLayout, introViewPager, tvSkipIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
