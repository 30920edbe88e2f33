/*
 * Binds the activity_otvc2 layout, whose root is a CoordinatorLayout, and exposes its navFragment
 * container. Both inflate overloads inflate the layout and pass the root to bind, which finds the
 * one required child and builds the binding through the private constructor.
 */
package com.norledex.otvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.otvc.R;

public final class ActivityOtvc2Binding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final FragmentContainerView navFragment;

    @NonNull
    public static ActivityOtvc2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOtvc2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params.
        // Attaching happens separately below, so parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_otvc2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOtvc2Binding bind(@NonNull View view) {
         {
            int id = R.id.navFragment;
            FragmentContainerView navFragment = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
            // If the layout has no navFragment, bind throws here and names the id through
            // getResourceName, instead of returning a binding with a null field.
            if (navFragment == null) {
                String missingId = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
             else {
                // The cast requires the view given to bind to be the layout's CoordinatorLayout
                // root; any other type throws ClassCastException.
                return new ActivityOtvc2Binding((CoordinatorLayout) view, navFragment);
            }
        }
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    private ActivityOtvc2Binding(@NonNull CoordinatorLayout rootView,
            @NonNull FragmentContainerView navFragment) {
        this.rootView = rootView;
        this.navFragment = navFragment;
    }

}
