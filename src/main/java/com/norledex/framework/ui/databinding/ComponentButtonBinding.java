/*
 * Declares the abstract binding for R.layout.component_button. It holds the button container, the
 * button text view and a bindable ButtonComponentBindingModel that a subclass writes in setModel.
 * The static factories either inflate that layout or attach to a view already inflated from it.
 * The overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). getModel returns the last model stored, or null before
 * one is set.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.button.ButtonComponentBindingModel;
import com.norledex.framework.ui.R;

public abstract class ComponentButtonBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout buttonContainer;

    @NonNull
    public final TextView buttonText;

    @Bindable
    protected ButtonComponentBindingModel mModel;

    public ComponentButtonBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount,
                                  FrameLayout buttonContainer,
                                  TextView buttonText
    ) {
        // The base class receives the number of observable slots the subclass will register; the
        // two views are stored exactly as passed in.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContainer = buttonContainer;
        this.buttonText = buttonText;
    }

    public abstract void setModel(@Nullable ButtonComponentBindingModel model);

    @Nullable
    public ButtonComponentBindingModel getModel() {
        return mModel;
    }

    @NonNull
    public static ComponentButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComponentButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the binding with no parent and without attaching, which leaves placing the root
        // view to the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ComponentButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root,
                                                 boolean attachToRoot,
                                                 @Nullable Object component) {
        // ViewDataBinding.inflateInternal inflates R.layout.component_button and returns the
        // binding created for it; component may be null.
        return ViewDataBinding.<ComponentButtonBinding>inflateInternal(inflater, R.layout.component_button, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ComponentButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        return ViewDataBinding.<ComponentButtonBinding>inflateInternal(inflater, R.layout.component_button, null, false, component);
    }

    @Deprecated
    public static ComponentButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's binding belongs to R.layout.component_button.
        return (ComponentButtonBinding) ViewDataBinding.bind(component, view, R.layout.component_button);
    }
}
