/*
 * View binding for the discovery screen layout. inflate builds the view tree from
 * activity_discovery and hands it to bind, which looks up five required children by ID and wraps
 * them, with the root, in a holder of final fields. Callers get the action and skip buttons, the
 * pager, its circle indicator and the title image as fields, and getRoot returns the
 * RelativeLayout. A missing child makes bind throw at once, so a partly filled binding never
 * exists.
 */
package com.norledex.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.norledex.welcome.R;
import com.viewpagerindicator.CirclePageIndicator;

public final class ActivityDiscoveryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Button discoveryActionButton;
    @NonNull
    public final ViewPager discoveryPager;
    @NonNull
    public final CirclePageIndicator discoveryPagerIndicator;
    @NonNull
    public final Button discoverySkipButton;
    @NonNull
    public final ImageView discoveryTitleImage;

    private ActivityDiscoveryBinding(@NonNull RelativeLayout rootView, @NonNull Button discoveryActionButton,
            @NonNull ViewPager discoveryPager, @NonNull CirclePageIndicator discoveryPagerIndicator,
            @NonNull Button discoverySkipButton, @NonNull ImageView discoveryTitleImage) {
        this.rootView = rootView;
        this.discoveryActionButton = discoveryActionButton;
        this.discoveryPager = discoveryPager;
        this.discoveryPagerIndicator = discoveryPagerIndicator;
        this.discoverySkipButton = discoverySkipButton;
        this.discoveryTitleImage = discoveryTitleImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {

        // Inflates with no parent, so the view is not attached anywhere and gets no layout params
        // from a parent.
        return inflate(inflater, null, false);

    }

    @NonNull
    public static ActivityDiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view afterwards, so bind receives
        // the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_discovery, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDiscoveryBinding bind(@NonNull View rootView) {

        // id is reassigned before each lookup, so on failure it still holds the ID of the first
        // child that was not found.
        int id = R.id.discovery_action_button;
        Button actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = R.id.discovery_pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager != null) {
                id = R.id.discovery_pager_indicator;
                CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
                if (indicator != null) {
                    id = R.id.discovery_skip_button;
                    Button skipButton = ViewBindings.findChildViewById(rootView, id);
                    if (skipButton != null) {
                        id = R.id.discovery_title_image;
                        ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
                        if (titleImage != null) {
                            // The root is cast to RelativeLayout; a layout with another root type
                            // throws ClassCastException here.
                            return new ActivityDiscoveryBinding((RelativeLayout) rootView, actionButton, pager, indicator, skipButton, titleImage);
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. For example, if the pager is absent, id is
        // discovery_pager and the message names that resource; the later checks never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
