/*
 * Gives typed access to the profile occupation screen layout. inflate builds
 * fragment_profile_occupation and hands its root to bind, which searches for each child by id and
 * wraps buttons, content and loadingView in their own bindings. Those three must exist, checked in
 * that order, or bind throws naming the first missing one; appBarLayout, descriptionTitle,
 * navigationTitle, title and toolbar may each be null, so code using them must check first.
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

public final class FragmentProfileOccupationBinding implements ViewBinding {
    /**
     * Typed as View rather than a layout class, so bind does no cast on the root.
     */
    @NonNull
    private final View rootView;
    @Nullable
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LayoutProfileButtonbarBinding buttons;
    @NonNull
    public final LayoutProfileOccupationBinding content;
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
    public static FragmentProfileOccupationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileOccupationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With false the inflater returns the new root instead of parent, as bind requires; the
        // root is attached afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_profile_occupation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private FragmentProfileOccupationBinding(@NonNull View rootView, @Nullable AppBarLayout appBarLayout,
            @NonNull LayoutProfileButtonbarBinding buttons, @NonNull LayoutProfileOccupationBinding content,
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
    public static FragmentProfileOccupationBinding bind(@NonNull View rootView) {
        int id;
        // Each required lookup that fails breaks out of this block; id keeps the value it had at
        // that point for the error message.
        missingId: {
            id = R.id.appBarLayout;
            // If the layout lacks this view, the field is null.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);

            id = R.id.buttons;
            View buttons = ViewBindings.findChildViewById(rootView, id);
            // buttons is the first required view; when it is missing, content and loadingView are
            // never searched.
            if (buttons == null) {
                break missingId;
            }
            LayoutProfileButtonbarBinding binding_buttons = LayoutProfileButtonbarBinding.bind(buttons);

            id = R.id.content;
            View content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            LayoutProfileOccupationBinding binding_content = LayoutProfileOccupationBinding.bind(content);

            id = R.id.description_title;
            TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);

            id = R.id.loadingView;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            // Reaching here means buttons and content were found and bound; a missing loadingView
            // still aborts the whole bind.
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

            // Optional views are passed as their lookups returned them, null or not.
            return new FragmentProfileOccupationBinding(rootView, appBarLayout, binding_buttons, binding_content,
                    descriptionTitle, binding_loadingView, navigationTitle, title, toolbar);
        }
        // Example: with no content view, id is R.id.content, getResourceName gives a name of the
        // form package:id/content, and the NullPointerException message ends with it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
