/*
 * Binds the fragment_profile_direct layout, whose only named child is a loading view: inflate
 * builds the layout, and bind looks up loadingView, wraps it in LayoutLoaderBinding and keeps it
 * alongside the ConstraintLayout root.
 */
package com.norledex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.databinding.LayoutLoaderBinding;
import com.norledex.profile.R;

public final class FragmentProfileDirectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LayoutLoaderBinding loadingView;

    @NonNull
    public static FragmentProfileDirectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileDirectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach so it returns the layout root, not parent; adding to
        // parent happens afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_profile_direct, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private FragmentProfileDirectBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutLoaderBinding loadingView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
    }

    @NonNull
    public static FragmentProfileDirectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.loadingView;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            // A missing loadingView breaks to the exception below with id still set to
            // R.id.loadingView.
            if (loadingView == null) {
                break missingId;
            }
            LayoutLoaderBinding binding_loadingView = LayoutLoaderBinding.bind(loadingView);

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentProfileDirectBinding((ConstraintLayout) rootView, binding_loadingView);
        }
        // The resource name looked up here has the form package:id/loadingView and is appended to
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
