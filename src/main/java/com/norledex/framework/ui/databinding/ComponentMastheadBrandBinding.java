/*
 * Declares the brand masthead binding's single ImageView field and its factories. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * call ViewDataBinding's inflateInternal or static bind with R.layout.component_masthead_brand.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;

import com.norledex.framework.ui.R;

/**
 * Binding of the component_masthead_brand layout; it binds no variable and exposes the view with id navigationLogo.
 */
public abstract class ComponentMastheadBrandBinding extends ViewDataBinding {

    @NonNull
    public final ImageView navigationLogo;

    public ComponentMastheadBrandBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView navigationLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once from the subclass's mapped slot 1; the field is final, so it stays the same
        // view for the life of the binding.
        this.navigationLogo = navigationLogo;
    }

    @NonNull
    public static ComponentMastheadBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and with attachToRoot true the inflated views are also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComponentMastheadBrandBinding inflate(@NonNull LayoutInflater inflater) {
        // A null root and false: the layout is built without a parent and is not attached.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ComponentMastheadBrandBinding bind(@NonNull View view) {
        // Works on a root already inflated from component_masthead_brand; it does not inflate
        // anything.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ComponentMastheadBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ComponentMastheadBrandBinding>inflateInternal(inflater, R.layout.component_masthead_brand, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ComponentMastheadBrandBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's static bind returns a general binding, which is cast here to this
        // type.
        return (ComponentMastheadBrandBinding) bind(component, view, R.layout.component_masthead_brand);
    }
}
