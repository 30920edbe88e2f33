/*
 * Declares the masthead binding's single view field and its factories. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those call ViewDataBinding's inflateInternal or static bind with
 * R.layout.component_masthead.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.Toolbar;

import com.norledex.framework.ui.R;

/**
 * Binding of the component_masthead layout; it binds no variable and exposes the view with id actionbar.
 */
public abstract class ComponentMastheadBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar actionbar;

    public ComponentMastheadBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar actionbar) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stored once from the subclass's mapped slot 1; the field is final, so it stays the same
        // view for the life of the binding.
        this.actionbar = actionbar;
    }

    @NonNull
    public static ComponentMastheadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and with attachToRoot true the inflated views are also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComponentMastheadBinding inflate(@NonNull LayoutInflater inflater) {
        // A null root and false: the layout is built without a parent, gets no layout params from
        // one and is not attached.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ComponentMastheadBinding bind(@NonNull View view) {
        // Works on a root already inflated from component_masthead; it does not inflate anything.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ComponentMastheadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ComponentMastheadBinding>inflateInternal(inflater, R.layout.component_masthead, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ComponentMastheadBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's static bind returns a general binding, which is cast here to this
        // type.
        return (ComponentMastheadBinding) bind(component, view, R.layout.component_masthead);
    }
}
