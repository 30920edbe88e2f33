/*
 * Binds the password button-bar layout, a LinearLayout root holding a secondary and a primary
 * button component. Both inflate overloads inflate R.layout.layout_password_buttonbar and hand the
 * root to bind. bind builds an instance only when both child views are found, and throws
 * otherwise.
 */
package com.norledex.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.component.button.PrimaryButtonComponent;
import com.norledex.component.button.SecondaryButtonComponent;
import com.norledex.password.R;

public final class LayoutPasswordButtonbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull public final SecondaryButtonComponent negativeAction;
    @NonNull public final PrimaryButtonComponent positiveAction;

    @NonNull
    public static LayoutPasswordButtonbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPasswordButtonbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the new root rather than the parent,
        // which is what bind needs; attaching is done by hand below and then requires a non-null
        // parent.
        final View root = inflater.inflate(R.layout.layout_password_buttonbar, parent, false);
        if ( attachToParent ) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private LayoutPasswordButtonbarBinding(
            @NonNull LinearLayout rootView,
            @NonNull SecondaryButtonComponent negativeAction,
            @NonNull PrimaryButtonComponent positiveAction
    ) {
        this.rootView = rootView;
        this.negativeAction = negativeAction;
        this.positiveAction = positiveAction;
    }

    @NonNull
    public static LayoutPasswordButtonbarBinding bind(@NonNull View rootView) {
        int id;

        // id keeps the last id looked up, so the exception names the missing view; if
        // negativeAction is found but positiveAction is not, the message names positiveAction.
        id = R.id.negativeAction;

        final SecondaryButtonComponent bind_negativeAction = (SecondaryButtonComponent) ViewBindings.findChildViewById(rootView, id);

        if ( null != bind_negativeAction ) {

            id = R.id.positiveAction;

            final PrimaryButtonComponent bind_positiveAction = (PrimaryButtonComponent) ViewBindings.findChildViewById(rootView, id);

            if ( null != bind_positiveAction ) {

                // Throws ClassCastException if the inflated root is not a LinearLayout.
                return new LayoutPasswordButtonbarBinding((LinearLayout) rootView, bind_negativeAction, bind_positiveAction);
            }
        }

        // getResourceName gives the full name of the failing id, in package:id/entry form, for the
        // message.
        final String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
