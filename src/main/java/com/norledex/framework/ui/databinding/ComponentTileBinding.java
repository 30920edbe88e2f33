/*
 * Declares the binding for the component_tile layout, exposing its container LinearLayout and a
 * bindable TileComponentBindingModel. Each static bind and inflate overload hands off to
 * ViewDataBinding and fills in the default DataBindingComponent when none is given. A subclass
 * implements setModel and decides how the model reaches the views.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.tile.TileComponentBindingModel;
import com.norledex.framework.ui.R;

public abstract class ComponentTileBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    /**
     * Null until a subclass stores a model through setModel, and getModel returns it unchanged.
     */
    @Bindable
    protected TileComponentBindingModel mModel;

    /**
     * i is the number of observable fields the subclass tracks, passed straight to
     * ViewDataBinding.
     */
    public ComponentTileBinding(Object obj, View view, int i, LinearLayout linearLayout) {
        super(obj, view, i);
        this.container = linearLayout;
    }

    /**
     * The view must be the root of a component_tile hierarchy for the cast in the delegate to
     * hold.
     */
    public static ComponentTileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentTileBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ComponentTileBinding) bind(obj, view, R.layout.component_tile);
    }

    @NonNull
    public static ComponentTileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComponentTileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // z is forwarded as the attach-to-parent flag for viewGroup.
        return inflate(inflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentTileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object obj) {
        // Inflates without a parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return (ComponentTileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_tile, null
                , false, obj);
    }

    @Deprecated
    @NonNull
    public static ComponentTileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ComponentTileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_tile, viewGroup
                , z, obj);
    }

    @Nullable
    public TileComponentBindingModel getModel() {
        return this.mModel;
    }

    public abstract void setModel(@Nullable TileComponentBindingModel tileComponentBindingModel);
}
