package com.norledex.stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.component.card.CardContainerComponent;
import com.norledex.stories.R;

/**
 * The Class HolderStoryPreviewBinding.
 */
public final class HolderStoryPreviewBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot(). It is the same view object that bind()
     * also exposes as storyContainer.
     */
    @NonNull
    private final LinearLayout rootView;

    /** The category container. */
    @NonNull
    public final FrameLayout categoryContainer;

    /** The category image. */
    @NonNull
    public final ImageView categoryImage;

    /** The story container. */
    @NonNull
    public final LinearLayout storyContainer;

    /** The story preview container. */
    @NonNull
    public final CardContainerComponent storyPreviewContainer;

    /** The story preview image. */
    @NonNull
    public final ImageView storyPreviewImage;

    /** The story title. */
    @NonNull
    public final TextView storyTitle;

    /**
     * Inflate.
     *
     * @param inflater the inflater
     *
     * @return the holder story preview binding
     */
    @NonNull
    public static HolderStoryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no layout params come from a container and the view is
        // left detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate.
     *
     * @param inflater   the inflater
     * @param parent     the parent
     * @param attachToParent the attach to parent
     *
     * @return the holder story preview binding
     */
    @NonNull
    public static HolderStoryPreviewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false here, so the inflater never attaches the view. When attachToParent
        // is true, the view is added on the next line instead, and the binding still wraps the
        // inflated root rather than the parent.
        final View root = inflater.inflate(R.layout.holder_story_preview, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        // Any required child missing from the inflated layout makes this throw a
        // NullPointerException.
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Instantiates a new holder story preview binding.
     *
     * @param rootView             the root view
     * @param categoryContainer    the category container
     * @param categoryImage        the category image
     * @param storyContainer       the story container
     * @param storyPreviewContainer the story preview container
     * @param storyPreviewImage    the story preview image
     * @param storyTitle           the story title
     */
    private HolderStoryPreviewBinding(
            @NonNull LinearLayout rootView,
            @NonNull FrameLayout categoryContainer,
            @NonNull ImageView categoryImage,
            @NonNull LinearLayout storyContainer,
            @NonNull CardContainerComponent storyPreviewContainer,
            @NonNull ImageView storyPreviewImage,
            @NonNull TextView storyTitle) {
        this.rootView = rootView;
        this.categoryContainer = categoryContainer;
        this.categoryImage = categoryImage;
        this.storyContainer = storyContainer;
        this.storyPreviewContainer = storyPreviewContainer;
        this.storyPreviewImage = storyPreviewImage;
        this.storyTitle = storyTitle;
    }

    /**
     * Bind.
     *
     * @param rootView the root view
     *
     * @return the holder story preview binding
     */
    @NonNull
    public static HolderStoryPreviewBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported by name.
        int id;
        // Each lookup sets id first, so leaving this block early reports the view that was not
        // found. Only when every view is found does the method return from inside the block.
        missingId: {
            id = R.id.category_container;
            // findChildViewById searches the descendants of rootView by id. Its result is typed to
            // match the local variable.
            FrameLayout categoryContainer = ViewBindings.findChildViewById(rootView, id);
            if (categoryContainer == null) {
                break missingId;
            }

            id = R.id.category_image;
            ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
            if (categoryImage == null) {
                break missingId;
            }

            // storyContainer is the root itself, not a child found by id, so it needs no lookup
            // and no null check. rootView must be a LinearLayout, or this cast throws
            // ClassCastException.
            LinearLayout storyContainer = (LinearLayout) rootView;

            id = R.id.story_preview_container;
            CardContainerComponent storyPreviewContainer = ViewBindings.findChildViewById(rootView, id);
            if (storyPreviewContainer == null) {
                break missingId;
            }

            id = R.id.story_preview_image;
            ImageView storyPreviewImage = ViewBindings.findChildViewById(rootView, id);
            if (storyPreviewImage == null) {
                break missingId;
            }

            id = R.id.story_title;
            TextView storyTitle = ViewBindings.findChildViewById(rootView, id);
            if (storyTitle == null) {
                break missingId;
            }

            // rootView is passed both as the root and as storyContainer, so both fields refer to
            // one view.
            return new HolderStoryPreviewBinding((LinearLayout) rootView, categoryContainer,
                    categoryImage, storyContainer, storyPreviewContainer, storyPreviewImage,
                    storyTitle);
        }
        // getResourceName turns the numeric id into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
