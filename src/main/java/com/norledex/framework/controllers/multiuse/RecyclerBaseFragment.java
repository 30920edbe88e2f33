/*
 * Base fragment that inflates a layout holding a RecyclerView, attaches an adapter and a layout
 * manager, and reports scrolls back through its own scroll listener. Both are kept in fields, so
 * they can be supplied before the view exists. onViewCreated fills any that are still null from
 * the create methods, and the setters push later changes straight to a live view. onDestroyView
 * detaches both from the view but keeps them in the fields, so a recreated view reuses them.
 */
package com.norledex.framework.controllers.multiuse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.framework.R;

/**
 * Fragment hosting a single RecyclerView.
 */
public class RecyclerBaseFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;
    public RecyclerView.LayoutManager layoutManager;

    /**
     * The default just returns the field, so the adapter stays null unless it was set earlier or
     * this is overridden.
     */
    public RecyclerView.Adapter createAdapter() {
        return adapter;
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recycler, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching lets the kept layout manager and adapter outlive this view; RecyclerView
        // refuses a layout manager that is still attached to another RecyclerView.
        recyclerView.setLayoutManager(null);
        recyclerView.setAdapter(null);
    }

    /** Override this in subclasses to receive scroll event notifications */
    public void onRecyclerViewScroll(boolean showHeader) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler);

        if (adapter == null) {
            adapter = createAdapter();
        }
        if (layoutManager == null) {
            layoutManager = createLayoutManager();
        }

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        ViewCompat.setOverScrollMode(recyclerView, ViewCompat.OVER_SCROLL_IF_CONTENT_SCROLLS);

        recyclerView.addOnScrollListener(new RecyclerFragmentScrollListener(this));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        if (recyclerView != null) {
            // Passing true makes swapAdapter remove and recycle the views of the old adapter.
            recyclerView.swapAdapter(adapter, true);
        }
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layoutManager);
        }
    }
}
