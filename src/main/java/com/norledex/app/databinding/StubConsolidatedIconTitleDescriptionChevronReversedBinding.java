/*
 * View binding for R.layout.stub_consolidated_icon_title_description_chevron_reversed, with the
 * same fields and ids as the non-reversed chevron binding: root CardView, also exposed as
 * container, action icon, content and link text, description icon and inner ConstraintLayout.
 * inflate creates the view without attaching, optionally adds it to the parent, and hands it to
 * bind. bind checks action, content, description_icon, inner_container and link_content in that
 * order and throws NullPointerException with the resource name of the first one missing.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class StubConsolidatedIconTitleDescriptionChevronReversedBinding implements
    ViewBinding {

    @NonNull
    private final CardView rootView;
    @NonNull
    public final ImageView action;
    /**
     * Refers to the same object as rootView; it is taken from the root, not looked up by id.
     */
    @NonNull
    public final CardView container;
    @NonNull
    public final TextView content;
    @NonNull
    public final ImageView descriptionIcon;
    @NonNull
    public final ConstraintLayout innerContainer;
    @NonNull
    public final TextView linkContent;

    private StubConsolidatedIconTitleDescriptionChevronReversedBinding(@NonNull CardView rootView,
            @NonNull ImageView action, @NonNull CardView container, @NonNull TextView content,
            @NonNull ImageView descriptionIcon, @NonNull ConstraintLayout innerContainer,
            @NonNull TextView linkContent) {
        this.rootView = rootView;
        this.action = action;
        this.container = container;
        this.content = content;
        this.descriptionIcon = descriptionIcon;
        this.innerContainer = innerContainer;
        this.linkContent = linkContent;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static StubConsolidatedIconTitleDescriptionChevronReversedBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StubConsolidatedIconTitleDescriptionChevronReversedBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached; attaching happens through addView below, so
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(
            R.layout.stub_consolidated_icon_title_description_chevron_reversed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return StubConsolidatedIconTitleDescriptionChevronReversedBinding.bind(root);
    }

    @NonNull
    public static StubConsolidatedIconTitleDescriptionChevronReversedBinding bind(
        @NonNull View rootView) {

        int id;
        // Breaking out of this labelled block is how a missing child reaches the exception below,
        // with id still set to that child's id.
        missingId: {
            id = R.id.action;
            ImageView action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            // Casting the root before the remaining lookups means a root of another type fails
            // with ClassCastException rather than a missing-id error.
            CardView container = (CardView) rootView;

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.description_icon;
            ImageView descriptionIcon = ViewBindings.findChildViewById(rootView, id);
            if (descriptionIcon == null) {
                break missingId;
            }

            id = R.id.inner_container;
            ConstraintLayout innerContainer = ViewBindings.findChildViewById(rootView, id);
            if (innerContainer == null) {
                break missingId;
            }

            id = R.id.link_content;
            TextView linkContent = ViewBindings.findChildViewById(rootView, id);
            if (linkContent == null) {
                break missingId;
            }

            return new StubConsolidatedIconTitleDescriptionChevronReversedBinding((CardView) rootView, action,
                container, content, descriptionIcon, innerContainer, linkContent);
        }
        // getResourceName turns the failing id into its resource name, for example
        // R.id.link_content when only the last lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
