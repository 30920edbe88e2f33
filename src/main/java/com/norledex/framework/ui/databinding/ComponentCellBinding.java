/*
 * Declares the cell binding's public surface: a static inflate that builds component_cell with the
 * default binding component, and the model kept in mModel. getModel reads that field, and
 * setModel, left to the subclass, must write it.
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

import com.norledex.component.cell.CellComponentBindingModel;
import com.norledex.framework.ui.R;

/**
 * Binding for R.layout.component_cell. It holds no view fields; the data comes from mModel.
 */
public abstract class ComponentCellBinding extends ViewDataBinding {

    @Bindable
    protected CellComponentBindingModel mModel;

    public ComponentCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * When attachToRoot is true the inflated views are added to root.
     */
    @NonNull
    public static ComponentCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns the binding created for component_cell; root still supplies
        // layout params when attachToRoot is false.
        return (ComponentCellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_cell, root
                , attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public CellComponentBindingModel getModel() {
        // Null until setModel is called with a model.
        return this.mModel;
    }

    public abstract void setModel(@Nullable CellComponentBindingModel model);
}
