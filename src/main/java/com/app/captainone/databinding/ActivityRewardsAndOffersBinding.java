/*
 * Binds a layout whose root FrameLayout holds a FragmentContainerView and exposes both as fields.
 * inflate passes the inflated root to bind. There the root is taken as it is, and only the
 * container must be found by id.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;

public final class ActivityRewardsAndOffersBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Refers to the same object as rootView. bind casts the root instead of looking it up, because
     * the child search never matches the root view itself.
     */
    @NonNull
    public final FrameLayout flParentAuth;

    @NonNull
    public final FragmentContainerView navHostRewardsAndOffersContainer;

    private ActivityRewardsAndOffersBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flParentAuth,
            @NonNull FragmentContainerView navHostRewardsAndOffersContainer) {
        this.rootView = rootView;
        this.flParentAuth = flParentAuth;
        this.navHostRewardsAndOffersContainer = navHostRewardsAndOffersContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRewardsAndOffersBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes produce no LayoutParams and are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRewardsAndOffersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_rewards_and_offers, parent, false);
        // Passing true with a null parent throws from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRewardsAndOffersBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // No lookup and no failure path for this field; a root that is not a FrameLayout
            // throws a ClassCastException here, before the container is checked.
            FrameLayout flParentAuth = (FrameLayout) rootView;

            id = R.id.nav_host_rewards_and_offers_container;
            // This is the only required lookup, so whenever binding fails, this is the id the
            // exception names.
            FragmentContainerView navHostRewardsAndOffersContainer = ViewBindings.findChildViewById(rootView, id);
            if (navHostRewardsAndOffersContainer == null) {
                break missingId;
            }

            return new ActivityRewardsAndOffersBinding((FrameLayout) rootView, flParentAuth,
                    navHostRewardsAndOffersContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
