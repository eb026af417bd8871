/*
 * Gives typed access to a permission-request layout rooted at a RelativeLayout: an icon, title and
 * message text views, two buttons and a LinearLayout. inflate creates the layout and passes its
 * root to bind. bind finds the six children by id in order and builds an instance only if every
 * one is found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;

public final class ActivityRequestGenericPermissionBinding implements ViewBinding {
    /**
     * bind casts the root to RelativeLayout, so if the layout's top element is any other type,
     * binding fails with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found as a child by its own id, so it must be a descendant of the root, not the root itself.
     */
    @NonNull
    public final LinearLayout locButtons;

    @NonNull
    public final AppCompatImageView locIcon;

    @NonNull
    public final AppCompatTextView locMessageText;

    @NonNull
    public final AppCompatButton locNegativeButton;

    @NonNull
    public final AppCompatButton locOkButton;

    @NonNull
    public final AppCompatTextView locTitleText;

    /**
     * locNegativeButton and locOkButton share a type, so swapping them in the bind call would
     * compile and silently exchange the two buttons. The constructor is private, so bind is the
     * only place instances come from.
     */
    private ActivityRequestGenericPermissionBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout locButtons, @NonNull AppCompatImageView locIcon,
            @NonNull AppCompatTextView locMessageText, @NonNull AppCompatButton locNegativeButton,
            @NonNull AppCompatButton locOkButton, @NonNull AppCompatTextView locTitleText) {
        this.rootView = rootView;
        this.locButtons = locButtons;
        this.locIcon = locIcon;
        this.locMessageText = locMessageText;
        this.locNegativeButton = locNegativeButton;
        this.locOkButton = locOkButton;
        this.locTitleText = locTitleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRequestGenericPermissionBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent leaves the inflater no container to build LayoutParams from, so the root's
        // layout_ attributes are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRequestGenericPermissionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_request_generic_permission, parent, false);
        // Passing true with a null parent throws from addView before any lookup runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRequestGenericPermissionBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Lookups stop at the first null. With both locIcon and locOkButton absent, only the name
        // for locIcon reaches the exception.
        missingId: {
            id = R.id.locButtons;
            LinearLayout locButtons = ViewBindings.findChildViewById(rootView, id);
            if (locButtons == null) {
                break missingId;
            }

            id = R.id.locIcon;
            AppCompatImageView locIcon = ViewBindings.findChildViewById(rootView, id);
            if (locIcon == null) {
                break missingId;
            }

            id = R.id.locMessageText;
            AppCompatTextView locMessageText = ViewBindings.findChildViewById(rootView, id);
            if (locMessageText == null) {
                break missingId;
            }

            id = R.id.locNegativeButton;
            AppCompatButton locNegativeButton = ViewBindings.findChildViewById(rootView, id);
            if (locNegativeButton == null) {
                break missingId;
            }

            id = R.id.locOkButton;
            AppCompatButton locOkButton = ViewBindings.findChildViewById(rootView, id);
            if (locOkButton == null) {
                break missingId;
            }

            id = R.id.locTitleText;
            AppCompatTextView locTitleText = ViewBindings.findChildViewById(rootView, id);
            if (locTitleText == null) {
                break missingId;
            }

            return new ActivityRequestGenericPermissionBinding((RelativeLayout) rootView, locButtons,
                    locIcon, locMessageText, locNegativeButton, locOkButton, locTitleText);
        }
        // getResourceName renders the id in package:id/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
