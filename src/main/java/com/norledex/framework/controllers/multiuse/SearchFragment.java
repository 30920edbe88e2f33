/*
 * Base fragment for a searchable list. The toolbar gets a search menu with an open search view,
 * and each query change goes to the filterable adapter, which filters the list below. The adapter
 * is kept in a field so it can be supplied before the view exists. onViewCreated creates it if it
 * is still null and binds it, takes fast scrolling from the adapter, and makes the list hide the
 * keyboard when dragged. When shown as a bottom sheet, the fragment opens fully expanded.
 */
package com.norledex.framework.controllers.multiuse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import com.norledex.framework.R;
import com.norledex.framework.controllers.multiuse.adapters.FilterableAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Search view with background result ListView.
 */
public abstract class SearchFragment extends BaseFragment {
    public ListView listView;
    public FilterableAdapter filterableAdapter;

    /**
     * The default returns the field, so it stays null unless it was set earlier or this is
     * overridden; a null adapter leaves fast scroll as it was.
     */
    public FilterableAdapter createAdapter() {
        return filterableAdapter;
    }

    public FilterableAdapter getAdapter() {
        return filterableAdapter;
    }

    public ListView getListView() {
        return listView;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        listView.setAdapter(null);
    }

    @Override
    public void onSetupBehaviourBottomSheet(BottomSheetBehavior from) {
        super.onSetupBehaviourBottomSheet(from);
        // Forced to the expanded state after the base setup has run.
        from.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onSetupToolbar(Toolbar toolbar) {
        toolbar.inflateMenu(R.menu.search_menu);
        MenuItem searchItem = toolbar.getMenu().findItem(R.id.search_view);
        if (searchItem != null) {
            SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
            if (searchView != null) {
                // Not iconified, so the query field is open at once instead of sitting behind a
                // search icon.
                searchView.setIconifiedByDefault(false);
                searchView.setOnQueryTextListener(new SearchQueryTextListener(this));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = view.findViewById(android.R.id.list);

        // If the layout has no list with that id, the adapter is neither created nor bound here.
        if (listView != null) {
            if (filterableAdapter == null) {
                filterableAdapter = createAdapter();
            }
            if (filterableAdapter != null) {
                listView.setFastScrollEnabled(filterableAdapter.isFastScrollEnabled());
            }
            listView.setAdapter(filterableAdapter);
            listView.setOnScrollListener(new KeyboardHidingScrollListener());
        }
    }

    public void setAdapter(FilterableAdapter adapter) {
        filterableAdapter = adapter;
        if (listView != null) {
            listView.setAdapter(adapter);
            listView.setFastScrollEnabled(adapter.isFastScrollEnabled());
        }
    }
}
