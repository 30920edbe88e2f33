/*
 * Binds the read-only banner layout that pairs a body text with an action text under a
 * LinearLayout root. inflate creates the view tree and delegates to bind, which resolves the two
 * TextViews by ID before the private constructor stores them. A missing text stops binding with a
 * NullPointerException that names its ID.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.R;

/**
 * Both text fields point into the same inflated tree that getRoot returns, so changes made through
 * them show up in that root.
 */
public final class FieldComponentSimpleUnlockDebitCardBannerWithActionTextReadonlyBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;

    /**
     * The action text
     */
    @NonNull
    public final TextView collapsibleSubHeaderBannerActionText;

    /**
     * The body of message
     */
    @NonNull
    public final TextView collapsibleSubHeaderBannerBodyText;

    /**
     * Creates a detached banner; the caller must add getRoot to a container to show it.
     */
    @NonNull
    public static FieldComponentSimpleUnlockDebitCardBannerWithActionTextReadonlyBinding inflate(
        @NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and the root is added here only when asked; with
     * attachToParent true, a null parent ends in a NullPointerException from addView.
     */
    @NonNull
    public static FieldComponentSimpleUnlockDebitCardBannerWithActionTextReadonlyBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent)
    {
        View root = inflater.inflate(R.layout.field_component_simple_unlock_debit_card_banner_with_action_text_readonly, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Receives views that bind has already checked for null.
     */
    private FieldComponentSimpleUnlockDebitCardBannerWithActionTextReadonlyBinding(
        @NonNull LinearLayout rootView, @NonNull TextView collapsibleSubHeaderBannerActionText,
        @NonNull TextView collapsibleSubHeaderBannerBodyText) {
        this.rootView = rootView;
        this.collapsibleSubHeaderBannerActionText = collapsibleSubHeaderBannerActionText;
        this.collapsibleSubHeaderBannerBodyText = collapsibleSubHeaderBannerBodyText;
    }

    /**
     * rootView must be a LinearLayout whose subtree has both IDs; the cast to LinearLayout runs
     * only after both lookups succeed.
     */
    @NonNull
    public static FieldComponentSimpleUnlockDebitCardBannerWithActionTextReadonlyBinding bind(
        @NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // The action text is looked up first, so when both texts are absent the message names
        // collapsible_sub_header_banner_action_text.
        missingId: {
            id = R.id.collapsible_sub_header_banner_action_text;
            TextView collapsibleSubHeaderBannerActionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (collapsibleSubHeaderBannerActionText == null) {
                break missingId;
            }

            id = R.id.collapsible_sub_header_banner_body_text;
            TextView collapsibleSubHeaderBannerBodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (collapsibleSubHeaderBannerBodyText == null) {
                break missingId;
            }

            return new FieldComponentSimpleUnlockDebitCardBannerWithActionTextReadonlyBinding((LinearLayout) rootView,
                collapsibleSubHeaderBannerActionText, collapsibleSubHeaderBannerBodyText);
        }
        // Reached only through a break, so id is the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
