/*
 * Binds the password-validation layout, a ConstraintLayout root with a heading, a strength title,
 * an indicator and an info button, and four requirement text views for length, lowercase,
 * uppercase and number-or-symbol. Both inflate overloads inflate
 * R.layout.layout_password_validation and hand the root to bind. bind looks up the eight children
 * in turn, each lookup nested inside the previous null check, and builds the binding only when all
 * eight are found. The first missing view stops the chain and is named in the thrown exception.
 */
package com.norledex.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.password.R;

public final class LayoutPasswordValidationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull public final TextView heading;
    @NonNull public final TextView passwordStrengthIndicator;
    /**
     * This is the only ImageButton child; bind casts passwordStrengthInfo to ImageButton, so a
     * view of another type under that id throws ClassCastException.
     */
    @NonNull public final ImageButton passwordStrengthInfo;
    @NonNull public final TextView passwordStrengthTitle;
    @NonNull public final TextView passwordValidationLength;
    @NonNull public final TextView passwordValidationLowercaseLetter;
    @NonNull public final TextView passwordValidationNumberOrSymbol;
    @NonNull public final TextView passwordValidationUppercaseLetter;

    @NonNull
    public static LayoutPasswordValidationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPasswordValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the inflated root instead of parent, so bind receives
        // the layout's own root; attaching happens on the next lines.
        final View root = inflater.inflate(R.layout.layout_password_validation, parent, false);
        if ( attachToParent ) {
            // Reached only when attachToParent is true, which requires parent to be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private LayoutPasswordValidationBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView heading,
            @NonNull TextView passwordStrengthIndicator,
            @NonNull ImageButton passwordStrengthInfo,
            @NonNull TextView passwordStrengthTitle,
            @NonNull TextView passwordValidationLength,
            @NonNull TextView passwordValidationLowercaseLetter,
            @NonNull TextView passwordValidationNumberOrSymbol,
            @NonNull TextView passwordValidationUppercaseLetter
    ) {
        this.rootView = rootView;
        this.heading = heading;
        this.passwordStrengthIndicator = passwordStrengthIndicator;
        this.passwordStrengthInfo = passwordStrengthInfo;
        this.passwordStrengthTitle = passwordStrengthTitle;
        this.passwordValidationLength = passwordValidationLength;
        this.passwordValidationLowercaseLetter = passwordValidationLowercaseLetter;
        this.passwordValidationNumberOrSymbol = passwordValidationNumberOrSymbol;
        this.passwordValidationUppercaseLetter = passwordValidationUppercaseLetter;
    }

    @NonNull
    public static LayoutPasswordValidationBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup and read after the chain, so it always names the
        // view whose lookup just failed.
        int id;

        id = R.id.heading;

        final TextView bind_heading = (TextView) ViewBindings.findChildViewById(rootView, id);

        if ( null != bind_heading ) {

            // Each later lookup runs only after the earlier one succeeded; a failure skips all
            // remaining lookups and falls through to the throw.
            id = R.id.passwordStrengthIndicator;

            final TextView bind_passwordStrengthIndicator = (TextView) ViewBindings.findChildViewById(rootView, id);

            if ( null != bind_passwordStrengthIndicator ) {

                id = R.id.passwordStrengthInfo;

                final ImageButton bind_passwordStrengthInfo = (ImageButton) ViewBindings.findChildViewById(rootView, id);

                if ( null != bind_passwordStrengthInfo ) {

                    id = R.id.passwordStrengthTitle;

                    final TextView bind_passwordStrengthTitle = (TextView) ViewBindings.findChildViewById(rootView, id);

                    if ( null != bind_passwordStrengthTitle ) {

                        id = R.id.passwordValidationLength;

                        final TextView bind_passwordValidationLength = (TextView) ViewBindings.findChildViewById(rootView, id);

                        if ( null != bind_passwordValidationLength ) {

                            id = R.id.passwordValidationLowercaseLetter;

                            final TextView bind_passwordValidationLowercaseLetter = (TextView) ViewBindings.findChildViewById(rootView, id);

                            if ( null != bind_passwordValidationLowercaseLetter ) {

                                id = R.id.passwordValidationNumberOrSymbol;

                                final TextView bind_passwordValidationNumberOrSymbol = (TextView) ViewBindings.findChildViewById(rootView, id);

                                if ( null != bind_passwordValidationNumberOrSymbol ) {

                                    id = R.id.passwordValidationUppercaseLetter;

                                    // This is the last of eight lookups: if only
                                    // passwordValidationUppercaseLetter is absent, id still holds
                                    // R.id.passwordValidationUppercaseLetter when the chain falls
                                    // through, and the message names it.
                                    final TextView bind_passwordValidationUppercaseLetter = (TextView) ViewBindings.findChildViewById(rootView, id);

                                    if ( null != bind_passwordValidationUppercaseLetter ) {

                                        // The root cast throws ClassCastException if the layout
                                        // root is not a ConstraintLayout.
                                        return new LayoutPasswordValidationBinding((ConstraintLayout) rootView, bind_heading, bind_passwordStrengthIndicator, bind_passwordStrengthInfo, bind_passwordStrengthTitle, bind_passwordValidationLength, bind_passwordValidationLowercaseLetter, bind_passwordValidationNumberOrSymbol, bind_passwordValidationUppercaseLetter);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the failing id into its full package:id/entry name for the
        // message.
        final String missingId = rootView.getResources().getResourceName(id);

        // A missing view is reported as NullPointerException rather than as a null return, so
        // callers never receive a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
