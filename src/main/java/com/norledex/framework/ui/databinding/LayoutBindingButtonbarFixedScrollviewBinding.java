/*
 * Holds the views and the model variable for a layout with a button bar above a scroll view. It
 * also offers static inflate and bind entry points that always resolve to the
 * layout_binding_buttonbar_fixed_scrollview resource. The short overloads forward to the
 * deprecated ones and pass DataBindingUtil.getDefaultComponent(). getModel only returns the stored
 * field. setModel is left to the implementation in this package, which stores the model and
 * schedules a rebind.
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

public abstract class LayoutBindingButtonbarFixedScrollviewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.norledex.framework.ui.views.ButtonBar buttonbar;
    @NonNull
    public final android.widget.ScrollView scrollview;
    // variables
    @Bindable
    protected com.norledex.framework.ui.binding.BindingDialogHeaderIconModel mModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The two view
     * references are set once here and, being final, are never reassigned.
     */
    public LayoutBindingButtonbarFixedScrollviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.norledex.framework.ui.views.ButtonBar buttonbar
        , android.widget.ScrollView scrollview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonbar = buttonbar;
        this.scrollview = scrollview;
    }

    /**
     * The implementation stores the value in mModel, marks it dirty and requests a rebind. A null
     * model makes the button bar bind with null and zeros.
     */
    public abstract void setModel(@Nullable com.norledex.framework.ui.binding.BindingDialogHeaderIconModel Model);
    @Nullable
    public com.norledex.framework.ui.binding.BindingDialogHeaderIconModel getModel() {
        return mModel;
    }

    @NonNull
    public static LayoutBindingButtonbarFixedScrollviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutBindingButtonbarFixedScrollviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutBindingButtonbarFixedScrollviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBindingButtonbarFixedScrollviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the binding produced for this layout resource extends this class.
        return (LayoutBindingButtonbarFixedScrollviewBinding)ViewDataBinding.inflateInternal(inflater, com.norledex.framework.ui.R.layout.layout_binding_buttonbar_fixed_scrollview, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static LayoutBindingButtonbarFixedScrollviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutBindingButtonbarFixedScrollviewBinding)ViewDataBinding.inflateInternal(inflater, com.norledex.framework.ui.R.layout.layout_binding_buttonbar_fixed_scrollview, null, false, bindingComponent);
    }
    @Deprecated
    public static LayoutBindingButtonbarFixedScrollviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Unlike the inflate variants, this path starts from an existing view and looks up the
        // binding by the same layout id.
        return (LayoutBindingButtonbarFixedScrollviewBinding)bind(bindingComponent, view, com.norledex.framework.ui.R.layout.layout_binding_buttonbar_fixed_scrollview);
    }

}
