/*
 * Binds an offers card layout with a ConstraintLayout root and eight required child views. These
 * are two ConstraintLayout containers, text views for action, description and card index count,
 * and image views for a chevron, thumbnail background and thumbnail image. bind resolves them in a
 * fixed order, recording each id before looking it up, and builds the binding only when all eight
 * are non-null; otherwise it throws, naming the first missing one. Inflation paths all end in
 * bind, and the binding exposes the root plus each child as public final fields.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class HolderContentCardExclusiveOffersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView action;

    @NonNull
    public final TextView cardIndexCount;

    @NonNull
    public final ImageView chevron;

    @NonNull
    public final TextView description;

    /**
     * textContainer and thumbnailContainer are children found by id, distinct from the root even
     * though all three are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout textContainer;

    @NonNull
    public final ImageView thumbnailBackground;

    @NonNull
    public final ConstraintLayout thumbnailContainer;

    @NonNull
    public final ImageView thumbnailImage;

    /**
     * With no parent, the root gets no layout parameters from a container and is not attached.
     */
    @NonNull
    public static HolderContentCardExclusiveOffersBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HolderContentCardExclusiveOffersBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false returns the card root itself; attaching manually
        // afterwards keeps that root as the input to bind.
        View inflate = layoutInflater.inflate(R.layout.holder_content_card_exclusive_offers, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private HolderContentCardExclusiveOffersBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView action, @NonNull TextView cardIndexCount, @NonNull ImageView chevron,
            @NonNull TextView description, @NonNull ConstraintLayout textContainer,
            @NonNull ImageView thumbnailBackground, @NonNull ConstraintLayout thumbnailContainer,
            @NonNull ImageView thumbnailImage) {
        this.rootView = rootView;
        this.action = action;
        this.cardIndexCount = cardIndexCount;
        this.chevron = chevron;
        this.description = description;
        this.textContainer = textContainer;
        this.thumbnailBackground = thumbnailBackground;
        this.thumbnailContainer = thumbnailContainer;
        this.thumbnailImage = thumbnailImage;
    }

    @NonNull
    public static HolderContentCardExclusiveOffersBinding bind(@NonNull View view) {
        // missingId starts at the first required id and is reassigned before each following
        // lookup. Example: if action, card_index_count and chevron are found but description is
        // not, missingId equals R.id.description when the nested ifs are exited, and that name
        // ends up in the exception.
        int missingId = R.id.action;
        TextView action = (TextView) ViewBindings.findChildViewById(view, R.id.action);
        if (action != null) {
            missingId = R.id.card_index_count;
            TextView cardIndexCount = (TextView) ViewBindings.findChildViewById(view, R.id.card_index_count);
            if (cardIndexCount != null) {
                missingId = R.id.chevron;
                ImageView chevron = (ImageView) ViewBindings.findChildViewById(view, R.id.chevron);
                if (chevron != null) {
                    missingId = R.id.description;
                    TextView description = (TextView) ViewBindings.findChildViewById(view, R.id.description);
                    if (description != null) {
                        missingId = R.id.text_container;
                        // The cast requires the view under text_container to be a
                        // ConstraintLayout; another type raises ClassCastException instead of the
                        // missing-view error.
                        ConstraintLayout textContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.text_container);
                        if (textContainer != null) {
                            missingId = R.id.thumbnail_background;
                            ImageView thumbnailBackground = (ImageView) ViewBindings.findChildViewById(view, R.id.thumbnail_background);
                            if (thumbnailBackground != null) {
                                missingId = R.id.thumbnail_container;
                                ConstraintLayout thumbnailContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.thumbnail_container);
                                if (thumbnailContainer != null) {
                                    missingId = R.id.thumbnail_image;
                                    ImageView thumbnailImage = (ImageView) ViewBindings.findChildViewById(view, R.id.thumbnail_image);
                                    if (thumbnailImage != null) {
                                        // Reached only once all eight lookups succeed, so every
                                        // @NonNull field of the binding holds a found view.
                                        return new HolderContentCardExclusiveOffersBinding((ConstraintLayout) view,
                                                action, cardIndexCount, chevron, description, textContainer,
                                                thumbnailBackground, thumbnailContainer, thumbnailImage);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands missingId into package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
