/*
 * Binds the activity_otvc layout, whose root is a CoordinatorLayout, and exposes its FrameLayout
 * container. Both inflate paths inflate the layout and forward the root to bind, which resolves
 * that single required child before building the binding.
 */
package com.norledex.otvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.otvc.R;

public final class ActivityOtvcBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final FrameLayout container;

    @NonNull
    public static ActivityOtvcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOtvcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is never attached by the inflater itself. When attachToParent is true it is
        // added through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_otvc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOtvcBinding bind(@NonNull View view) {
         {
            int id = R.id.container;
            FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(view, id);
            // A missing container fails fast with the resource name of R.id.container in the
            // exception message.
            if (container == null) {
                String missingId = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
             else {
                // Callers of bind must pass the layout's root view, since it is cast to
                // CoordinatorLayout without a check.
                return new ActivityOtvcBinding((CoordinatorLayout) view, container);
            }
        }
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    private ActivityOtvcBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

}
