/*
 * Holds the views and the model variable for a layout with a title masthead, its app bar
 * container, a button bar and a content container. The static inflate and bind methods always use
 * the layout_binding_buttonbar_masthead_component resource. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms. The model is stored in mModel,
 * which getModel returns as is. setModel is implemented in this package's subclass, which binds
 * the header title, navigation type and button bar.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBindingButtonbarMastheadComponentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.norledex.component.masthead.TitleMastheadComponent actionBar;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout actionBarContainer;
    @NonNull
    public final com.norledex.framework.ui.views.ButtonBar buttonbar;
    @NonNull
    public final android.widget.FrameLayout container;
    // variables
    @Bindable
    protected com.norledex.framework.ui.binding.BindingDialogHeaderIconModel mModel;

    /**
     * _localFieldCount is the number of observable slots registered by the subclass. The four
     * views are fixed for the life of the binding.
     */
    public LayoutBindingButtonbarMastheadComponentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.norledex.component.masthead.TitleMastheadComponent actionBar
        , com.google.android.material.appbar.AppBarLayout actionBarContainer
        , com.norledex.framework.ui.views.ButtonBar buttonbar
        , android.widget.FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.actionBarContainer = actionBarContainer;
        this.buttonbar = buttonbar;
        this.container = container;
    }

    /**
     * The implementation registers the model, stores it in mModel and schedules a rebind that
     * updates the masthead and the button bar.
     */
    public abstract void setModel(@Nullable com.norledex.framework.ui.binding.BindingDialogHeaderIconModel Model);
    @Nullable
    public com.norledex.framework.ui.binding.BindingDialogHeaderIconModel getModel() {
        return mModel;
    }

    @NonNull
    public static LayoutBindingButtonbarMastheadComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutBindingButtonbarMastheadComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutBindingButtonbarMastheadComponentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBindingButtonbarMastheadComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the binding made for this layout resource extends this class.
        return (LayoutBindingButtonbarMastheadComponentBinding)ViewDataBinding.inflateInternal(inflater, com.norledex.framework.ui.R.layout.layout_binding_buttonbar_masthead_component, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static LayoutBindingButtonbarMastheadComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutBindingButtonbarMastheadComponentBinding)ViewDataBinding.inflateInternal(inflater, com.norledex.framework.ui.R.layout.layout_binding_buttonbar_masthead_component, null, false, bindingComponent);
    }
    @Deprecated
    public static LayoutBindingButtonbarMastheadComponentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Starts from an existing view and resolves the binding by the same layout id as the
        // inflate variants.
        return (LayoutBindingButtonbarMastheadComponentBinding)bind(bindingComponent, view, com.norledex.framework.ui.R.layout.layout_binding_buttonbar_masthead_component);
    }

}
