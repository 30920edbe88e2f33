/*
 * Binds the layout_otvc_identity_verification_temporary_password layout: a ConstraintLayout root
 * with two required children, a message TextView and a TextInputLayout. The inflate overloads
 * inflate the layout and call bind, which looks up message first and then verificationCodeInput;
 * it returns a binding only when both exist and otherwise throws, naming the first missing ID.
 */
package com.norledex.otvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.otvc.R;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutOtvcIdentityVerificationTemporaryPasswordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView message;

    /**
     * Uses the same ID, R.id.verificationCodeInput, as the other identity verification bindings
     * here; because each lookup searches only below its own binding's root, each binding gets the
     * view from its own layout.
     */
    @NonNull
    public final TextInputLayout verificationCodeInput;

    private LayoutOtvcIdentityVerificationTemporaryPasswordBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView message, @NonNull TextInputLayout verificationCodeInput) {
        this.rootView = rootView;
        this.message = message;
        this.verificationCodeInput = verificationCodeInput;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is left detached and gets no layout params from a container.
     */
    @NonNull
    public static LayoutOtvcIdentityVerificationTemporaryPasswordBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOtvcIdentityVerificationTemporaryPasswordBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return this layout's root rather than parent,
        // which is what bind needs; attaching happens separately below.
        View root = inflater.inflate(R.layout.layout_otvc_identity_verification_temporary_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOtvcIdentityVerificationTemporaryPasswordBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so after a break it names the view that was missing.
        int id;
        missingId: {
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.verificationCodeInput;
            TextInputLayout verificationCodeInput = ViewBindings.findChildViewById(rootView, id);
            if (verificationCodeInput == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout, even after both
            // lookups have succeeded.
            return new LayoutOtvcIdentityVerificationTemporaryPasswordBinding((ConstraintLayout) rootView,
                    message, verificationCodeInput);
        }
        // Example: if message exists but verificationCodeInput does not, id still holds
        // R.id.verificationCodeInput, so the exception names that ID, not message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
