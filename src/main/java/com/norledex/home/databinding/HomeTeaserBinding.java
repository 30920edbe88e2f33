/*
 * Binds the home_teaser layout so callers reach the teaser as a field instead of searching the
 * view tree. Whether the view is freshly inflated or already exists, it passes through bind. bind
 * looks up the OfferTeaser child by its ID and keeps it together with the LinearLayout root.
 */
package com.norledex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.modules.mto.views.OfferTeaser;
import com.norledex.home.R;

/**
 * A view binding class for the layout home_teaser
 */
public final class HomeTeaserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final OfferTeaser mtoOfferTeaser;

    private HomeTeaserBinding(@NonNull LinearLayout rootView, @NonNull OfferTeaser mtoOfferTeaser) {
        this.rootView = rootView;
        this.mtoOfferTeaser = mtoOfferTeaser;
    }

    @NonNull
    public static HomeTeaserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeTeaserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_teaser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeTeaserBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a missing view exit to the single error path below; only a
        // successful lookup returns from inside it.
        missingId: {
            id = R.id.mto_offer_teaser;
            OfferTeaser mtoOfferTeaser = ViewBindings.findChildViewById(rootView, id);
            if (mtoOfferTeaser == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new HomeTeaserBinding((LinearLayout) rootView, mtoOfferTeaser);
        }
        // Turns the numeric ID back into its resource name, so the exception message names the
        // view that was absent rather than an opaque integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
