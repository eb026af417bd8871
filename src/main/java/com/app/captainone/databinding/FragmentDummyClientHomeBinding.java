/*
 * Holds typed references to the views of the fragment_dummy_client_home layout, so callers can
 * reach each view without calling findViewById themselves. The two inflate overloads turn the
 * layout resource into a view tree and pass its root to bind. bind looks up every required view by
 * id under that root, casts the root to MotionLayout, and builds the binding only when every
 * lookup has succeeded. When a view is missing, bind throws an exception that names the missing
 * id. The binding keeps only references; it never changes the views, so all state lives in the
 * view tree itself.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;
import com.app.captainone.utils.views.ProgressButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances are immutable once built: every field is final and assigned exactly once in the
 * private constructor. They are reachable only through inflate or bind, so every view reference is
 * checked as non-null before a binding exists.
 */
public final class FragmentDummyClientHomeBinding implements ViewBinding {
    /**
     * This is the root MotionLayout handed to bind and returned by getRoot. It is the same object
     * as mlParentLayoutMotion, which is set from the same root in bind.
     */
    @NonNull
    private final MotionLayout rootView;

    /**
     * Each view field below is filled only after bind has found it under the root. The NonNull
     * markings hold for any binding that exists, because construction is skipped as soon as a
     * lookup fails.
     */
    @NonNull
    public final ConstraintLayout activeOrderLayout;

    /**
     * ProgressButton is the app's own view type. bind resolves it like the platform views, by id
     * under the root.
     */
    @NonNull
    public final ProgressButton btnChooseConfirmLocation;

    @NonNull
    public final CircleImageView ciUserImage;

    @NonNull
    public final CardView clAddLocationParent;

    @NonNull
    public final ConstraintLayout clAddNewLocationParent;

    @NonNull
    public final ConstraintLayout clChooseRecentParent;

    @NonNull
    public final ConstraintLayout clChooseSavedParent;

    @NonNull
    public final ConstraintLayout clDateTimeParent;

    @NonNull
    public final ConstraintLayout clParentHomeHeader;

    @NonNull
    public final ConstraintLayout clParentHomeOrder;

    @NonNull
    public final ConstraintLayout clParentMinWindow;

    @NonNull
    public final ConstraintLayout clParentSecondLocation;

    @NonNull
    public final ConstraintLayout clPaymentParent;

    @NonNull
    public final CircleImageView cvCurrentLocation;

    @NonNull
    public final CircleImageView cvUserImage;

    @NonNull
    public final TextView etChooseToInput;

    @NonNull
    public final TextView etChooseToInputBlue;

    @NonNull
    public final AppCompatImageView ivCloseWindow;

    @NonNull
    public final AppCompatImageView ivHiddenViewLine;

    @NonNull
    public final AppCompatImageView ivLocationBlack;

    @NonNull
    public final AppCompatImageView ivLocationBlue;

    @NonNull
    public final AppCompatImageView ivLocationIcon;

    @NonNull
    public final AppCompatImageView ivLocationPointer;

    @NonNull
    public final CircleImageView ivPaymentMethod;

    /**
     * This is not looked up by id. bind fills it by casting the root itself, so it and rootView
     * are one object, and code that changes one changes the other.
     */
    @NonNull
    public final MotionLayout mlParentLayoutMotion;

    @NonNull
    public final NestedScrollView nsParentRecentSaved;

    /**
     * The RecyclerView fields are bare references: no adapter or layout manager is set here, so
     * callers must configure them before items appear.
     */
    @NonNull
    public final RecyclerView rvChooseLocation;

    @NonNull
    public final RecyclerView rvChooseRecent;

    @NonNull
    public final RecyclerView rvChooseSaved;

    @NonNull
    public final ConstraintLayout setPasswordLayout;

    @NonNull
    public final AppCompatTextView tvActiveHint;

    @NonNull
    public final AppCompatTextView tvChooseOtherSavedBottom;

    @NonNull
    public final AppCompatTextView tvChooseRecentHeader;

    @NonNull
    public final AppCompatTextView tvChooseSavedHeader;

