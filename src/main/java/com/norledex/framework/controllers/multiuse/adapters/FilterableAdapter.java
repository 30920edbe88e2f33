package com.norledex.framework.controllers.multiuse.adapters;

import android.widget.Filter;
import android.widget.Filterable;

import com.norledex.framework.adapters.SimpleAdapter;
import com.norledex.framework.helpers.AlphabeticalFastScroller;
import com.norledex.framework.helpers.FastScrollInterface;
import com.norledex.framework.helpers.FastScroller;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Adapter which supports filtering with an optional result publishing listener.
 * Override matches(T item, CharSequence constraint) to filter the items given a CharSequence.
 *
 * @see FilterableAdapterFilter
 */
public abstract class FilterableAdapter<T> extends SimpleAdapter<T> implements Filterable, FastScrollInterface {

    /**
     * Listener which fires when filtering is done and the results are published.
     */
    public interface FilterResultsListener {

        /**
         * Callback for when results have been published.
         */
        void resultsPublished();
    }

    /**
     * This holds the same list object passed to the constructor, not a copy, so changes through
     * either reference are seen by both.
     */
    public final List originalItems;
    public final FastScroller fastScroller;

    public FilterResultsListener filterResultsListener;

    /**
     * Create new FilterableAdapter with list of unfiltered items.
     *
     * @param items Unfiltered list of items
     */
    public FilterableAdapter(List<T> items) {
        super(items);
        originalItems = items;
        // This runs inside the constructor, so an override of getItemsForFastScroll or
        // getFastScroller runs before subclass fields are set.
        fastScroller = getFastScroller(getItemsForFastScroll());
    }

    /**
     * Create new FilterableAdapter with list of unfiltered items and a FilterResultsListener.
     *
     * @param items Unfiltered list of items
     */
    public FilterableAdapter(List<T> items, FilterResultsListener filterResultsListener) {
        super(items);
        this.filterResultsListener = filterResultsListener;
        originalItems = items;
        fastScroller = getFastScroller(getItemsForFastScroll());
    }

    /**
     * Add new item to the original unfiltered list of items.
     *
     * @param index Index at which to add new item
     * @param item  Item to be added
     */
    public void addToOriginalItems(int index, T item) {
        // Only the unfiltered list changes here, and no change notice is sent, so shown rows
        // update on the next filter or clearFilter.
        originalItems.add(index, item);
    }

    /**
     * Replaces the shown list; the filter publishes its results through this, since listItems is
     * protected in SimpleAdapter.
     */
    static void setListItems(FilterableAdapter adapter, List items) {
        adapter.listItems = items;
    }

    /**
     * Clear any filtering that has been applied to the list of items.
     */
    public void clearFilter() {
        // When the list passed in was null there is nothing to restore, so the filter stays as it
        // is.
        if (originalItems != null) {
            // The shown list becomes the original list object itself, not a copy.
            listItems = originalItems;
            fastScroller.enable();
            notifyDataSetChanged();
        }
    }

    /**
     * Optional: Supplies a {@link Comparator} for the given {@link CharSequence}.
     *
     * @param constraint {@link CharSequence} used for filtering.
     * @return a comparator for the given constraint, or null if there is none.
     */
    public Comparator<T> getComparator(CharSequence constraint) {
        // A null return means no comparator is supplied for this constraint.
        return null;
    }



    /**
     * Required: Allows generation of a {@link FastScroller} based on a {@link List} of items to scroll through.
     *
     * @return {@link FastScroller}.
     */
    @Override
    public FastScroller getFastScroller(List<String> alphabeticalItems) {
        return new AlphabeticalFastScroller(alphabeticalItems);
    }

    /**
     * Get the generated {@link Filter} object.
     *
     * @return the generated {@link Filter} object.
     */
    @Override
    public Filter getFilter() {
        // A new filter is made on every call, so no filter state is kept between calls.
        return new FilterableAdapterFilter(this);
    }

    /**
     * Required: Gets the list of items which are used to generate the fast scrolling bar.
     *
     * @return the list of items which are used to generate the fast scrolling bar.
     */
    @Override
    public List<String> getItemsForFastScroll() {
        // By default the fast-scroll index is built from an empty list.
        return new ArrayList<>();
    }

    /**
     * Get original (unfiltered) list of items in this adapter.
     *
     * @return Original (unfiltered) items.
     */
    public List<T> getOriginalItems() {
        return originalItems;
    }

    @Override
    public int getPositionForSection(int i) {
        return fastScroller.getPositionForSection(i);
    }

    @Override
    public int getSectionForPosition(int i) {
        return fastScroller.getSectionForPosition(i);
    }

    @Override
    public Object[] getSections() {
        return fastScroller.getSections();
    }

    /**
     * Optional: Determines whether fast scroll will be enabled or not.
     *
     * @return true if fast scroll is enabled. false otherwise.
     */
    @Override
    public boolean isFastScrollEnabled() {
        // Fast scroll is off by default, even though a scroller is always built.
        return false;
    }

    /**
     * Override this method to set the filter logic.
     * Compare the objects with the given {@link CharSequence} constraint.
     *
     * @param item     Object to filter
     * @param constraint CharSequence object for filtering the listItems.
     * @return true if the object matches the constraint
     */
    public boolean matches(T item, CharSequence constraint) {
        // This is a case-insensitive substring test on toString(), so an empty constraint matches
        // every item and a null item throws.
        return item.toString().toLowerCase().contains(constraint.toString().toLowerCase());
    }
}
