/*
 * Wraps the stories activity layout, whose root is a single FrameLayout, in a view binding. Each
 * inflate overload inflates the layout and hands the root to bind, which casts it once and stores
 * it as both the root and the container, so the two fields always refer to the same view.
 */
package com.norledex.stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.stories.R;

public final class ActivityStoriesBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout storiesActivityContainer;

    @NonNull
    public static ActivityStoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStoriesBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the binding can add the view itself; when attachToParent
        // is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_stories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    private ActivityStoriesBinding(@NonNull FrameLayout rootView,
                                   @NonNull FrameLayout storiesActivityContainer) {
        this.rootView = rootView;
        this.storiesActivityContainer = storiesActivityContainer;
    }

    @NonNull
    public static ActivityStoriesBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The container is the root view itself, so a root that is not a FrameLayout fails this
        // cast with ClassCastException.
        FrameLayout storiesActivityContainer = (FrameLayout) rootView;

        return new ActivityStoriesBinding((FrameLayout) rootView, storiesActivityContainer);
    }
}
