/*
 * Wraps a layout whose root FrameLayout hosts a FragmentContainerView, giving callers typed fields
 * for both. The inflate overloads feed the new root to bind. bind treats the root itself as
 * flParentSelectMap and throws a NullPointerException only if the container's id cannot be found.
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

public final class ActivitySelectAddressBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The same view object as rootView, not a separate child, so both fields always point to one
     * FrameLayout.
     */
    @NonNull
    public final FrameLayout flParentSelectMap;

    @NonNull
    public final FragmentContainerView navHostSelectLocation;

    private ActivitySelectAddressBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flParentSelectMap,
            @NonNull FragmentContainerView navHostSelectLocation) {
        this.rootView = rootView;
        this.flParentSelectMap = flParentSelectMap;
        this.navHostSelectLocation = navHostSelectLocation;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no LayoutParams are built from the root's layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_select_address, parent, false);
        // addView needs a non-null parent whenever this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectAddressBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Taken without a search, because the child lookup does not match the root; a root of
            // another type fails this cast with a ClassCastException.
            FrameLayout flParentSelectMap = (FrameLayout) rootView;

            id = R.id.nav_host_select_location;
            // The sole lookup. A null result means no descendant has this id, and a wrong widget
            // type throws a ClassCastException at this assignment.
            FragmentContainerView navHostSelectLocation = ViewBindings.findChildViewById(rootView, id);
            if (navHostSelectLocation == null) {
                break missingId;
            }

            return new ActivitySelectAddressBinding((FrameLayout) rootView, flParentSelectMap,
                    navHostSelectLocation);
        }
        // Only navHostSelectLocation can reach this point, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
