/*
 * Binds the button bar layout, rooted at a LinearLayout, to its two required actions. It is built
 * either through inflate or by bind alone, as the landing binding does on the root of its buttons
 * include. Either way, bind finds negativeAction, then positiveAction, and throws naming the first
 * one missing.
 */
package com.norledex.talvolor.databinding;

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
import com.norledex.talvolor.R;

/**
 * A result of inflating, and binding the variables for an individual XML layout file.
 * Access to the widgets is done through the inner variables.
 */
public final class LayoutTalvolorButtonbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up first, so if both actions are absent the message names negativeAction.
     */
    @NonNull
    public final SecondaryButtonComponent negativeAction;

    @NonNull
    public final PrimaryButtonComponent positiveAction;

    private LayoutTalvolorButtonbarBinding(@NonNull final LinearLayout rootView,
            @NonNull final SecondaryButtonComponent negativeAction,
            @NonNull final PrimaryButtonComponent positiveAction) {
        this.rootView = rootView;
        this.negativeAction = negativeAction;
        this.positiveAction = positiveAction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTalvolorButtonbarBinding inflate(
            @NonNull final LayoutInflater inflater) {
        // No parent and no attachment: the root receives no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTalvolorButtonbarBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Inflated unattached so bind gets the inflated root, not the parent; attaching below
        // needs a non-null parent.
        final View root = inflater.inflate(R.layout.layout_talvolor_buttonbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTalvolorButtonbarBinding bind(@NonNull final View rootView) {
        // A missing required view breaks out so its ID can be reported.
        int id;
        missingId: {
            id = R.id.negativeAction;
            SecondaryButtonComponent negativeAction = ViewBindings.findChildViewById(rootView, id);
            if (negativeAction == null) {
                break missingId;
            }

            id = R.id.positiveAction;
            PrimaryButtonComponent positiveAction = ViewBindings.findChildViewById(rootView, id);
            if (positiveAction == null) {
                break missingId;
            }

            // When called from the landing binding this casts the buttons include root, so that
            // root must be a LinearLayout or ClassCastException is thrown.
            return new LayoutTalvolorButtonbarBinding((LinearLayout) rootView, negativeAction,
                    positiveAction);
        }
        // For example, a bar missing only positiveAction passes the first check, breaks with id
        // set to R.id.positiveAction, and that name is reported.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
