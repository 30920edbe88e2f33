/*
 * View-free counterpart of the recycler fragment, holding an adapter and a layout manager for a
 * RecyclerView given through setRecyclerView. Calls go in this order: setRecyclerView, then
 * initialize to create missing parts and attach them, then destroy to detach both. initialize,
 * destroy and the default createLayoutManager need the view set first; the setters also work
 * before it.
 */
package com.norledex.framework.controllers.multiuse;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Presenter managing the adapter and layout manager of a RecyclerView.
 */
public class RecyclerBasePresenter {
    public RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;
    public RecyclerView.LayoutManager layoutManager;

    /**
     * The default returns the field, so the adapter stays null unless it was set earlier or this
     * is overridden.
     */
    public RecyclerView.Adapter createAdapter() {
        return adapter;
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(recyclerView.getContext());
    }

    public void destroy() {
        recyclerView.setLayoutManager(null);
        recyclerView.setAdapter(null);
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Values given earlier through the setters are kept; only null ones are created.
     */
    public void initialize() {
        if (adapter == null) {
            adapter = createAdapter();
        }
        if (layoutManager == null) {
            layoutManager = createLayoutManager();
        }

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        if (recyclerView != null) {
            recyclerView.swapAdapter(adapter, true);
        }
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layoutManager);
        }
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
