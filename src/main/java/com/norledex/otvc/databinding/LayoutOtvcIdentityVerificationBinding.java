/*
 * Binds the views of the layout_otvc_identity_verification layout to typed fields so callers can
 * reach them without their own findViewById calls. Both inflate overloads build the view tree and
 * hand its root to bind, which looks up each required child by ID in a fixed order and passes them
 * all to the private constructor. A successful bind returns an object whose fields are all
 * non-null; if any child is absent, bind throws instead of returning a partial binding.
 */
package com.norledex.otvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.otvc.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds one reference per required child view plus the root; every field is final and set only in
 * the constructor, so an instance never changes after bind returns it.
 */
public final class LayoutOtvcIdentityVerificationBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the given root to that type; it is reached
     * through getRoot rather than as a public field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout contactMethodContainer;

    @NonNull
    public final TextView contactMethodTitle;

    @NonNull
    public final TextView message;

    /**
     * A ConstraintLayout Group, so changing its visibility changes all the views it references at
     * once, even though it does not contain them as children.
     */
    @NonNull
    public final Group optionsGroup;

    @NonNull
    public final TextView otvcOption1Header;

    @NonNull
    public final TextView otvcOption1Text;

    @NonNull
    public final LinearLayout otvcOption2Block;

    @NonNull
    public final TextView otvcOption2Header;

    @NonNull
    public final TextView otvcOption2Text;

    @NonNull
    public final LinearLayout resendCodeGroup;

    @NonNull
    public final Button resendOtvc;

    @NonNull
    public final ConstraintLayout sentContainer;

    @NonNull
    public final Button temporaryPasswordAction;

    @NonNull
    public final Group verificationCodeGroup;

    @NonNull
    public final TextInputLayout verificationCodeInput;

    @NonNull
    public final TextView verificationMessage;

    @NonNull
    public final TextView verificationSent;

    @NonNull
    public final TextView verificationTitle;

    @NonNull
    public final TextView warning;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null before calling it.
     */
    private LayoutOtvcIdentityVerificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout contactMethodContainer, @NonNull TextView contactMethodTitle,
            @NonNull TextView message, @NonNull Group optionsGroup, @NonNull TextView otvcOption1Header,
            @NonNull TextView otvcOption1Text, @NonNull LinearLayout otvcOption2Block,
            @NonNull TextView otvcOption2Header, @NonNull TextView otvcOption2Text,
            @NonNull LinearLayout resendCodeGroup, @NonNull Button resendOtvc,
            @NonNull ConstraintLayout sentContainer, @NonNull Button temporaryPasswordAction,
            @NonNull Group verificationCodeGroup, @NonNull TextInputLayout verificationCodeInput,
            @NonNull TextView verificationMessage, @NonNull TextView verificationSent,
            @NonNull TextView verificationTitle, @NonNull TextView warning) {
        this.rootView = rootView;
        this.contactMethodContainer = contactMethodContainer;
        this.contactMethodTitle = contactMethodTitle;
        this.message = message;
        this.optionsGroup = optionsGroup;
        this.otvcOption1Header = otvcOption1Header;
        this.otvcOption1Text = otvcOption1Text;
        this.otvcOption2Block = otvcOption2Block;
        this.otvcOption2Header = otvcOption2Header;
        this.otvcOption2Text = otvcOption2Text;
        this.resendCodeGroup = resendCodeGroup;
        this.resendOtvc = resendOtvc;
        this.sentContainer = sentContainer;
        this.temporaryPasswordAction = temporaryPasswordAction;
        this.verificationCodeGroup = verificationCodeGroup;
        this.verificationCodeInput = verificationCodeInput;
        this.verificationMessage = verificationMessage;
        this.verificationSent = verificationSent;
        this.verificationTitle = verificationTitle;
        this.warning = warning;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached; the caller must add getRoot to a view tree itself.
     */
    @NonNull
    public static LayoutOtvcIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes attachToRoot false to the inflater, so it returns the layout's own root rather
     * than parent, and parent only supplies layout params; the root is then added to parent by
     * hand when attachToParent is true, before bind runs.
     */
    @NonNull
    public static LayoutOtvcIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_otvc_identity_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Wraps an already inflated root without inflating anything; the root must be a
     * ConstraintLayout and must contain every required ID, or this throws.
     */
    @NonNull
    public static LayoutOtvcIdentityVerificationBinding bind(@NonNull View rootView) {
        // Set before each lookup so that after a break it still holds the ID of the view that was
        // not found, which the error message reports.
        int id;
        // Labeled block used as a forward jump: any null lookup breaks out to the throw below, and
        // only passing every check reaches the return.
        missingId: {
            id = R.id.contact_method_container;
            // ViewBindings.findChildViewById searches below the root for the ID; null means this
            // layout has no view with that ID.
            LinearLayout contactMethodContainer = ViewBindings.findChildViewById(rootView, id);
            if (contactMethodContainer == null) {
                break missingId;
            }

            id = R.id.contactMethodTitle;
            TextView contactMethodTitle = ViewBindings.findChildViewById(rootView, id);
            if (contactMethodTitle == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.optionsGroup;
            Group optionsGroup = ViewBindings.findChildViewById(rootView, id);
            if (optionsGroup == null) {
                break missingId;
            }

            id = R.id.otvcOption1Header;
            TextView otvcOption1Header = ViewBindings.findChildViewById(rootView, id);
            if (otvcOption1Header == null) {
                break missingId;
            }

            id = R.id.otvcOption1Text;
            TextView otvcOption1Text = ViewBindings.findChildViewById(rootView, id);
            if (otvcOption1Text == null) {
                break missingId;
            }

            id = R.id.otvcOption2Block;
            LinearLayout otvcOption2Block = ViewBindings.findChildViewById(rootView, id);
            if (otvcOption2Block == null) {
                break missingId;
            }

            id = R.id.otvcOption2Header;
            TextView otvcOption2Header = ViewBindings.findChildViewById(rootView, id);
            if (otvcOption2Header == null) {
                break missingId;
            }

            id = R.id.otvcOption2Text;
            TextView otvcOption2Text = ViewBindings.findChildViewById(rootView, id);
            if (otvcOption2Text == null) {
                break missingId;
            }

            id = R.id.resendCodeGroup;
            LinearLayout resendCodeGroup = ViewBindings.findChildViewById(rootView, id);
            if (resendCodeGroup == null) {
                break missingId;
            }

            id = R.id.resend_otvc;
            Button resendOtvc = ViewBindings.findChildViewById(rootView, id);
            if (resendOtvc == null) {
                break missingId;
            }

            id = R.id.sentContainer;
            ConstraintLayout sentContainer = ViewBindings.findChildViewById(rootView, id);
            if (sentContainer == null) {
                break missingId;
            }

            id = R.id.temporary_password_action;
            Button temporaryPasswordAction = ViewBindings.findChildViewById(rootView, id);
            if (temporaryPasswordAction == null) {
                break missingId;
            }

            id = R.id.verificationCodeGroup;
            Group verificationCodeGroup = ViewBindings.findChildViewById(rootView, id);
            if (verificationCodeGroup == null) {
                break missingId;
            }

            id = R.id.verificationCodeInput;
            TextInputLayout verificationCodeInput = ViewBindings.findChildViewById(rootView, id);
            if (verificationCodeInput == null) {
                break missingId;
            }

            id = R.id.verification_message;
            TextView verificationMessage = ViewBindings.findChildViewById(rootView, id);
            if (verificationMessage == null) {
                break missingId;
            }

            id = R.id.verification_sent;
            TextView verificationSent = ViewBindings.findChildViewById(rootView, id);
            if (verificationSent == null) {
                break missingId;
            }

            id = R.id.verification_title;
            TextView verificationTitle = ViewBindings.findChildViewById(rootView, id);
            if (verificationTitle == null) {
                break missingId;
            }

            id = R.id.warning;
            TextView warning = ViewBindings.findChildViewById(rootView, id);
            if (warning == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root is not a ConstraintLayout, even when
            // all IDs were found.
            return new LayoutOtvcIdentityVerificationBinding((ConstraintLayout) rootView,
                    contactMethodContainer, contactMethodTitle, message, optionsGroup, otvcOption1Header,
                    otvcOption1Text, otvcOption2Block, otvcOption2Header, otvcOption2Text, resendCodeGroup,
                    resendOtvc, sentContainer, temporaryPasswordAction, verificationCodeGroup, verificationCodeInput,
                    verificationMessage, verificationSent, verificationTitle, warning);
        }
        // Reached only by a break. Example: if contact_method_container is found but
        // contactMethodTitle is not, id holds R.id.contactMethodTitle, and getResourceName gives a
        // string of the form <package>:id/contactMethodTitle for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The lookups stop at the first missing view, so only that one is named even when several
        // are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
