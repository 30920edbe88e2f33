/*
 * Gives typed access to the views of the guided-tour card layout. The inflate overloads inflate
 * that layout and pass the root to bind. bind checks that the message, image and title children
 * exist, then builds the instance through the private constructor. The root LinearLayout is held
 * twice: as rootView for getRoot and as guidedTourLayout.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

/**
 * The fragment_micro_mobile_insights_guided_tour_card.
 */
@SuppressWarnings("unused")
public final class FragmentWelviLiaGuidedTourCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, because bind stores the root under both fields.
     */
    @NonNull
    public final LinearLayout guidedTourLayout;

    @NonNull
    public final TextView message;

    @NonNull
    public final ImageView simpleImage;

    @NonNull
    public final TextView title;

    @NonNull
    public static FragmentWelviLiaGuidedTourCardBinding inflate(
            @SuppressWarnings("unused") @NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWelviLiaGuidedTourCardBinding inflate(
            @SuppressWarnings("unused") @NonNull LayoutInflater inflater,
            @SuppressWarnings("unused") @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false here so layout params come from parent while attaching happens below.
        // parent must be non-null when attachToParent is true.
        final View root = inflater.inflate(R.layout.fragment_micro_mobile_insights_guided_tour_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private FragmentWelviLiaGuidedTourCardBinding(@NonNull final LinearLayout rootView,
                                                             @NonNull final LinearLayout guidedTourLayout,
                                                             @NonNull final TextView message,
                                                             @NonNull final ImageView simpleImage,
                                                             @NonNull final TextView title) {
        this.rootView = rootView;
        this.guidedTourLayout = guidedTourLayout;
        this.message = message;
        this.simpleImage = simpleImage;
        this.title = title;
    }

    @NonNull
    public static FragmentWelviLiaGuidedTourCardBinding bind(@NonNull final View view) {
        // Tracks the id being searched, so a failed check can report it by name.
        int id;
        missingId: {
            // If the layout root is not a LinearLayout, this cast throws ClassCastException.
            final LinearLayout guidedTourLayout = (LinearLayout) view;
            // Children are checked in the order message, simple_image, title, and the first one
            // missing ends the block.
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(view, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.simple_image;
            ImageView simpleImage = ViewBindings.findChildViewById(view, id);
            if (simpleImage == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }

            return new FragmentWelviLiaGuidedTourCardBinding((LinearLayout) view, guidedTourLayout, message,
                    simpleImage, title);
        }
        // Reached only through a break. The name comes in package:type/entry form and goes into
        // the NullPointerException message.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
