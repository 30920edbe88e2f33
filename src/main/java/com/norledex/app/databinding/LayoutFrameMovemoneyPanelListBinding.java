/*
 * Holds typed references to the five views of the layout_frame_movemoney_panel_list layout,
 * together with the bindable BindingDialogHeaderModel that drives them. Bindings are built by the
 * static inflate and bind factories. The overloads without a component fill in DataBindingUtil's
 * default component and forward to the overloads that pass this layout's resource id to
 * ViewDataBinding. The concrete subclass supplies the resolved views through the constructor and
 * implements setModel, storing the model in mModel so that getModel can return it.
 */
package com.norledex.app.databinding;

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

import com.norledex.app.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderModel;
import com.norledex.framework.ui.views.ButtonBar;

public abstract class LayoutFrameMovemoneyPanelListBinding extends ViewDataBinding {

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ButtonBar buttonBar;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final TextView header;

    @NonNull
    public final View lineSeparator;

    /**
     * Holds the last model given to setModel and is null until one is set; it is marked bindable
     * so observers of this binding can hear when it is replaced.
     */
    @Bindable
    protected BindingDialogHeaderModel mModel;

    /**
     * Views arrive already resolved by the subclass from the mapped layout; _localFieldCount is
     * the number of observable objects the subclass can watch at once.
     */
    public LayoutFrameMovemoneyPanelListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomDivider, ButtonBar buttonBar, FrameLayout content, TextView header, View lineSeparator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.buttonBar = buttonBar;
        this.content = content;
        this.header = header;
        this.lineSeparator = lineSeparator;
    }

    /**
     * Implementations store the model in mModel and schedule a rebind; the subclass below also
     * moves its change observation to the new model.
     */
    public abstract void setModel(@Nullable BindingDialogHeaderModel model);

    @Nullable
    public BindingDialogHeaderModel getModel() {
        return mModel;
    }

    @NonNull
    public static LayoutFrameMovemoneyPanelListBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFrameMovemoneyPanelListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the returned root view is detached and
        // the caller must add it to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
    @Deprecated
    @NonNull
    public static LayoutFrameMovemoneyPanelListBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new view is added to root; otherwise root only supplies
        // layout parameters for the inflated view.
        return ViewDataBinding.<LayoutFrameMovemoneyPanelListBinding>inflateInternal(inflater, R.layout.layout_frame_movemoney_panel_list, root, attachToRoot, component);
    }

    /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
    @Deprecated
    @NonNull
    public static LayoutFrameMovemoneyPanelListBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        return ViewDataBinding.<LayoutFrameMovemoneyPanelListBinding>inflateInternal(inflater, R.layout.layout_frame_movemoney_panel_list, null, false, component);
    }

    /**
     * Wraps a view tree that already exists; the result of the base bind is cast to this type, so
     * the view is expected to come from layout_frame_movemoney_panel_list.
     */
    public static LayoutFrameMovemoneyPanelListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
    @Deprecated
    public static LayoutFrameMovemoneyPanelListBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutFrameMovemoneyPanelListBinding)bind(component, view, R.layout.layout_frame_movemoney_panel_list);
    }
}
