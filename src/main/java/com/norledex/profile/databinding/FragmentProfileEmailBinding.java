/*
 * Binds the profile email screen layout to typed fields. inflate creates fragment_profile_email
 * and passes its root to bind, which resolves children by id in a fixed order and wraps buttons,
 * content and loadingView in their own binding classes. Those three are required, and the first
 * one missing, in that order, raises the exception; appBarLayout, descriptionTitle,
 * navigationTitle, title and toolbar are looked up without checks and may be null.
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

public final class FragmentProfileEmailBinding implements ViewBinding {
    /**
     * rootView is a plain View, so bind stores whatever root it is given without a cast.
     */
    @NonNull
    private final View rootView;
    @Nullable
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LayoutProfileButtonbarBinding buttons;
    @NonNull
    public final LayoutProfileEmailBinding content;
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
    public static FragmentProfileEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the inflated root, which bind needs, instead of
        // parent; the root is then added to parent by hand, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_profile_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private FragmentProfileEmailBinding(@NonNull View rootView, @Nullable AppBarLayout appBarLayout,
            @NonNull LayoutProfileButtonbarBinding buttons, @NonNull LayoutProfileEmailBinding content,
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
    public static FragmentProfileEmailBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so the exception code after it can read the last id
        // tried.
        int id;
        missingId: {
            id = R.id.appBarLayout;
            // Optional: the result is stored even when null.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);

            id = R.id.buttons;
            View buttons = ViewBindings.findChildViewById(rootView, id);
            if (buttons == null) {
                break missingId;
            }
            LayoutProfileButtonbarBinding binding_buttons = LayoutProfileButtonbarBinding.bind(buttons);

            id = R.id.content;
            // content is only searched after buttons was found, so a layout missing both reports
            // buttons.
            View content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            LayoutProfileEmailBinding binding_content = LayoutProfileEmailBinding.bind(content);

            id = R.id.description_title;
            TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);

            id = R.id.loadingView;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            // A missing loader view breaks out here after buttons and content have already been
            // bound; those bindings are then discarded.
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

            // All required views were found; nullable ones go in as found.
            return new FragmentProfileEmailBinding(rootView, appBarLayout, binding_buttons, binding_content,
                    descriptionTitle, binding_loadingView, navigationTitle, title, toolbar);
        }
        // Example: if loadingView is absent, id equals R.id.loadingView and the message ends with
        // its resource name, of the form package:id/loadingView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
