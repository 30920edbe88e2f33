/*
 * View binding for the activity_systemaccess_my_profile layout, whose root is a coordinator layout
 * holding a fragment container. inflate always inflates without attaching and then calls bind.
 * bind looks up the container by id and uses the root itself as both rootView and
 * coordinateLayout. A missing container makes bind throw with the resource name of the id it could
 * not find.
 */
package com.norledex.cdi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.cdi.R;

public final class ActivitySystemaccessMyProfileBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final CoordinatorLayout coordinateLayout;

    @NonNull
    public final FragmentContainerView fragmentContainerView;

    private ActivitySystemaccessMyProfileBinding(@NonNull CoordinatorLayout rootView,
                                                 @NonNull CoordinatorLayout coordinateLayout,
                                                 @NonNull FragmentContainerView fragmentContainerView) {
        this.rootView = rootView;
        this.coordinateLayout = coordinateLayout;
        this.fragmentContainerView = fragmentContainerView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the same object that is stored in coordinateLayout.
        return rootView;
    }

    @NonNull
    public static ActivitySystemaccessMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySystemaccessMyProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout itself rather than the
        // parent, and the view is added to the parent by hand when asked.
        View root = inflater.inflate(R.layout.activity_systemaccess_my_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySystemaccessMyProfileBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup break out to the shared error path, with id still
        // holding the id that was searched.
        missingId: {
            id = R.id.fragmentContainerView;
            FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerView == null) {
                break missingId;
            }

            // Throws ClassCastException when the root view is not a CoordinatorLayout.
            CoordinatorLayout coordinateLayout = (CoordinatorLayout) rootView;

            return new ActivitySystemaccessMyProfileBinding((CoordinatorLayout) rootView, coordinateLayout,
                    fragmentContainerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
