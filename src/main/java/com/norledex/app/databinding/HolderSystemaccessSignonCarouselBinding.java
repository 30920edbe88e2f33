/*
 * Binds a FrameLayout root that holds two ImageViews: a carousel placeholder and the image itself.
 * inflate creates the view tree and passes it to bind. bind finds both children by id and then
 * builds the holder through the private constructor. If either child is absent, the exception
 * names the id that failed.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class HolderSystemaccessSignonCarouselBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView carouselPlaceholder;

    @NonNull
    public final ImageView image;

    @NonNull
    public static HolderSystemaccessSignonCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderSystemaccessSignonCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens below and needs a non-null
        // parent when the flag is true.
        View root = inflater.inflate(R.layout.holder_systemaccess_signon_carousel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    private HolderSystemaccessSignonCarouselBinding(@NonNull FrameLayout rootView, @NonNull ImageView carouselPlaceholder,
                                                    @NonNull ImageView image) {
        this.rootView = rootView;
        this.carouselPlaceholder = carouselPlaceholder;
        this.image = image;
    }

    @NonNull
    public static HolderSystemaccessSignonCarouselBinding bind(@NonNull View view) {
        
        int id;
        missingId: {
            // Lookups run in field order, so when both views are absent the exception names
            // carousel_placeholder, the first one checked.
            id = R.id.carousel_placeholder;
            ImageView carouselPlaceholder = ViewBindings.findChildViewById(view, id);
            if (carouselPlaceholder == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image == null) {
                break missingId;
            }

            // Casting the root to FrameLayout throws ClassCastException for any other root type;
            // this line is reached only after both children were found.
            return new HolderSystemaccessSignonCarouselBinding((FrameLayout) view,
                carouselPlaceholder, image);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
