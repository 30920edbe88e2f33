/*
 * Backs an autocomplete dropdown with a list of Spannable suggestions that it keeps itself rather
 * than in ArrayAdapter's own storage, so getCount, getItem and clear are overridden to read or
 * empty that list. New suggestions arrive through update, which replaces the list's content and
 * notifies observers. The Filter does no matching; it only reports the current list size back, so
 * the dropdown refreshes or is invalidated. Row views come from the override factory in the
 * SuggestionUIConfig, which both creates a row and binds an item into it.
 */
package com.welrolix.convesationui.views.autocomplete;

import android.content.Context;
import android.text.Spannable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AutocompleteAdapter extends ArrayAdapter<Spannable> {

    /**
     * The same list object lives for the adapter's lifetime: update and clear change its content,
     * and getFilter hands this very object out as filter results.
     */
    private ArrayList<Spannable> suggestions;

    @NotNull
    private CustomedAutocompleteUIConfig.SuggestionUIConfig uiConfig;

    public AutocompleteAdapter(@NotNull Context context, int resId) {
        super(context, resId);
        this.uiConfig = new CustomedAutocompleteUIConfig.SuggestionUIConfig(context);
        this.suggestions = new ArrayList<>();
    }

    @Override
    public void clear() {
        // Empties only this list; the constructor passes no items to ArrayAdapter, and getCount
        // and getItem read only this list.
        this.suggestions.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.suggestions.size();
    }

    @NotNull
    @Override
    public Filter getFilter() {
        return new Filter() {
            @NotNull
            @Override
            public FilterResults performFiltering(@Nullable CharSequence name) {
                FilterResults results = new FilterResults();
                // A null constraint leaves the results with count 0, which publishResults turns
                // into notifyDataSetInvalidated.
                if (name != null) {
                    // the current suggestions are returned unfiltered
                    results.values = suggestions;
                    results.count = suggestions.size();
                }
                return results;
            }

            @Override
            public void publishResults(@Nullable CharSequence constraint, @Nullable FilterResults results) {
                Log.v("autocomplete", Thread.currentThread().getName() + ": publishResults: results: " + ((results != null) ? results.count : "no results"));
                // Null results count as 0. A positive count refreshes the rows, while 0
                // invalidates the data set, for example once update has been given an empty list.
                if ((results != null ? results.count : 0) > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }

        };
    }

    @Nullable
    @Override
    public Spannable getItem(int position) {
        int count = this.suggestions.size();
        // Out-of-range positions, including every position while the list is empty, return null
        // instead of throwing, and getView passes that null on to the factory's update.
        if (position < 0 || count <= position) {
            return null;
        } else {
            return this.suggestions.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an id does not follow its item when the list is replaced.
        return position;
    }

    @NotNull
    public final CustomedAutocompleteUIConfig.SuggestionUIConfig getUiConfig() {
        return this.uiConfig;
    }

    @NotNull
    @Override
    public View getView(int position, @Nullable View cmp, @NotNull ViewGroup parent) {
        Spannable item = this.getItem(position);

        // A recycled row is reused as it is and only a missing row is created; both cases are then
        // bound by the factory's update below.
        if (cmp == null) {
            cmp = this.uiConfig.getOverrideFactory().create(getContext(), parent);
        }
        CustomedAutocompleteUIConfig.SuggestionUIConfig.SuggestionFactory factory = this.uiConfig.getOverrideFactory();
        factory.update(cmp, item, this.uiConfig.getRowStyleConfig());
        return cmp;
    }

    public final void setUiConfig(@NotNull CustomedAutocompleteUIConfig.SuggestionUIConfig uiConfig) {

        this.uiConfig = uiConfig;
    }

    /**
     * The lock is this adapter's monitor, which no other method here takes. The items are copied
     * into the existing list, so filter results that hold that list see the new content.
     */
    public final synchronized void update(@NotNull List<? extends Spannable> suggestions) {

        Log.v("autocomplete", Thread.currentThread().getName() + ":update: got new " + suggestions.size() + " suggestions");

        this.suggestions.clear();
        this.suggestions.addAll(suggestions);

        if (suggestions.isEmpty()) {
            notifyDataSetInvalidated();
        } else {
            notifyDataSetChanged();
        }
    }
}
