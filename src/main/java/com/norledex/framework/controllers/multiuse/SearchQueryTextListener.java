/*
 * Query listener that filters the fragment's adapter on every text change; submitting does nothing
 * extra.
 */
package com.norledex.framework.controllers.multiuse;

import androidx.appcompat.widget.SearchView;

import com.norledex.framework.controllers.multiuse.adapters.FilterableAdapter;

public final class SearchQueryTextListener implements SearchView.OnQueryTextListener {
    public final SearchFragment fragment;

    public SearchQueryTextListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onQueryTextSubmit(String s) {
        // Returning false lets the SearchView run its default submit handling.
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String s) {
        FilterableAdapter adapter = fragment.filterableAdapter;
        if (adapter != null) {
            adapter.getFilter().filter(s);
            // Returning true marks the change as handled; with no adapter, false is returned.
            return true;
        }
        return false;
    }
}
