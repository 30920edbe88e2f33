/*
 * Exposes the progress bar and label of R.layout.component_progress_indicator together with the
 * bound ProgressIndicatorComponentBindingModel, and provides static inflate and bind factories.
 * Each plain factory resolves DataBindingUtil's default component and forwards to an Object-typed
 * overload that passes the layout id to ViewDataBinding. setModel is left abstract. The concrete
 * subclass stores the model in mModel, observes it and schedules view updates.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.progressIndicator.ProgressIndicatorComponentBindingModel;
import com.norledex.framework.ui.R;

public abstract class ComponentProgressIndicatorBinding extends ViewDataBinding {

    /**
     * Null until setModel is called. getModel returns whatever was last stored, including null.
     */
    @Bindable
    protected ProgressIndicatorComponentBindingModel mModel;

    /**
     * Receives model.getProgress() in the subclass's executeBindings.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Shows the model's percentage string and takes the model's text color.
     */
    @NonNull
    public final TextView text;

    /**
     * The subclass passes 1 as _localFieldCount, one observable slot for the model. The two views
     * arrive already resolved from the layout.
     */
    public ComponentProgressIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressBar, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.text = text;
    }

    public abstract void setModel(@Nullable ProgressIndicatorComponentBindingModel model);

    @Nullable
    public ProgressIndicatorComponentBindingModel getModel() {
        return mModel;
    }

    @NonNull
    public static ComponentProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params, and attachToRoot decides whether the inflated view is
        // also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComponentProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root is detached and gets no container layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ComponentProgressIndicatorBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of inflating. The result is not annotated
        // @NonNull.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ComponentProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here, with the fixed layout id.
        return ViewDataBinding.<ComponentProgressIndicatorBinding>inflateInternal(inflater, R.layout.component_progress_indicator, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ComponentProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ComponentProgressIndicatorBinding>inflateInternal(inflater, R.layout.component_progress_indicator, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ComponentProgressIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general ViewDataBinding result to this type.
        return (ComponentProgressIndicatorBinding)bind(component, view, R.layout.component_progress_indicator);
    }
}