    @NonNull
    public final AppCompatTextView tvClientWarningBan;

    @NonNull
    public final AppCompatTextView tvDatePicker;

    @NonNull
    public final AppCompatTextView tvEndLocation;

    @NonNull
    public final AppCompatTextView tvHomeGoodMorning;

    @NonNull
    public final AppCompatTextView tvHomeUsername;

    @NonNull
    public final AppCompatTextView tvPasswordHint;

    @NonNull
    public final AppCompatTextView tvPaymentMethod;

    @NonNull
    public final AppCompatTextView tvSetPassword;

    @NonNull
    public final AppCompatTextView tvStartTitle;

    @NonNull
    public final AppCompatTextView tvTitleWhereTo;

    @NonNull
    public final AppCompatTextView tvTripHistory;

    /**
     * This field and vvSeparatorView are typed as plain View, so any widget with the matching id
     * satisfies the lookup, and only View methods are available without a cast.
     */
    @NonNull
    public final View view6;

    @NonNull
    public final View vvSeparatorView;

    /**
     * The constructor is private, so bind is the only path that creates a binding, and the null
     * checks there cannot be bypassed. The parameters run in the same order as the field
     * declarations and as the arguments bind passes.
     */
    private FragmentDummyClientHomeBinding(@NonNull MotionLayout rootView,
                                           @NonNull ConstraintLayout activeOrderLayout, @NonNull ProgressButton btnChooseConfirmLocation,
                                           @NonNull CircleImageView ciUserImage, @NonNull CardView clAddLocationParent,
                                           @NonNull ConstraintLayout clAddNewLocationParent,
                                           @NonNull ConstraintLayout clChooseRecentParent,
                                           @NonNull ConstraintLayout clChooseSavedParent,
                                           @NonNull ConstraintLayout clDateTimeParent,
                                           @NonNull ConstraintLayout clParentHomeHeader,
                                           @NonNull ConstraintLayout clParentHomeOrder,
                                           @NonNull ConstraintLayout clParentMinWindow,
                                           @NonNull ConstraintLayout clParentSecondLocation,
                                           @NonNull ConstraintLayout clPaymentParent,
                                           @NonNull CircleImageView cvCurrentLocation,
                                           @NonNull CircleImageView cvUserImage,
                                           @NonNull TextView etChooseToInput,
                                           @NonNull TextView etChooseToInputBlue,
                                           @NonNull AppCompatImageView ivCloseWindow,
                                           @NonNull AppCompatImageView ivHiddenViewLine,
                                           @NonNull AppCompatImageView ivLocationBlack,
                                           @NonNull AppCompatImageView ivLocationBlue,
                                           @NonNull AppCompatImageView ivLocationIcon,
                                           @NonNull AppCompatImageView ivLocationPointer,
                                           @NonNull CircleImageView ivPaymentMethod,
                                           @NonNull MotionLayout mlParentLayoutMotion,
                                           @NonNull NestedScrollView nsParentRecentSaved,
                                           @NonNull RecyclerView rvChooseLocation,
                                           @NonNull RecyclerView rvChooseRecent,
                                           @NonNull RecyclerView rvChooseSaved,
                                           @NonNull ConstraintLayout setPasswordLayout,
                                           @NonNull AppCompatTextView tvActiveHint,
                                           @NonNull AppCompatTextView tvChooseOtherSavedBottom,
                                           @NonNull AppCompatTextView tvChooseRecentHeader,
                                           @NonNull AppCompatTextView tvChooseSavedHeader,
                                           @NonNull AppCompatTextView tvClientWarningBan,
                                           @NonNull AppCompatTextView tvDatePicker,
                                           @NonNull AppCompatTextView tvEndLocation,
                                           @NonNull AppCompatTextView tvHomeGoodMorning,
                                           @NonNull AppCompatTextView tvHomeUsername,
                                           @NonNull AppCompatTextView tvPasswordHint,
                                           @NonNull AppCompatTextView tvPaymentMethod,
                                           @NonNull AppCompatTextView tvSetPassword,
                                           @NonNull AppCompatTextView tvStartTitle,
                                           @NonNull AppCompatTextView tvTitleWhereTo,
                                           @NonNull AppCompatTextView tvTripHistory, @NonNull View view6,
                                           @NonNull View vvSeparatorView) {
        // Each parameter is copied straight into its field. Adding a view to the binding means
        // adding a field, a parameter here, a lookup in bind and an argument in the constructor
        // call, all in matching positions.
        this.rootView = rootView;
        this.activeOrderLayout = activeOrderLayout;
        this.btnChooseConfirmLocation = btnChooseConfirmLocation;
        this.ciUserImage = ciUserImage;
        this.clAddLocationParent = clAddLocationParent;
        this.clAddNewLocationParent = clAddNewLocationParent;
        this.clChooseRecentParent = clChooseRecentParent;
        this.clChooseSavedParent = clChooseSavedParent;
        this.clDateTimeParent = clDateTimeParent;
        this.clParentHomeHeader = clParentHomeHeader;
        this.clParentHomeOrder = clParentHomeOrder;
        this.clParentMinWindow = clParentMinWindow;
        this.clParentSecondLocation = clParentSecondLocation;
        this.clPaymentParent = clPaymentParent;
        this.cvCurrentLocation = cvCurrentLocation;
        this.cvUserImage = cvUserImage;
        this.etChooseToInput = etChooseToInput;
        this.etChooseToInputBlue = etChooseToInputBlue;
        this.ivCloseWindow = ivCloseWindow;
        this.ivHiddenViewLine = ivHiddenViewLine;
        this.ivLocationBlack = ivLocationBlack;
        this.ivLocationBlue = ivLocationBlue;
        this.ivLocationIcon = ivLocationIcon;
        this.ivLocationPointer = ivLocationPointer;
        this.ivPaymentMethod = ivPaymentMethod;
        this.mlParentLayoutMotion = mlParentLayoutMotion;
        this.nsParentRecentSaved = nsParentRecentSaved;
        this.rvChooseLocation = rvChooseLocation;
        this.rvChooseRecent = rvChooseRecent;
        this.rvChooseSaved = rvChooseSaved;
        this.setPasswordLayout = setPasswordLayout;
        this.tvActiveHint = tvActiveHint;
        this.tvChooseOtherSavedBottom = tvChooseOtherSavedBottom;
        this.tvChooseRecentHeader = tvChooseRecentHeader;
        this.tvChooseSavedHeader = tvChooseSavedHeader;
        this.tvClientWarningBan = tvClientWarningBan;
        this.tvDatePicker = tvDatePicker;
        this.tvEndLocation = tvEndLocation;
        this.tvHomeGoodMorning = tvHomeGoodMorning;
        this.tvHomeUsername = tvHomeUsername;
        this.tvPasswordHint = tvPasswordHint;
        this.tvPaymentMethod = tvPaymentMethod;
        this.tvSetPassword = tvSetPassword;
        this.tvStartTitle = tvStartTitle;
        this.tvTitleWhereTo = tvTitleWhereTo;
        this.tvTripHistory = tvTripHistory;
        this.view6 = view6;
        this.vvSeparatorView = vvSeparatorView;
    }

