/*
 * Defines the binding type for the layout_frame_main_coordinator layout and exposes its content
 * FrameLayout as a final field set once by the constructor. Each inflate overload either inflates
 * that layout resource through ViewDataBinding.inflateInternal or attaches to an existing view
 * through bind. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated forms, which do the actual work.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutFrameMainCoordinatorBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout content;

    public LayoutFrameMainCoordinatorBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }

    @Deprecated
    @NonNull
    public static LayoutFrameMainCoordinatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the parent for layout parameters, and the inflated view is added to it
        // only when attachToRoot is true.
        return ViewDataBinding.<LayoutFrameMainCoordinatorBinding>inflateInternal(inflater, com.norledex.app.R.layout.layout_frame_main_coordinator, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutFrameMainCoordinatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFrameMainCoordinatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument form, so the result has no parent and is not attached; the
        // caller must add the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutFrameMainCoordinatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutFrameMainCoordinatorBinding>inflateInternal(inflater, com.norledex.app.R.layout.layout_frame_main_coordinator, null, false, component);
    }

    @Deprecated
    public static LayoutFrameMainCoordinatorBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns a general binding for this layout id, and the cast narrows
        // it to this type.
        return (LayoutFrameMainCoordinatorBinding)bind(component, view, com.norledex.app.R.layout.layout_frame_main_coordinator);
    }

    public static LayoutFrameMainCoordinatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
