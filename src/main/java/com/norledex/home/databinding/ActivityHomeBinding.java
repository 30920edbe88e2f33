/*
 * Wraps the root ConstraintLayout of the activity_home layout so callers get a typed root view.
 * Both inflate overloads end in bind, which only checks for null and casts, because this binding
 * exposes no child views by ID.
 */
package com.norledex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norledex.home.R;

/**
 * A view binding class for the layout activity_home
 */
public final class ActivityHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityHomeBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching, then adds the view by hand
        // below. parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        if (rootView == null) {
          throw new NullPointerException("rootView");
        }

        // The cast succeeds only if the view is a ConstraintLayout; any other root view type
        // throws ClassCastException.
        return new ActivityHomeBinding((ConstraintLayout) rootView);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
