/*
 * Holds typed references to the nine views of the layout_frame_movemoney_panel_list_navigation
 * layout: the header, button bar and content area plus a left button, a right button, a button
 * divider and a navigation container. It also carries the bindable BindingDialogHeaderModel that
 * drives these views. Bindings come from the static inflate and bind factories. The overloads
 * without a component use DataBindingUtil's default component and forward to the overloads that
 * hand this layout's resource id to ViewDataBinding. The concrete subclass resolves the views,
 * passes them to the constructor and, in setModel, keeps mModel current for getModel.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderModel;
import com.norledex.framework.ui.views.ButtonBar;

public abstract class LayoutFrameMovemoneyPanelListNavigationBinding extends ViewDataBinding {

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ButtonBar buttonBar;

    @NonNull
    public final View buttonDivider;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final TextView header;

    @NonNull
    public final Button leftButton;

    @NonNull
    public final View lineSeparator;

    @NonNull
    public final LinearLayout navigationContainer;

    @NonNull
    public final Button rightButton;

    /**
     * Holds the last model passed to setModel and is null before any is set; it is bindable so
     * observers of this binding learn when it is replaced.
     */
    @Bindable
    protected BindingDialogHeaderModel mModel;

    /**
     * The views are already resolved from the mapped layout by the subclass; _localFieldCount is
     * the number of observable objects it watches, four in the subclass below.
     */
    public LayoutFrameMovemoneyPanelListNavigationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View bottomDivider, ButtonBar buttonBar, View buttonDivider,
        FrameLayout content, TextView header, Button leftButton, View lineSeparator,
        LinearLayout navigationContainer, Button rightButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.buttonBar = buttonBar;
        this.buttonDivider = buttonDivider;
        this.content = content;
        this.header = header;
        this.leftButton = leftButton;
        this.lineSeparator = lineSeparator;
        this.navigationContainer = navigationContainer;
        this.rightButton = rightButton;
    }

    /**
     * Implementations store the model, move their change observation to it and schedule a rebind.
     */
    public abstract void setModel(@Nullable BindingDialogHeaderModel model);

    @Nullable
    public BindingDialogHeaderModel getModel() {
        return mModel;
    }

    @NonNull
    public static LayoutFrameMovemoneyPanelListNavigationBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFrameMovemoneyPanelListNavigationBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Uses a null parent and attachToRoot false, so the root view comes back detached and the
        // caller must place it in a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static LayoutFrameMovemoneyPanelListNavigationBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only lends
        // layout parameters.
        return ViewDataBinding
            .<LayoutFrameMovemoneyPanelListNavigationBinding>inflateInternal(inflater, R.layout.layout_frame_movemoney_panel_list_navigation,
                root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static LayoutFrameMovemoneyPanelListNavigationBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding
            .<LayoutFrameMovemoneyPanelListNavigationBinding>inflateInternal(inflater, R.layout.layout_frame_movemoney_panel_list_navigation,
                null, false, component);
    }

    /**
     * Wraps an already inflated view tree; the base bind result is cast, so the view is expected
     * to come from layout_frame_movemoney_panel_list_navigation.
     */
    public static LayoutFrameMovemoneyPanelListNavigationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @Deprecated
    public static LayoutFrameMovemoneyPanelListNavigationBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (LayoutFrameMovemoneyPanelListNavigationBinding) bind(component, view,
            R.layout.layout_frame_movemoney_panel_list_navigation);
    }
}
