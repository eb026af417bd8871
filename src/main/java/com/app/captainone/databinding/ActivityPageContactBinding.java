/*
 * Holds typed references to the views of the contact page layout, whose root is a ScrollView, so
 * callers use fields instead of repeated id lookups. Both inflate overloads create the layout and
 * pass its root to bind. bind finds every required child by id in a fixed order and only then
 * builds an instance through the private constructor. The first absent child stops binding with a
 * NullPointerException naming that id, so a returned instance never holds a null in any of its
 * twenty view fields.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;
import com.app.captainone.utils.views.ProgressButton;

public final class ActivityPageContactBinding implements ViewBinding {
    /**
     * bind casts the root to ScrollView, so if the layout's top element is any other type, binding
     * fails with a ClassCastException.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * The lookup result is cast to the declared type when it is assigned, so the element with this
     * id must be a ProgressButton or a subclass; a different widget throws a ClassCastException
     * instead of yielding null.
     */
    @NonNull
    public final ProgressButton btnContactSend;

    @NonNull
    public final AppCompatImageView ciBack;

    @NonNull
    public final CardView cvContactPhone;

    @NonNull
    public final AppCompatEditText etContactEmail;

    @NonNull
    public final AppCompatEditText etContactMessage;

    @NonNull
    public final AppCompatEditText etContactPhone;

    @NonNull
    public final AppCompatImageButton ibContactFace;

    @NonNull
    public final AppCompatImageButton ibContactInsta;

    @NonNull
    public final AppCompatImageButton ibContactLinked;

    /**
     * Typed as an image view, unlike the image-button fields that share its prefix. The element
     * must therefore be an AppCompatImageView or a subclass; an AppCompatImageButton would fail
     * the cast because the two classes are unrelated. ibContactPhone and ibContactWhats follow the
     * same rule.
     */
    @NonNull
    public final AppCompatImageView ibContactMessenger;

    @NonNull
    public final AppCompatImageView ibContactPhone;

    @NonNull
    public final AppCompatImageButton ibContactTiktok;

    @NonNull
    public final AppCompatImageButton ibContactTwitter;

    @NonNull
    public final AppCompatImageView ibContactWhats;

    @NonNull
    public final AppCompatImageButton ibContactYoutube;

    @NonNull
    public final AppCompatImageView ivContactPhone;

    @NonNull
    public final ConstraintLayout layContactPhone;

    @NonNull
    public final AppCompatTextView tvContactPhone;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Typed only as View, so any widget class in the layout satisfies this lookup, and callers get
     * no narrower type.
     */
    @NonNull
    public final View viewContactPhone;

    /**
     * Private, so instances come only from bind after every lookup has succeeded. Several
     * parameters share a type, such as the three edit texts, so a swapped argument in bind would
     * still compile and bind a field to the wrong widget.
     */
    private ActivityPageContactBinding(@NonNull ScrollView rootView,
            @NonNull ProgressButton btnContactSend, @NonNull AppCompatImageView ciBack,
            @NonNull CardView cvContactPhone, @NonNull AppCompatEditText etContactEmail,
            @NonNull AppCompatEditText etContactMessage, @NonNull AppCompatEditText etContactPhone,
            @NonNull AppCompatImageButton ibContactFace, @NonNull AppCompatImageButton ibContactInsta,
            @NonNull AppCompatImageButton ibContactLinked,
            @NonNull AppCompatImageView ibContactMessenger, @NonNull AppCompatImageView ibContactPhone,
            @NonNull AppCompatImageButton ibContactTiktok,
            @NonNull AppCompatImageButton ibContactTwitter,
            @NonNull AppCompatImageView ibContactWhats,
            @NonNull AppCompatImageButton ibContactYoutube, @NonNull AppCompatImageView ivContactPhone,
            @NonNull ConstraintLayout layContactPhone, @NonNull AppCompatTextView tvContactPhone,
            @NonNull AppCompatTextView tvTitle, @NonNull View viewContactPhone) {
        this.rootView = rootView;
        this.btnContactSend = btnContactSend;
        this.ciBack = ciBack;
        this.cvContactPhone = cvContactPhone;
        this.etContactEmail = etContactEmail;
        this.etContactMessage = etContactMessage;
        this.etContactPhone = etContactPhone;
        this.ibContactFace = ibContactFace;
        this.ibContactInsta = ibContactInsta;
        this.ibContactLinked = ibContactLinked;
        this.ibContactMessenger = ibContactMessenger;
        this.ibContactPhone = ibContactPhone;
        this.ibContactTiktok = ibContactTiktok;
        this.ibContactTwitter = ibContactTwitter;
        this.ibContactWhats = ibContactWhats;
        this.ibContactYoutube = ibContactYoutube;
        this.ivContactPhone = ivContactPhone;
        this.layContactPhone = layContactPhone;
        this.tvContactPhone = tvContactPhone;
        this.tvTitle = tvTitle;
        this.viewContactPhone = viewContactPhone;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container to build LayoutParams from, so the root's
     * layout_ attributes are ignored; use the three-argument form when a parent is known.
     */
    @NonNull
    public static ActivityPageContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPageContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build LayoutParams for the root from the parent's type,
        // while false leaves the decision to attach with this method.
        View root = inflater.inflate(R.layout.activity_page_contact, parent, false);
        // A true flag needs a non-null parent, or addView throws. The root is added before bind
        // runs, so if bind then throws, the root stays attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPageContactBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // The checks stop at the first miss. If both ciBack and tvTitle were absent, id would hold
        // R.id.ciBack when the block exits, and only that name would be reported.
        missingId: {
            id = R.id.btnContactSend;
            // findChildViewById searches the descendants of rootView, not the root itself, and
            // returns null when none has this id.
            ProgressButton btnContactSend = ViewBindings.findChildViewById(rootView, id);
            if (btnContactSend == null) {
                break missingId;
            }

            id = R.id.ciBack;
            AppCompatImageView ciBack = ViewBindings.findChildViewById(rootView, id);
            if (ciBack == null) {
                break missingId;
            }

            id = R.id.cvContactPhone;
            CardView cvContactPhone = ViewBindings.findChildViewById(rootView, id);
            if (cvContactPhone == null) {
                break missingId;
            }

            id = R.id.etContactEmail;
            AppCompatEditText etContactEmail = ViewBindings.findChildViewById(rootView, id);
            if (etContactEmail == null) {
                break missingId;
            }

            id = R.id.etContactMessage;
            AppCompatEditText etContactMessage = ViewBindings.findChildViewById(rootView, id);
            if (etContactMessage == null) {
                break missingId;
            }

            id = R.id.etContactPhone;
            AppCompatEditText etContactPhone = ViewBindings.findChildViewById(rootView, id);
            if (etContactPhone == null) {
                break missingId;
            }

            id = R.id.ibContactFace;
            AppCompatImageButton ibContactFace = ViewBindings.findChildViewById(rootView, id);
            if (ibContactFace == null) {
                break missingId;
            }

            id = R.id.ibContactInsta;
            AppCompatImageButton ibContactInsta = ViewBindings.findChildViewById(rootView, id);
            if (ibContactInsta == null) {
                break missingId;
            }

            id = R.id.ibContactLinked;
            AppCompatImageButton ibContactLinked = ViewBindings.findChildViewById(rootView, id);
            if (ibContactLinked == null) {
                break missingId;
            }

            id = R.id.ibContactMessenger;
            AppCompatImageView ibContactMessenger = ViewBindings.findChildViewById(rootView, id);
            if (ibContactMessenger == null) {
                break missingId;
            }

            id = R.id.ibContactPhone;
            AppCompatImageView ibContactPhone = ViewBindings.findChildViewById(rootView, id);
            if (ibContactPhone == null) {
                break missingId;
            }

            id = R.id.ibContactTiktok;
            AppCompatImageButton ibContactTiktok = ViewBindings.findChildViewById(rootView, id);
            if (ibContactTiktok == null) {
                break missingId;
            }

            id = R.id.ibContactTwitter;
            AppCompatImageButton ibContactTwitter = ViewBindings.findChildViewById(rootView, id);
            if (ibContactTwitter == null) {
                break missingId;
            }

            id = R.id.ibContactWhats;
            AppCompatImageView ibContactWhats = ViewBindings.findChildViewById(rootView, id);
            if (ibContactWhats == null) {
                break missingId;
            }

            id = R.id.ibContactYoutube;
            AppCompatImageButton ibContactYoutube = ViewBindings.findChildViewById(rootView, id);
            if (ibContactYoutube == null) {
                break missingId;
            }

            id = R.id.ivContactPhone;
            AppCompatImageView ivContactPhone = ViewBindings.findChildViewById(rootView, id);
            if (ivContactPhone == null) {
                break missingId;
            }

            id = R.id.layContactPhone;
            ConstraintLayout layContactPhone = ViewBindings.findChildViewById(rootView, id);
            if (layContactPhone == null) {
                break missingId;
            }

            id = R.id.tvContactPhone;
            AppCompatTextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvContactPhone == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewContactPhone;
            View viewContactPhone = ViewBindings.findChildViewById(rootView, id);
            if (viewContactPhone == null) {
                break missingId;
            }

            // Reached only when all twenty lookups returned non-null, which is what lets every
            // field carry @NonNull.
            return new ActivityPageContactBinding((ScrollView) rootView, btnContactSend, ciBack,
                    cvContactPhone, etContactEmail, etContactMessage, etContactPhone, ibContactFace,
                    ibContactInsta, ibContactLinked, ibContactMessenger, ibContactPhone, ibContactTiktok,
                    ibContactTwitter, ibContactWhats, ibContactYoutube, ivContactPhone, layContactPhone,
                    tvContactPhone, tvTitle, viewContactPhone);
        }
        // getResourceName turns the numeric id into package:type/entry form, so a missing tvTitle
        // gives a message ending in :id/tvTitle.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returned as null, so callers need no null check on a binding; the
        // failure surfaces at the bind or inflate call.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
