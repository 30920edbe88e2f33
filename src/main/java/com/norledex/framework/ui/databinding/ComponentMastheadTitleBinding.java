/*
 * Holds the title view and the bound model for the masthead title layout, and offers static
 * factories that build a binding either by inflating R.layout.component_masthead_title or by
 * attaching to a view that already exists. The plain factories fetch DataBindingUtil's default
 * component and forward to the Object-typed overloads, which pass the layout id to
 * ViewDataBinding. setModel is abstract, and getModel returns whatever the subclass stored in
 * mModel.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.masthead.MastheadBindingModel;
import com.norledex.framework.ui.R;

public abstract class ComponentMastheadTitleBinding extends ViewDataBinding {

    /**
     * Only subclass implementations of setModel write this field. It stays null until a model is
     * assigned, and getModel returns it unchanged.
     */
    @Bindable
    protected MastheadBindingModel mModel;

    /**
     * Assigned once in the constructor from a view the subclass has already resolved. The
     * subclass's executeBindings writes the model's text into it.
     */
    @NonNull
    public final TextView navigationTitle;

    /**
     * _localFieldCount sets how many observable slots the base class tracks. The subclass passes
     * 1, for its single model.
     */
    public ComponentMastheadTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView navigationTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationTitle = navigationTitle;
    }

    public abstract void setModel(@Nullable MastheadBindingModel model);

    @Nullable
    public MastheadBindingModel getModel() {
        return mModel;
    }

    @NonNull
    public static ComponentMastheadTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComponentMastheadTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no container layout params are applied and nothing is attached, so the
        // caller must add the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ComponentMastheadTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ComponentMastheadTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here. The fixed layout id decides which XML is inflated and
        // which binding type comes back.
        return ViewDataBinding.<ComponentMastheadTitleBinding>inflateInternal(inflater, R.layout.component_masthead_title, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ComponentMastheadTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ComponentMastheadTitleBinding>inflateInternal(inflater, R.layout.component_masthead_title, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ComponentMastheadTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns the general ViewDataBinding type.
        return (ComponentMastheadTitleBinding)bind(component, view, R.layout.component_masthead_title);
    }
}
