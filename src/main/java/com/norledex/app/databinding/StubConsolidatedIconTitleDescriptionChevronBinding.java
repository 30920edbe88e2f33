/*
 * View binding for R.layout.stub_consolidated_icon_title_description_chevron, exposing the root
 * CardView, both as the root and as container, plus the action icon, content text, description
 * icon, inner ConstraintLayout and link text found by id. The inflate overloads create the layout
 * without attaching it, add it to the parent only when asked, and pass it to bind. bind resolves
 * the children in a fixed order and throws NullPointerException naming the first id it could not
 * find.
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

public final class StubConsolidatedIconTitleDescriptionChevronBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;
    @NonNull
    public final ImageView action;
    /**
     * container is the root CardView itself, not a child, so getRoot and container return the same
     * object.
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

    private StubConsolidatedIconTitleDescriptionChevronBinding(@NonNull CardView rootView,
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
    public static StubConsolidatedIconTitleDescriptionChevronBinding inflate(
        @NonNull LayoutInflater inflater) {
        // No parent is given, so the binding's root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StubConsolidatedIconTitleDescriptionChevronBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; a requested attach is done by addView below, which throws
        // on a null parent.
        View root = inflater.inflate(
            R.layout.stub_consolidated_icon_title_description_chevron, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return StubConsolidatedIconTitleDescriptionChevronBinding.bind(root);
    }

    @NonNull
    public static StubConsolidatedIconTitleDescriptionChevronBinding bind(@NonNull View rootView) {

        int id;
        // Each lookup sets id before searching, so breaking out of this block leaves id at the
        // child that was missing.
        missingId: {
            id = R.id.action;
            ImageView action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            // The root needs no lookup; a root that is not a CardView throws ClassCastException
            // here, before content and the later ids are checked.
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

            return new StubConsolidatedIconTitleDescriptionChevronBinding(
                    (CardView) rootView, action, container, content, descriptionIcon, innerContainer, linkContent);
        }
        // Resolves the id held when the lookup failed, for example R.id.content when action was
        // found but content was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
