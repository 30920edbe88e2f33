/*
 * Exposes the container, icon, badge and label views of R.layout.component_quick_action together
 * with the bound QuickActionComponentBindingModel, plus static inflate and bind factories. The
 * plain factories fetch DataBindingUtil's default component and forward to the Object-typed
 * overloads, which pass the layout id to ViewDataBinding. setModel is abstract. The concrete
 * subclass stores the model, observes it, and updates the badge, the image and the label from it.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.quickaction.QuickActionComponentBindingModel;
import com.norledex.framework.ui.R;

public abstract class ComponentQuickActionBinding extends ViewDataBinding {

    /**
     * Null until setModel runs. getModel returns the last stored value.
     */
    @Bindable
    protected QuickActionComponentBindingModel mModel;

    /**
     * Gets its background, text and visibility from the model's badge properties.
     */
    @NonNull
    public final TextView quickActionBadge;

    /**
     * The layout root. The subclass binds no model property to it.
     */
    @NonNull
    public final LinearLayout quickActionContainer;

    /**
     * Shows the model's drawable.
     */
    @NonNull
    public final ImageView quickActionImage;

    /**
     * Gets its text, size and text appearance from the model.
     */
    @NonNull
    public final TextView quickActionText;

    /**
     * The parameter order is badge, container, image, label. The subclass fills it from array
     * indexes 2, 0, 1 and 3, so changing either order breaks the casts.
     */
    public ComponentQuickActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView quickActionBadge, LinearLayout quickActionContainer, ImageView quickActionImage,
            TextView quickActionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.quickActionBadge = quickActionBadge;
        this.quickActionContainer = quickActionContainer;
        this.quickActionImage = quickActionImage;
        this.quickActionText = quickActionText;
    }

    public abstract void setModel(@Nullable QuickActionComponentBindingModel model);

    @Nullable
    public QuickActionComponentBindingModel getModel() {
        return mModel;
    }

    @NonNull
    public static ComponentQuickActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params, and attachToRoot decides whether the new view is also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComponentQuickActionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the caller must attach the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ComponentQuickActionBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating. The result is not annotated @NonNull.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ComponentQuickActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here, with the fixed layout id.
        return ViewDataBinding.<ComponentQuickActionBinding>inflateInternal(inflater, R.layout.component_quick_action, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ComponentQuickActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ComponentQuickActionBinding>inflateInternal(inflater, R.layout.component_quick_action, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ComponentQuickActionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general ViewDataBinding result to this type.
        return (ComponentQuickActionBinding)bind(component, view, R.layout.component_quick_action);
    }
}