    /**
     * This satisfies ViewBinding, narrowing the return type from View to MotionLayout.
     */
    @Override
    @NonNull
    public MotionLayout getRoot() {
        // Callers return this from a fragment's view creation or attach it themselves; it is the
        // view that inflate produced or the view given to bind.
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to build layout parameters from, so the layout_
     * attributes on the layout's root element are not applied until the caller adds the root to a
     * container.
     */
    @NonNull
    public static FragmentDummyClientHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // This passes attachToParent as false, so the null parent is never dereferenced.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added to it
     * directly.
     */
    @NonNull
    public static FragmentDummyClientHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always called with attachToParent false, even when the caller asked for
        // attaching. With true it would return the parent instead of the inflated root, and bind
        // would then search and cast the wrong view. The parent is used here only to supply layout
        // parameters.
        View root = inflater.inflate(R.layout.fragment_dummy_client_home, parent, false);
        // Attaching by hand after inflating keeps root pointing at the layout's own root view
        // while still adding it to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind can throw if the layout resource lacks a required id. In that case the root has
        // already been added to the parent when attaching was requested.
        return bind(root);
    }

    /**
     * bind also works on a view tree inflated elsewhere, as long as its root is a MotionLayout and
     * it contains every id below. Otherwise it throws NullPointerException for a missing id, or
     * ClassCastException for a wrongly typed view or root.
     */
    @NonNull
    public static FragmentDummyClientHomeBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which names the view in the exception below.
        int id;
        // The labeled block lets any failed lookup jump straight past the constructor call to the
        // exception code after the block. Returning from inside the block is the only way to leave
        // with a result.
        missingId:
        {
            // The id is assigned before each lookup, so at a break it still holds the id that
            // failed. The checks run in field order and stop at the first missing view, so only
            // that one is reported even if several are absent.
            id = R.id.activeOrderLayout;
            // findChildViewById searches the descendants of rootView and gives null when nothing
            // matches. The result is cast to the declared variable type, so a view with this id
            // but of another class throws ClassCastException here rather than producing null.
            ConstraintLayout activeOrderLayout = ViewBindings.findChildViewById(rootView, id);
            if (activeOrderLayout == null) {
                break missingId;
            }

            id = R.id.btnChooseConfirmLocation;
            // This lookup depends on the layout declaring the app's ProgressButton under this id;
            // a platform button with the same id would fail the cast.
            ProgressButton btnChooseConfirmLocation = ViewBindings.findChildViewById(rootView, id);
            if (btnChooseConfirmLocation == null) {
                break missingId;
            }

            id = R.id.ciUserImage;
            CircleImageView ciUserImage = ViewBindings.findChildViewById(rootView, id);
            if (ciUserImage == null) {
                break missingId;
            }

            id = R.id.clAddLocationParent;
            // The type here must match the layout's element exactly or be a superclass of it, so
            // this id must belong to a CardView.
            CardView clAddLocationParent = ViewBindings.findChildViewById(rootView, id);
            if (clAddLocationParent == null) {
                break missingId;
            }

            id = R.id.clAddNewLocationParent;
            ConstraintLayout clAddNewLocationParent = ViewBindings.findChildViewById(rootView, id);
            if (clAddNewLocationParent == null) {
                break missingId;
            }

            id = R.id.clChooseRecentParent;
            ConstraintLayout clChooseRecentParent = ViewBindings.findChildViewById(rootView, id);
            if (clChooseRecentParent == null) {
                break missingId;
            }

            id = R.id.clChooseSavedParent;
            ConstraintLayout clChooseSavedParent = ViewBindings.findChildViewById(rootView, id);
            if (clChooseSavedParent == null) {
                break missingId;
            }

            id = R.id.clDateTimeParent;
            ConstraintLayout clDateTimeParent = ViewBindings.findChildViewById(rootView, id);
            if (clDateTimeParent == null) {
                break missingId;
            }

            id = R.id.clParentHomeHeader;
            ConstraintLayout clParentHomeHeader = ViewBindings.findChildViewById(rootView, id);
            if (clParentHomeHeader == null) {
                break missingId;
            }

            id = R.id.clParentHomeOrder;
            ConstraintLayout clParentHomeOrder = ViewBindings.findChildViewById(rootView, id);
            if (clParentHomeOrder == null) {
                break missingId;
            }

            id = R.id.clParentMinWindow;
            ConstraintLayout clParentMinWindow = ViewBindings.findChildViewById(rootView, id);
            if (clParentMinWindow == null) {
                break missingId;
            }

            id = R.id.clParentSecondLocation;
            ConstraintLayout clParentSecondLocation = ViewBindings.findChildViewById(rootView, id);
            if (clParentSecondLocation == null) {
                break missingId;
            }

            id = R.id.clPaymentParent;
            ConstraintLayout clPaymentParent = ViewBindings.findChildViewById(rootView, id);
            if (clPaymentParent == null) {
                break missingId;
            }

            id = R.id.cvCurrentLocation;
            CircleImageView cvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
            if (cvCurrentLocation == null) {
                break missingId;
            }

            id = R.id.cvUserImage;
            CircleImageView cvUserImage = ViewBindings.findChildViewById(rootView, id);
            if (cvUserImage == null) {
                break missingId;
            }

            id = R.id.etChooseToInput;
            // The variable is typed TextView, so any TextView subclass in the layout with this id
            // passes.
            TextView etChooseToInput = ViewBindings.findChildViewById(rootView, id);
            if (etChooseToInput == null) {
                break missingId;
            }

            id = R.id.etChooseToInputBlue;
            TextView etChooseToInputBlue = ViewBindings.findChildViewById(rootView, id);
            if (etChooseToInputBlue == null) {
                break missingId;
            }

            id = R.id.ivCloseWindow;
            AppCompatImageView ivCloseWindow = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseWindow == null) {
                break missingId;
            }

