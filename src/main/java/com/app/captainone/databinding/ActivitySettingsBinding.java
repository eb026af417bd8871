/*
 * Holds typed references to a settings layout rooted at a ConstraintLayout: a back image, two
 * switches, seven text views, four plain View fields and a SkeletonLayout. inflate creates the
 * layout and passes the root to bind. bind finds all fifteen children by id in declaration order
 * and builds the instance only when none is missing. A missing child aborts with a
 * NullPointerException carrying the resource name of the first absent id, so a returned binding
 * never holds a null field.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;
import com.faltenreich.skeletonlayout.SkeletonLayout;

public final class ActivitySettingsBinding implements ViewBinding {
    /**
     * bind casts the root to ConstraintLayout, so if the layout's top element is any other type,
     * binding fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ciBack;

    /**
     * A platform Switch in the layout would fail the cast at lookup, because Switch and
     * SwitchCompat are separate subclasses of CompoundButton; this holds for scTheme too.
     */
    @NonNull
    public final SwitchCompat scAllowNotifications;

    @NonNull
    public final SwitchCompat scTheme;

    /**
     * Found like any other child, so it must sit below the root rather than be the root, and it
     * must be a SkeletonLayout or a subclass.
     */
    @NonNull
    public final SkeletonLayout skeletonLayout;

    @NonNull
    public final AppCompatTextView tvAllowNotifications;

    @NonNull
    public final AppCompatTextView tvDeleteAccount;

    @NonNull
    public final AppCompatTextView tvLanguage;

    @NonNull
    public final AppCompatTextView tvLanguageValue;

    @NonNull
    public final AppCompatTextView tvLogOut;

    @NonNull
    public final AppCompatTextView tvTheme;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * view2 through view5 are typed only as View, so any widget class satisfies their lookups, and
     * the fields offer no narrower type.
     */
    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    @NonNull
    public final View view5;

    /**
     * Seven AppCompatTextView and four View parameters sit side by side, so a reordered argument
     * in bind would still compile and bind a field to the wrong widget. The private constructor
     * keeps bind as the only caller.
     */
    private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ciBack, @NonNull SwitchCompat scAllowNotifications,
            @NonNull SwitchCompat scTheme, @NonNull SkeletonLayout skeletonLayout,
            @NonNull AppCompatTextView tvAllowNotifications,
            @NonNull AppCompatTextView tvDeleteAccount, @NonNull AppCompatTextView tvLanguage,
            @NonNull AppCompatTextView tvLanguageValue, @NonNull AppCompatTextView tvLogOut,
            @NonNull AppCompatTextView tvTheme, @NonNull AppCompatTextView tvTitle,
            @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5) {
        this.rootView = rootView;
        this.ciBack = ciBack;
        this.scAllowNotifications = scAllowNotifications;
        this.scTheme = scTheme;
        this.skeletonLayout = skeletonLayout;
        this.tvAllowNotifications = tvAllowNotifications;
        this.tvDeleteAccount = tvDeleteAccount;
        this.tvLanguage = tvLanguage;
        this.tvLanguageValue = tvLanguageValue;
        this.tvLogOut = tvLogOut;
        this.tvTheme = tvTheme;
        this.tvTitle = tvTitle;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes have no container to produce
        // LayoutParams, so they are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent yields LayoutParams matching that parent's type, while false
        // keeps the root detached until the check below.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        // A true flag with a null parent throws from addView. Because the root is added before
        // bind, a later bind failure leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // The checks run in field order and stop at the first miss. If scTheme and view5 are both
        // absent, the view5 check is never reached, id holds R.id.scTheme at the break, and that
        // name is reported.
        missingId: {
            id = R.id.ciBack;
            // findChildViewById searches only the descendants of rootView and returns null when
            // none has this id. Its generic result is cast on assignment, so a widget of the wrong
            // type throws rather than returning null.
            AppCompatImageView ciBack = ViewBindings.findChildViewById(rootView, id);
            if (ciBack == null) {
                break missingId;
            }

            id = R.id.scAllowNotifications;
            SwitchCompat scAllowNotifications = ViewBindings.findChildViewById(rootView, id);
            if (scAllowNotifications == null) {
                break missingId;
            }

            id = R.id.scTheme;
            SwitchCompat scTheme = ViewBindings.findChildViewById(rootView, id);
            if (scTheme == null) {
                break missingId;
            }

            id = R.id.skeletonLayout;
            SkeletonLayout skeletonLayout = ViewBindings.findChildViewById(rootView, id);
            if (skeletonLayout == null) {
                break missingId;
            }

            id = R.id.tvAllowNotifications;
            AppCompatTextView tvAllowNotifications = ViewBindings.findChildViewById(rootView, id);
            if (tvAllowNotifications == null) {
                break missingId;
            }

            id = R.id.tvDeleteAccount;
            AppCompatTextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteAccount == null) {
                break missingId;
            }

            id = R.id.tvLanguage;
            AppCompatTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguage == null) {
                break missingId;
            }

            id = R.id.tvLanguageValue;
            AppCompatTextView tvLanguageValue = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguageValue == null) {
                break missingId;
            }

            id = R.id.tvLogOut;
            AppCompatTextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
            if (tvLogOut == null) {
                break missingId;
            }

            id = R.id.tvTheme;
            AppCompatTextView tvTheme = ViewBindings.findChildViewById(rootView, id);
            if (tvTheme == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            id = R.id.view5;
            View view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned non-null, which is what the @NonNull
            // fields rely on.
            return new ActivitySettingsBinding((ConstraintLayout) rootView, ciBack,
                    scAllowNotifications, scTheme, skeletonLayout, tvAllowNotifications,
                    tvDeleteAccount, tvLanguage, tvLanguageValue, tvLogOut, tvTheme, tvTitle,
                    view2, view3, view4, view5);
        }
        // getResourceName converts the id to package:type/entry form, so a missing tvLogOut yields
        // a message ending in :id/tvLogOut.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so every caller either receives a complete binding or
        // sees this exception from bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
