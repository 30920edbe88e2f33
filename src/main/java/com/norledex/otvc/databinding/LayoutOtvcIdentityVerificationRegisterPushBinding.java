/*
 * Binds the layout_otvc_identity_verification_register_push layout, whose LinearLayout root has
 * one required child, registerMessage; inflate builds the tree and defers to bind, which throws
 * with that child's resource name if it cannot be found.
 */
package com.norledex.otvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.otvc.R;

public final class LayoutOtvcIdentityVerificationRegisterPushBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView registerMessage;

    private LayoutOtvcIdentityVerificationRegisterPushBinding(@NonNull LinearLayout rootView,
            @NonNull TextView registerMessage) {
        this.rootView = rootView;
        this.registerMessage = registerMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOtvcIdentityVerificationRegisterPushBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOtvcIdentityVerificationRegisterPushBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the LinearLayout root, not parent, is returned; it is added to
        // parent afterwards only when requested.
        View root = inflater.inflate(R.layout.layout_otvc_identity_verification_register_push, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOtvcIdentityVerificationRegisterPushBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.registerMessage;
            TextView registerMessage = ViewBindings.findChildViewById(rootView, id);
            if (registerMessage == null) {
                break missingId;
            }

            // Unlike the ConstraintLayout roots of the other bindings here, the root must be a
            // LinearLayout, or this cast throws ClassCastException.
            return new LayoutOtvcIdentityVerificationRegisterPushBinding((LinearLayout) rootView, registerMessage);
        }
        // Reached only when registerMessage was not found, since it is the sole lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
