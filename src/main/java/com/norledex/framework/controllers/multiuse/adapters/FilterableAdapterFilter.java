/*
 * Keeps the adapter's original items that its matches method accepts for a constraint, then
 * installs them as its list items, sorted if the constraint yields a comparator, and notifies the
 * view and any listener. Android runs performFiltering on a worker thread and publishResults on
 * the UI thread.
 */
package com.norledex.framework.controllers.multiuse.adapters;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class FilterableAdapterFilter extends Filter {
    public final FilterableAdapter adapter;

    public FilterableAdapterFilter(FilterableAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        FilterResults filterResults = new FilterResults();

        List results = new ArrayList<>();
        // Reads originalItems rather than the current list items, so each constraint filters the
        // full set, not the previous result.
        for (Object item : adapter.originalItems) {
            if (adapter.matches(item, constraint)) {
                results.add(item);
            }
        }

        filterResults.count = results.size();
        filterResults.values = results;

        return filterResults;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        adapter.fastScroller.disable();
        // A null result publishes an empty list.
        FilterableAdapter.setListItems(adapter,
                results.values != null ? (List) results.values : new ArrayList<>());

        Comparator comparator = adapter.getComparator(constraint);
        if (comparator != null) {
            // Sorts in place after the items are set; with no comparator, matches keep their
            // original order.
            Collections.sort(adapter.getListItems(), comparator);
        }

        adapter.notifyDataSetChanged();

        if (adapter.filterResultsListener != null) {
            adapter.filterResultsListener.resultsPublished();
        }
    }
}
