/*
 * Wraps the profile address screen layout in typed fields. inflate builds fragment_profile_address
 * and passes its root to bind, which looks up each child by id in a fixed order, wraps the
 * buttons, content and loadingView children in their own binding classes, and fails on the first
 * of those three that is missing. The other five lookups may return null and are stored as such,
 * so callers must null-check appBarLayout, the three TextViews and toolbar.
 */
package com.norledex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.databinding.LayoutLoaderBinding;
import com.norledex.profile.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentProfileAddressBinding implements ViewBinding {
    /**
     * Kept as a plain View, so bind accepts any root type without a cast.
     */
    @NonNull
    private final View rootView;
    @Nullable
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LayoutProfileButtonbarBinding buttons;
    @NonNull
    public final LayoutProfileAddressBinding content;
    @Nullable
    public final TextView descriptionTitle;
    @NonNull
    public final LayoutLoaderBinding loadingView;
    @Nullable
    public final TextView navigationTitle;
    @Nullable
    public final TextView title;
    @Nullable
    public final Toolbar toolbar;

    @NonNull
    public static FragmentProfileAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent false here makes the inflater return the inflated root instead of parent;
        // attaching is then done by hand, which requires parent to be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.fragment_profile_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private FragmentProfileAddressBinding(@NonNull View rootView, @Nullable AppBarLayout appBarLayout,
            @NonNull LayoutProfileButtonbarBinding buttons, @NonNull LayoutProfileAddressBinding content,
            @Nullable TextView descriptionTitle, @NonNull LayoutLoaderBinding loadingView,
            @Nullable TextView navigationTitle, @Nullable TextView title, @Nullable Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.buttons = buttons;
        this.content = content;
        this.descriptionTitle = descriptionTitle;
        this.loadingView = loadingView;
        this.navigationTitle = navigationTitle;
        this.title = title;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentProfileAddressBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, after a break, it still names the view that was
        // not found.
        int id;
        missingId: {
            id = R.id.appBarLayout;
            // No null check: if the layout lacks this view, the field stays null.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);

            id = R.id.buttons;
            View buttons = ViewBindings.findChildViewById(rootView, id);
            // Breaking out of the labelled block skips every later lookup and goes straight to the
            // exception below.
            if (buttons == null) {
                break missingId;
            }
            LayoutProfileButtonbarBinding binding_buttons = LayoutProfileButtonbarBinding.bind(buttons);

            id = R.id.content;
            View content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            LayoutProfileAddressBinding binding_content = LayoutProfileAddressBinding.bind(content);

            id = R.id.description_title;
            TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);

            id = R.id.loadingView;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            LayoutLoaderBinding binding_loadingView = LayoutLoaderBinding.bind(loadingView);

            id = R.id.navigation_title;
            TextView navigationTitle = ViewBindings.findChildViewById(rootView, id);

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);

            // Reached only when buttons, content and loadingView were all found; the optional
            // views are passed in whatever state their lookup left them.
            return new FragmentProfileAddressBinding(rootView, appBarLayout, binding_buttons, binding_content,
                    descriptionTitle, binding_loadingView, navigationTitle, title, toolbar);
        }
        // Example: with content absent, id is R.id.content and getResourceName gives a name of the
        // form package:id/content, so the message ends with id/content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
