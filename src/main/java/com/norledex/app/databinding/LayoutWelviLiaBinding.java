package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;

/**
 * This class holds all the data binding objects that would be bind on the XML
 */
public abstract class LayoutWelviLiaBinding extends ViewDataBinding {

    // Setup binding objects and id
    @NonNull
    public final android.widget.FrameLayout welviLiaRegistrationContainer;

    /**
     * Creates the binding with the views found in the layout.
     * @param _bindingComponent the binding component, may be null
     * @param _root the root view
     * @param _localFieldCount the number of observed local fields
     */
    public LayoutWelviLiaBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout welviLiaRegistrationContainer) {
        // Local field count is 0 in the implementation, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        // A FrameLayout looked up by id alone. It has no expressions, so content is meant to be
        // added to it in code.
        this.welviLiaRegistrationContainer = welviLiaRegistrationContainer;
    }

    /**
     * Inflates the layout with the default binding component.
     * @param inflater The layout inflater
     * @return one inflated LayoutWelviLiaBinding
     */
    @NonNull
    public static LayoutWelviLiaBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component.
     *
     * @param inflater The layout inflater
     * @param _bindingComponent The DataBindingComponent object used for binding
     *
     * @return one inflated LayoutWelviLiaBinding
     * Deprecated : use {@link #inflate(LayoutInflater)} instead
     */
    @NonNull
    @Deprecated
    public static LayoutWelviLiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates without a parent. Root layout params take effect only after the caller attaches
        // the view.
        return (LayoutWelviLiaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_micro_mobile_insights, null, false, _bindingComponent);
    }

    /**
     * Inflates the layout with the default binding component.
     *
     * @param inflater The layout inflater
     * @param root Specifies the direct parent of the layout
     * @param attachToRoot If set to true the inflated layout is attached to root
     *
     * @return one inflated LayoutWelviLiaBinding
     */
    @NonNull
    public static LayoutWelviLiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the overload below, with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component.
     *
     * @param inflater The layout inflater
     * @param root Specifies the direct parent of the layout
     * @param attachToRoot If set to true the inflated layout is attached to root
     * @param _bindingComponent The DataBindingComponent object used for binding
     *
     * @return one inflated LayoutWelviLiaBinding
     *
     * Deprecated : use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
     */
    @NonNull
    @Deprecated
    public static LayoutWelviLiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // All inflate paths end here, so the layout resource is named only in these two calls.
        return (LayoutWelviLiaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_micro_mobile_insights, root, attachToRoot, _bindingComponent);
    }

    /**
     * Use to bind one view
     *
     * @param view The view that is assigned the layout
     *
     * @return one bind LayoutWelviLiaBinding
     */
    public static LayoutWelviLiaBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the view with the given binding component.
     * @return one bind LayoutWelviLiaBinding
     */
    @Deprecated
    public static LayoutWelviLiaBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Returns any binding already tagged on the view. Otherwise it maps a new one, so the view
        // must come from this layout.
        return (LayoutWelviLiaBinding)bind(_bindingComponent, view, R.layout.layout_micro_mobile_insights);
    }
}
