/*
 * Binds a LinearLayout-rooted layout to five required views: two buttons, an image, a header text
 * and a toolbar. Both inflate methods inflate the layout and pass the root to bind. bind either
 * returns a binding with every field set or throws a NullPointerException naming the first ID it
 * could not find. Every field is final and set once in the private constructor.
 */
package com.norledex.talvolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.talvolor.R;

/**
 * A result of inflating, and binding the variables for an individual XML layout file.
 * Access to the widgets is done through the inner variables.
 */
public final class FragmentTalvolorReviewBinding implements ViewBinding {
    /**
     * Returned by getRoot(); the cast in bind requires the layout's root to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button done;

    @NonNull
    public final ImageView talvolorImage;

    @NonNull
    public final TextView imageCaptureHeader;

    @NonNull
    public final Button retake;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Reached only from bind, after all five lookups succeeded.
     */
    private FragmentTalvolorReviewBinding(@NonNull final LinearLayout rootView,
            @NonNull final Button done, @NonNull final ImageView talvolorImage,
            @NonNull final TextView imageCaptureHeader, @NonNull final Button retake,
            @NonNull final Toolbar toolbar) {
        this.rootView = rootView;
        this.done = done;
        this.talvolorImage = talvolorImage;
        this.imageCaptureHeader = imageCaptureHeader;
        this.retake = retake;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTalvolorReviewBinding inflate(
            @NonNull final LayoutInflater inflater) {
        // Passes no parent and no attachment, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTalvolorReviewBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // attachToRoot is false so the inflater returns the inflated root rather than the parent,
        // which bind needs.
        final View root = inflater.inflate(R.layout.fragment_talvolor_review, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTalvolorReviewBinding bind(@NonNull final View rootView) {
        // A missing required view breaks out so its ID can be reported.
        int id;
        // Checked in the order done, talvolor_image, image_capture_header, retake, toolbar. The
        // first missing ID stops the search and is the one reported.
        missingId: {
            id = R.id.done;
            Button done = ViewBindings.findChildViewById(rootView, id);
            if (done == null) {
                break missingId;
            }

            id = R.id.talvolor_image;
            ImageView talvolorImage = ViewBindings.findChildViewById(rootView, id);
            if (talvolorImage == null) {
                break missingId;
            }

            id = R.id.image_capture_header;
            TextView imageCaptureHeader = ViewBindings.findChildViewById(rootView, id);
            if (imageCaptureHeader == null) {
                break missingId;
            }

            id = R.id.retake;
            Button retake = ViewBindings.findChildViewById(rootView, id);
            if (retake == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Casting throws ClassCastException if the root is of another type.
            return new FragmentTalvolorReviewBinding((LinearLayout) rootView, done, talvolorImage,
                    imageCaptureHeader, retake, toolbar);
        }
        // For example, with retake and toolbar both missing, the retake check breaks first, so id
        // is R.id.retake and only retake is named in the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