            id = R.id.ivHiddenViewLine;
            AppCompatImageView ivHiddenViewLine = ViewBindings.findChildViewById(rootView, id);
            if (ivHiddenViewLine == null) {
                break missingId;
            }

            id = R.id.ivLocationBlack;
            AppCompatImageView ivLocationBlack = ViewBindings.findChildViewById(rootView, id);
            if (ivLocationBlack == null) {
                break missingId;
            }

            id = R.id.ivLocationBlue;
            AppCompatImageView ivLocationBlue = ViewBindings.findChildViewById(rootView, id);
            if (ivLocationBlue == null) {
                break missingId;
            }

            id = R.id.ivLocationIcon;
            AppCompatImageView ivLocationIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivLocationIcon == null) {
                break missingId;
            }

            id = R.id.ivLocationPointer;
            AppCompatImageView ivLocationPointer = ViewBindings.findChildViewById(rootView, id);
            if (ivLocationPointer == null) {
                break missingId;
            }

            id = R.id.ivPaymentMethod;
            CircleImageView ivPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (ivPaymentMethod == null) {
                break missingId;
            }

            // The root is cast without an id lookup. A root that is not a MotionLayout throws
            // ClassCastException here, though only if every earlier lookup has already succeeded;
            // otherwise the missing-id exception comes first.
            MotionLayout mlParentLayoutMotion = (MotionLayout) rootView;

            id = R.id.nsParentRecentSaved;
            // Views nested inside this scroll view are still found by the lookups that follow,
            // because the search covers all descendants of the root, not only its direct children.
            NestedScrollView nsParentRecentSaved = ViewBindings.findChildViewById(rootView, id);
            if (nsParentRecentSaved == null) {
                break missingId;
            }

            id = R.id.rvChooseLocation;
            RecyclerView rvChooseLocation = ViewBindings.findChildViewById(rootView, id);
            if (rvChooseLocation == null) {
                break missingId;
            }

            id = R.id.rvChooseRecent;
            RecyclerView rvChooseRecent = ViewBindings.findChildViewById(rootView, id);
            if (rvChooseRecent == null) {
                break missingId;
            }

            id = R.id.rvChooseSaved;
            RecyclerView rvChooseSaved = ViewBindings.findChildViewById(rootView, id);
            if (rvChooseSaved == null) {
                break missingId;
            }

            id = R.id.setPasswordLayout;
            ConstraintLayout setPasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (setPasswordLayout == null) {
                break missingId;
            }

            id = R.id.tvActiveHint;
            AppCompatTextView tvActiveHint = ViewBindings.findChildViewById(rootView, id);
            if (tvActiveHint == null) {
                break missingId;
            }

            id = R.id.tvChooseOtherSavedBottom;
            AppCompatTextView tvChooseOtherSavedBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseOtherSavedBottom == null) {
                break missingId;
            }

            id = R.id.tvChooseRecentHeader;
            AppCompatTextView tvChooseRecentHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseRecentHeader == null) {
                break missingId;
            }

            id = R.id.tvChooseSavedHeader;
            AppCompatTextView tvChooseSavedHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseSavedHeader == null) {
                break missingId;
            }

            id = R.id.tvClientWarningBan;
            AppCompatTextView tvClientWarningBan = ViewBindings.findChildViewById(rootView, id);
            if (tvClientWarningBan == null) {
                break missingId;
            }

            id = R.id.tvDatePicker;
            AppCompatTextView tvDatePicker = ViewBindings.findChildViewById(rootView, id);
            if (tvDatePicker == null) {
                break missingId;
            }

            id = R.id.tvEndLocation;
            AppCompatTextView tvEndLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvEndLocation == null) {
                break missingId;
            }

            id = R.id.tvHomeGoodMorning;
            AppCompatTextView tvHomeGoodMorning = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeGoodMorning == null) {
                break missingId;
            }

            id = R.id.tvHomeUsername;
            AppCompatTextView tvHomeUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeUsername == null) {
                break missingId;
            }

            id = R.id.tvPasswordHint;
            AppCompatTextView tvPasswordHint = ViewBindings.findChildViewById(rootView, id);
            if (tvPasswordHint == null) {
                break missingId;
            }

            id = R.id.tvPaymentMethod;
            AppCompatTextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentMethod == null) {
                break missingId;
            }

            id = R.id.tvSetPassword;
            AppCompatTextView tvSetPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvSetPassword == null) {
                break missingId;
            }

            id = R.id.tvStartTitle;
            AppCompatTextView tvStartTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleWhereTo;
            AppCompatTextView tvTitleWhereTo = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleWhereTo == null) {
                break missingId;
            }

            id = R.id.tvTripHistory;
            AppCompatTextView tvTripHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvTripHistory == null) {
                break missingId;
            }

            // A view of any class with this id passes, since the target type is View.
            id = R.id.view6;
            View view6 = ViewBindings.findChildViewById(rootView, id);
            if (view6 == null) {
                break missingId;
            }

            // This is the last lookup. Reaching the return below means all required ids were found
            // with the expected types.
            id = R.id.vvSeparatorView;
            View vvSeparatorView = ViewBindings.findChildViewById(rootView, id);
            if (vvSeparatorView == null) {
                break missingId;
            }

            // The root is passed both as rootView and, through mlParentLayoutMotion, as a named
            // field, so the constructor receives the same object twice. The arguments must stay in
            // constructor parameter order, because neighbouring parameters share types and a swap
            // would still compile.
            return new FragmentDummyClientHomeBinding((MotionLayout) rootView, activeOrderLayout,
                    btnChooseConfirmLocation, ciUserImage, clAddLocationParent, clAddNewLocationParent,
                    clChooseRecentParent, clChooseSavedParent, clDateTimeParent, clParentHomeHeader,
                    clParentHomeOrder, clParentMinWindow, clParentSecondLocation, clPaymentParent,
                    cvCurrentLocation, cvUserImage, etChooseToInput, etChooseToInputBlue, ivCloseWindow,
                    ivHiddenViewLine, ivLocationBlack, ivLocationBlue, ivLocationIcon, ivLocationPointer,
                    ivPaymentMethod, mlParentLayoutMotion, nsParentRecentSaved, rvChooseLocation,
                    rvChooseRecent, rvChooseSaved, setPasswordLayout, tvActiveHint,
                    tvChooseOtherSavedBottom, tvChooseRecentHeader, tvChooseSavedHeader, tvClientWarningBan,
                    tvDatePicker, tvEndLocation, tvHomeGoodMorning, tvHomeUsername, tvPasswordHint,
                    tvPaymentMethod, tvSetPassword, tvStartTitle, tvTitleWhereTo, tvTripHistory, view6,
                    vvSeparatorView);
        }
        // Control reaches here only through a break, so id holds the failed lookup's id.
        // getResourceName turns it into a name of the form package:id/entry, for example one
        // ending in id/tvTripHistory when that view is the first one missing.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than returning null, so callers get either a
        // fully bound instance or an exception. The message carries the resource name from the
        // line above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
