/*
 * Holds typed references to the profile activity's layout: inflate builds the activity_profile
 * view tree and hands its root to bind, which finds the nav_host_fragment child, and the resulting
 * object exposes that container plus the CoordinatorLayout root.
 */
package com.norledex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.profile.R;

public final class ActivityProfileBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final FragmentContainerView navHostFragment;

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflating with attachToRoot false makes the inflater return the new layout root rather
        // than parent, which bind needs; attaching is then done by hand, so attachToRoot true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_profile, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    private ActivityProfileBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.navHostFragment = navHostFragment;
    }

    @NonNull
    public static ActivityProfileBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.nav_host_fragment;
            FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment != null) {
                // bind expects rootView itself to be a CoordinatorLayout; any other type makes
                // this cast throw ClassCastException.
                return new ActivityProfileBinding((CoordinatorLayout) rootView, navHostFragment);
            }
            break missingId;
        }
        // Reached only when the lookup found nothing; id still holds the searched id, so the
        // message names it, ending in id/nav_host_fragment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
