/*
 * Wraps the simple_row layout, whose root is a FrameLayout, for view binding: both inflate
 * overloads inflate the layout and pass its root to bind, which null-checks it and builds the
 * binding around it.
 */
package com.norledex.framework.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.framework.services.R;

/**
 * View binding class for {@code simple_row.xml}.
 */
public final class SimpleRowBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private SimpleRowBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is never attached during inflation; when attachToParent is true the root is
        // added to parent afterwards, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.simple_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleRowBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if rootView is not a FrameLayout.
        return new SimpleRowBinding((FrameLayout) rootView);
    }
}
