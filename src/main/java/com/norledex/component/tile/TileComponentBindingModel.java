/*
 * Holds a tile grid's adapter, tiles per row, item margin and current selection. None of the
 * setters notify bindings, so after a change TileComponent must rebuild with setupAdapter, as the
 * tile binding adapter does.
 */
package com.norledex.component.tile;

import com.norledex.component.BaseComponentAdapter;
import com.norledex.component.BaseComponentBindingModel;

public class TileComponentBindingModel extends BaseComponentBindingModel {

    public BaseComponentAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(BaseComponentAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Null means nothing is selected; otherwise it is a zero-based adapter position.
     */
    public Integer getCurrentSelection() {
        return currentSelection;
    }

    public void setCurrentSelection(Integer currentSelection) {
        this.currentSelection = currentSelection;
    }

    public float getItemMargin() {
        return itemMargin;
    }

    public void setItemMargin(float itemMargin) {
        this.itemMargin = itemMargin;
    }

    public int getItemsPerRow() {
        return itemsPerRow;
    }

    public void setItemsPerRow(int itemsPerRow) {
        this.itemsPerRow = itemsPerRow;
    }

    public BaseComponentAdapter adapter;
    protected Integer currentSelection;
    public float itemMargin;
    public int itemsPerRow;
}
