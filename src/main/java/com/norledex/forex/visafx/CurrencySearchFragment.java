/*
 * Shows a searchable list of currency countries and hands the one the user taps back to the host
 * activity. onAttach casts the host context to VisaRateConverterCallbacks, and createAdapter reads
 * the country rules from it, so the fragment must be attached before its adapter is built. Each
 * query change in the toolbar search view filters the adapter. The adapter then calls
 * resultsPublished, which shows or hides the no-results view. A tap reports the country to the
 * host, hides the keyboard and dismisses the fragment, and the selected country is carried across
 * recreation in the saved state bundle.
 */
package com.norledex.forex.visafx;

import app.forex.CurrencyCountryAdapter;
import app.forex.SearchCollapseListener;
import app.forex.VisaRateConverterCallbacks;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;

import com.norledex.forex.R;
import com.norledex.forex.visafx.models.FxCountry;
import com.norledex.framework.controllers.multiuse.SearchFragment;
import com.norledex.framework.controllers.multiuse.adapters.FilterableAdapter;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.basic.Utils;

import java.util.ArrayList;

/**
 * Fragment to search and display all the supported currency countries
 */
public class CurrencySearchFragment extends SearchFragment implements AdapterView.OnItemClickListener, SearchView.OnQueryTextListener, FilterableAdapter.FilterResultsListener {
    /**
     * Assigned in onViewCreated. It is made visible only when a filtered result has zero rows.
     */
    public View noResultsView;

    /**
     * Country to highlight and scroll to. It is copied into the adapter in createAdapter, so
     * changing it later does not change an adapter that is already built.
     */
    public FxCountry selectedCountry;
    /**
     * Set in onAttach and cleared in onDetach, which is why onItemClick checks it for null before
     * reporting a selection.
     */
    public VisaRateConverterCallbacks listener;
    /** Text view for entering search string. */
    public SearchView searchView;

    @Override
    public CurrencyCountryAdapter getAdapter() {
        // This cast holds because createAdapter always builds a CurrencyCountryAdapter.
        return (CurrencyCountryAdapter) super.getAdapter();
    }

    @Override
    public FilterableAdapter createAdapter() {
        final CurrencySearchRules searchRules = new CurrencySearchRules();
        final FxCountry[] fxCountries = listener.getVisaRatesRules().getCountries();

        final ArrayList<FxCountry> countries = searchRules.generateSearchList(fxCountries);
        // The adapter gets its own copy of the generated list, and a separate CurrencySearchRules
        // instance is attached to it for filtering.
        final CurrencyCountryAdapter adapter = new CurrencyCountryAdapter(new ArrayList<>(countries), this);
        adapter.searchRules = new CurrencySearchRules();
        adapter.selectedCountry = selectedCountry;
        adapter.refresh();
        return adapter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement VisaRateConverterCallbacks makes this cast throw
        // ClassCastException.
        listener = (VisaRateConverterCallbacks) context;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_traveltools_visafx_currency_search, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final FxCountry country = (FxCountry) getAdapter().getItem(position);

        // return the selected item to the parent activity
        if (listener != null) {
            listener.onCurrencySelected(country);
        }

        // close the keyboard and the currency search screen
        Utils.hideKeyboard(view);
        dismiss();
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        final FilterableAdapter adapter = getAdapter();

        if (adapter != null) {
            // An empty query clears the filter instead of filtering on an empty string, and the
            // no-results view is hidden here directly.
            if (StringUtils.isEmpty(newText)) {
                adapter.clearFilter();
                noResultsView.setVisibility(View.GONE);
            } else {
                adapter.getFilter().filter(newText);
            }
            // Returning true marks the change as handled. With no adapter, the list is hidden and
            // false lets SearchView apply its default handling.
            return true;
        } else {
            getListView().setVisibility(View.GONE);
            return false;
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to SearchView's default behaviour, since filtering already
        // happens on every text change.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Expanding the field and taking focus on every resume puts the cursor in the search box
        // each time the screen returns.
        searchView.setIconified(false);
        searchView.requestFocusFromTouch();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (selectedCountry != null) {
            // The key must match the one onViewCreated reads back.
            outState.putSerializable("CurrencySearchFragmentSavedCurrency", selectedCountry);
        }
    }

    @Override
    public void onSetupToolbar(Toolbar toolbar) {
        toolbar.inflateMenu(com.norledex.framework.R.menu.search_menu);
        final MenuItem item = toolbar.getMenu().findItem(com.norledex.framework.R.id.search_view);

        if (item != null) {
            searchView = (SearchView) MenuItemCompat.getActionView(item);

            if (searchView != null) {
                item.expandActionView();

                searchView.setQueryHint(getResources().getString(R.string.visafx_search_title));
                // Removes SearchView's default width limit so the field can span the toolbar.
                searchView.setMaxWidth(Integer.MAX_VALUE);
                searchView.setOnQueryTextListener(this);
                final TextView textView = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
                if(textView!=null) {
                	// The hint uses hint_color and the typed text uses text_actionbar.
                	final int hintColorInt = ContextCompat.getColor(getContext(), R.color.hint_color);
                	textView.setHintTextColor(hintColorInt);
                	final int textColorInt = ContextCompat.getColor(getContext(), R.color.text_actionbar);
                	textView.setTextColor(textColorInt);
                }
                MenuItemCompat.setOnActionExpandListener(item, new SearchCollapseListener(this));
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A country restored here replaces any country set through setSelected before recreation.
        if (savedInstanceState != null && savedInstanceState.containsKey("CurrencySearchFragmentSavedCurrency")) {
            selectedCountry = (FxCountry) savedInstanceState.getSerializable("CurrencySearchFragmentSavedCurrency");
        }

        this.noResultsView = view.findViewById(R.id.no_results);

        // list view
        final ListView listView = getListView();
        listView.setVisibility(View.VISIBLE);
        listView.setItemsCanFocus(true);
        listView.setOnItemClickListener(this);
        listView.setSelector(R.drawable.selector_list_item);

        // scroll to selected item
        final CurrencyCountryAdapter adapter = getAdapter();
        // The index comes from the adapter's unfiltered items. indexOf gives -1 when the country
        // is absent, the same value used when nothing is selected.
        listView.setSelection(adapter.selectedCountry != null ? adapter.getOriginalItems().indexOf(adapter.selectedCountry) : -1);
    }

    @Override
    public void resultsPublished() {
        // The adapter calls this after each filter pass. For example, a query that matches no
        // country gives a count of 0 and shows the no-results view.
        if (getAdapter().getCount() == 0) {
            noResultsView.setVisibility(View.VISIBLE);
        } else {
            noResultsView.setVisibility(View.GONE);
        }
    }

    /**
     * Takes effect only if it is called before createAdapter runs.
     */
    public void setSelected(FxCountry selectedCountry) {
        this.selectedCountry = selectedCountry;
    }
}
