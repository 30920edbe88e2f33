/*
 * Binds the discovery boarding card layout, where the LinearLayout root doubles as discoveryLayout
 * and bind looks up the title, message and image beneath it. inflate builds the root from
 * R.layout.fragment_discovery_boarding_card and routes it through bind. bind throws a
 * NullPointerException naming the first of those three IDs it cannot find.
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

import com.norledex.android.mobi.R;

public final class FragmentDiscoveryBoardingCardBinding {
    @NonNull
    public final LinearLayout discoveryLayout;

    @NonNull
    public final TextView message;

    @NonNull
    public final ImageView simpleImage;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    private FragmentDiscoveryBoardingCardBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout discoveryLayout, @NonNull TextView message,
            @NonNull ImageView simpleImage, @NonNull TextView title) {
        this.rootView = rootView;
        this.discoveryLayout = discoveryLayout;
        this.message = message;
        this.simpleImage = simpleImage;
        this.title = title;
    }

    @NonNull
    public static FragmentDiscoveryBoardingCardBinding bind(@NonNull View rootView) {
        // The root itself is the discoveryLayout view, so this cast runs before any lookup and
        // throws ClassCastException if the root is not a LinearLayout.
        LinearLayout discoveryLayout = (LinearLayout) rootView;

        int id;
        // Checks message, then simple_image, then title; id holds the ID under check, so if only
        // title is absent the error reports title.
        missingId: {
            id = R.id.message;
            TextView message = rootView.findViewById(R.id.message);
            if (message != null) {
                id = R.id.simple_image;
                ImageView simpleImage = rootView.findViewById(R.id.simple_image);
                if (simpleImage != null) {
                    id = R.id.title;
                    TextView title = rootView.findViewById(R.id.title);
                    if (title != null) {
                        return new FragmentDiscoveryBoardingCardBinding((LinearLayout) rootView, discoveryLayout,
                                message, simpleImage, title);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentDiscoveryBoardingCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiscoveryBoardingCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind receives the card root itself; attachToParent then
        // decides whether it is added to parent.
        View root = inflater.inflate(R.layout.fragment_discovery_boarding_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }
}
