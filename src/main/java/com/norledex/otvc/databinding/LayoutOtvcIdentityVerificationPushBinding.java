/*
 * Gives typed access to the views of the layout_otvc_identity_verification_push layout. Both
 * inflate overloads create the tree and route it through bind, which fetches twelve required
 * children by ID and returns a binding only if all are present; otherwise it throws, naming the
 * first missing ID. The fields mix platform widgets, a ComposeView, a TertiaryButtonComponent and
 * a divider held as a plain View.
 */
package com.norledex.otvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.component.button.TertiaryButtonComponent;
import com.norledex.otvc.R;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutOtvcIdentityVerificationPushBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ComposeView, so its content is supplied through Compose by setting content on it, not by
     * child views declared in the layout.
     */
    @NonNull
    public final ComposeView alertGlobalContainer;

    @NonNull
    public final TextView codeNotReceived;

    @NonNull
    public final TextView deviceName;

    /**
     * Held as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView registeredDeviceTitle;

    /**
     * Because bind assigns the lookup result to this type, a view with this ID of an unrelated
     * type fails with ClassCastException inside bind, not with the missing-ID error.
     */
    @NonNull
    public final TertiaryButtonComponent sendCodeAnotherWayAction;

    @NonNull
    public final ConstraintLayout sentContainer;

    /**
     * A ConstraintLayout Group; its visibility applies to every view it references, which still
     * sit directly in the ConstraintLayout.
     */
    @NonNull
    public final Group verificationCodeGroup;

    @NonNull
    public final TextInputLayout verificationCodeInput;

    @NonNull
    public final TextView verificationSent;

    @NonNull
    public final TextView verificationTitle;

    /**
     * Private so that instances come only from bind, after every view has been found.
     */
    private LayoutOtvcIdentityVerificationPushBinding(@NonNull ConstraintLayout rootView,
            @NonNull ComposeView alertGlobalContainer, @NonNull TextView codeNotReceived,
            @NonNull TextView deviceName, @NonNull View divider, @NonNull TextView message,
            @NonNull TextView registeredDeviceTitle,
            @NonNull TertiaryButtonComponent sendCodeAnotherWayAction,
            @NonNull ConstraintLayout sentContainer, @NonNull Group verificationCodeGroup,
            @NonNull TextInputLayout verificationCodeInput, @NonNull TextView verificationSent,
            @NonNull TextView verificationTitle) {
        this.rootView = rootView;
        this.alertGlobalContainer = alertGlobalContainer;
        this.codeNotReceived = codeNotReceived;
        this.deviceName = deviceName;
        this.divider = divider;
        this.message = message;
        this.registeredDeviceTitle = registeredDeviceTitle;
        this.sendCodeAnotherWayAction = sendCodeAnotherWayAction;
        this.sentContainer = sentContainer;
        this.verificationCodeGroup = verificationCodeGroup;
        this.verificationCodeInput = verificationCodeInput;
        this.verificationSent = verificationSent;
        this.verificationTitle = verificationTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOtvcIdentityVerificationPushBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets attachToRoot false, so it returns the layout's root rather than parent;
     * parent is used for layout params, and addView runs only when attachToParent is true.
     */
    @NonNull
    public static LayoutOtvcIdentityVerificationPushBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_otvc_identity_verification_push, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOtvcIdentityVerificationPushBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that after a break it names the view that was not found.
        int id;
        // Any failed lookup breaks out to the throw below; only a full pass reaches the return.
        missingId: {
            id = R.id.alertGlobalContainer;
            ComposeView alertGlobalContainer = ViewBindings.findChildViewById(rootView, id);
            if (alertGlobalContainer == null) {
                break missingId;
            }

            id = R.id.codeNotReceived;
            TextView codeNotReceived = ViewBindings.findChildViewById(rootView, id);
            if (codeNotReceived == null) {
                break missingId;
            }

            id = R.id.deviceName;
            TextView deviceName = ViewBindings.findChildViewById(rootView, id);
            if (deviceName == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.registeredDeviceTitle;
            TextView registeredDeviceTitle = ViewBindings.findChildViewById(rootView, id);
            if (registeredDeviceTitle == null) {
                break missingId;
            }

            id = R.id.sendCodeAnotherWayAction;
            TertiaryButtonComponent sendCodeAnotherWayAction = ViewBindings.findChildViewById(rootView, id);
            if (sendCodeAnotherWayAction == null) {
                break missingId;
            }

            id = R.id.sentContainer;
            ConstraintLayout sentContainer = ViewBindings.findChildViewById(rootView, id);
            if (sentContainer == null) {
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

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // all the lookups have succeeded.
            return new LayoutOtvcIdentityVerificationPushBinding((ConstraintLayout) rootView,
                    alertGlobalContainer, codeNotReceived, deviceName, divider, message, registeredDeviceTitle,
                    sendCodeAnotherWayAction, sentContainer, verificationCodeGroup, verificationCodeInput,
                    verificationSent, verificationTitle);
        }
        // Example: if alertGlobalContainer is found but codeNotReceived is not, id still holds
        // R.id.codeNotReceived, and its resource name, of the form <package>:id/codeNotReceived,
        // ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
