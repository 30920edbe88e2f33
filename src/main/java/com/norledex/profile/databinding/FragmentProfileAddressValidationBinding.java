/*
 * Gives typed access to the address validation screen layout. inflate builds
 * fragment_profile_address_validation and hands the root to bind, which looks up children by id,
 * wraps buttons and content in their own binding classes and throws if either is missing.
 * appBarLayout, descriptionTitle, navigationTitle, title and toolbar are optional and may be null.
 * Unlike the address screen binding, there is no loading view here.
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

import com.norledex.profile.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentProfileAddressValidationBinding implements ViewBinding {
    /**
     * A plain View root, so any root view type is accepted without a cast.
     */
    @NonNull
    private final View rootView;
    @Nullable
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LayoutProfileButtonbarBinding buttons;
    @NonNull
    public final LayoutProfileAddressValidationBinding content;
    @Nullable
    public final TextView descriptionTitle;
    @Nullable
    public final TextView navigationTitle;
    @Nullable
    public final TextView title;
    @Nullable
    public final Toolbar toolbar;

    @NonNull
    public static FragmentProfileAddressValidationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileAddressValidationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes the inflater return the layout root rather than
        // parent, which is what bind must receive; when attachToParent is true, parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.fragment_profile_address_validation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private FragmentProfileAddressValidationBinding(@NonNull View rootView, @Nullable AppBarLayout appBarLayout,
            @NonNull LayoutProfileButtonbarBinding buttons,
            @NonNull LayoutProfileAddressValidationBinding content, @Nullable TextView descriptionTitle,
            @Nullable TextView navigationTitle, @Nullable TextView title, @Nullable Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.buttons = buttons;
        this.content = content;
        this.descriptionTitle = descriptionTitle;
        this.navigationTitle = navigationTitle;
        this.title = title;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentProfileAddressValidationBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed required lookup break to the shared exception code,
        // with id still holding the id that was searched.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);

            id = R.id.buttons;
            View buttons = ViewBindings.findChildViewById(rootView, id);
            // buttons is checked before content, so if both are absent the message names buttons.
            if (buttons == null) {
                break missingId;
            }
            LayoutProfileButtonbarBinding binding_buttons = LayoutProfileButtonbarBinding.bind(buttons);

            id = R.id.content;
            View content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            LayoutProfileAddressValidationBinding binding_content = LayoutProfileAddressValidationBinding.bind(content);

            id = R.id.description_title;
            // Optional lookups never break; a missing view simply yields a null field.
            TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);

            id = R.id.navigation_title;
            TextView navigationTitle = ViewBindings.findChildViewById(rootView, id);

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);

            return new FragmentProfileAddressValidationBinding(rootView, appBarLayout, binding_buttons, binding_content,
                    descriptionTitle, navigationTitle, title, toolbar);
        }
        // Turns the numeric id into its resource name, such as one ending in id/content, so the
        // message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
