/*
 * Binds the profile landing layout, a CoordinatorLayout holding a ComposeView: inflate builds
 * fragment_profile_landing, and bind finds compose_view and keeps it together with the root.
 */
package com.norledex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.profile.R;

public final class FragmentProfileLandingBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final ComposeView composeView;

    @NonNull
    public static FragmentProfileLandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached returns the layout root for bind; when attachToParent is true the
        // root is added to parent, which must then be non-null.
        View root = inflater.inflate(R.layout.fragment_profile_landing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    private FragmentProfileLandingBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @NonNull
    public static FragmentProfileLandingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.compose_view;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView != null) {
                // rootView must be a CoordinatorLayout, otherwise this cast throws
                // ClassCastException.
                return new FragmentProfileLandingBinding((CoordinatorLayout) rootView, composeView);
            }
            break missingId;
        }
        // Only reached when compose_view was not found; id still holds R.id.compose_view, so the
        // message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
