/*
 * Data-binding entry points for the adapter and itemsPerRow attributes. Each one stores the value
 * in the model and then calls setupAdapter, so every change to either attribute rebuilds all rows
 * and tiles from scratch.
 */
package com.norledex.component.tile;

import androidx.databinding.BindingAdapter;

import com.norledex.component.BaseComponentAdapter;
import com.norledex.component.BaseComponentBindingAdapter;

/**
 * Binding adapter for working with XML attributes:
 * <br><pre>
 * {@code
 *      app:adapter="@{model.adapter}"
 *      app:itemsPerRow="@{model.itemsPerRow}"}</pre>
 */
public class TileComponentBindingAdapter extends BaseComponentBindingAdapter {

    @BindingAdapter("adapter")
    public static void setAdapter(TileComponent view, BaseComponentAdapter adapter) {
        view.getModel().setAdapter(adapter);
        view.setupAdapter();
    }

    @BindingAdapter("itemsPerRow")
    public static void setItemsPerRow(TileComponent view, int itemsPerRow) {
        view.getModel().setItemsPerRow(itemsPerRow);
        view.setupAdapter();
    }
}
