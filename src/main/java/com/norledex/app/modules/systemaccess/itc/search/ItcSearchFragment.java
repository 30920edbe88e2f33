/*
 * Shows the tax-country search list. A caller passes a tag and the current country through
 * createArgs, and onAttach reads them and finds a Listener in the parent fragment or the host.
 * onViewCreated then builds or reuses an ItcSearchAdapter with that country preselected and
 * scrolls to it. onSetupToolbar wires the toolbar SearchView to onQueryTextChange, which clears or
 * runs the adapter filter, and resultsPublished toggles the no-results view when a filter pass
 * finishes. Tapping a row stores the choice on the adapter, hands it and the tag back to the
 * listener, hides the keyboard and dismisses.
 */
package com.norledex.app.modules.systemaccess.itc.search;

import searchview.SearchViewExpandListener;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import com.norledex.app.R;
import com.norledex.ebanking.types.ItcTaxCountries;
import com.norledex.framework.controllers.multiuse.SearchFragment;
import com.norledex.framework.controllers.multiuse.adapters.FilterableAdapter;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.basic.Utils;

import java.util.List;

@SuppressWarnings("unchecked")
public class ItcSearchFragment extends SearchFragment
        implements AdapterView.OnItemClickListener, SearchView.OnQueryTextListener, FilterableAdapter.FilterResultsListener {

    /**
     * Argument keys written by createArgs and read back in onAttach.
     */
    public static final String ARG_TAG = "ARG_TAG";
    public static final String ARG_TAX_COUNTRY = "ARG_TAX_COUNTRY";
    /**
     * Echoed back to the listener so a caller that opens several searches can tell which one
     * answered.
     */
    public String argTag;
    public Listener listener;
    /**
     * Made visible only when a non-empty query leaves zero rows.
     */
    public View noResultsView;
    public SearchView searchView;
    public ItcTaxCountries taxCountry;

    /**
     * The country may be null; a null country leaves the adapter with no selection and the list
     * scrolled to the placeholder.
     */
    public static Bundle createArgs(final String tag, final ItcTaxCountries itcTaxCountry) {
        final Bundle args = new Bundle();
        args.putSerializable(ARG_TAX_COUNTRY, itcTaxCountry);
        args.putString(ARG_TAG, tag);
        return args;
    }

    @Override
    public ItcSearchAdapter getAdapter() {
        return (ItcSearchAdapter) super.getAdapter();
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // A parent fragment implementing Listener takes priority; otherwise the host context must
        // implement it, or the cast throws ClassCastException.
        if (getParentFragment() instanceof Listener) {
            listener = (Listener) getParentFragment();
        } else {
            listener = (Listener) context;
        }
        // Arguments must already be set, normally through createArgs, before the fragment
        // attaches.
        argTag = getArguments().getString(ARG_TAG);
        taxCountry = (ItcTaxCountries) getArguments().getSerializable(ARG_TAX_COUNTRY);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_systemaccess_itc_tax_country_search, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // onItemClick checks for null before reporting, so no callback reaches the old host after
        // detachment.
        listener = null;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int pos, final long id) {
        final ItcSearchAdapter adapter = getAdapter();
        final ItcTaxCountries itcTaxCountry;

        // The placeholder row is not a country, so choosing it clears the selection and reports
        // null to the listener.
        if (adapter.getItem(pos) instanceof ItcTaxCountries) {
            itcTaxCountry = (ItcTaxCountries) adapter.getItem(pos);
        } else {
            itcTaxCountry = null;
        }

        adapter.setSelected(itcTaxCountry);
        adapter.notifyDataSetChanged();

        if (listener != null) {
            listener.onTaxCountrySelected(argTag, itcTaxCountry);
        }

        // The keyboard is hidden before dismissal because onResume gives the search field focus.
        Utils.hideKeyboard(view);
        dismiss();
    }

    @Override
    public boolean onQueryTextChange(final String newText) {
        final ItcSearchAdapter adapter = getAdapter();

        if (adapter != null) {
            // An empty query restores the full list, placeholder included, and hides the
            // no-results view directly, since no filter pass runs to do it.
            if (StringUtils.isEmpty(newText)) {
                adapter.clearFilter();
                noResultsView.setVisibility(View.GONE);
            } else {
                // Non-empty queries go through the adapter filter, and resultsPublished then
                // decides whether the no-results view is visible.
                adapter.getFilter().filter(newText);
            }

            return true;
        }

        // Without an adapter there is nothing to show, so the list is hidden and the query is
        // reported as not handled.
        getListView().setVisibility(View.GONE);

        return false;
    }

    @Override
    public boolean onQueryTextSubmit(final String query) {
        // Returning false leaves submit handling to the SearchView, since filtering already
        // happens on each change.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Expands and focuses the search field on every resume so typing filters at once.
        searchView.setIconified(false);
        searchView.requestFocusFromTouch();
    }

    @Override
    public void onSetupToolbar(final Toolbar toolbar) {
        toolbar.inflateMenu(R.menu.search_menu);
        final MenuItem item = toolbar.getMenu().findItem(R.id.search_view);

        // Either lookup can come back empty; returning early then leaves searchView unset.
        if (item == null) {
            return;
        }

        searchView = (SearchView) MenuItemCompat.getActionView(item);

        if (searchView == null) {
            return;
        }

        item.expandActionView();
        searchView.setQueryHint(getResources().getString(R.string.systemaccess_itc_select_country_title));
        // Removes the default width cap so the field can span the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(this);
        MenuItemCompat.setOnActionExpandListener(item, new SearchViewExpandListener(this));
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        noResultsView = view.findViewById(R.id.no_results);
        final ListView listView = getListView();
        listView.setVisibility(View.VISIBLE);
        final ItcSearchRules rules = new ItcSearchRules();
        ItcSearchAdapter adapter = getAdapter();

        // An adapter already held by the superclass is reused with its selection and filter state
        // intact; only a newly built one is seeded with taxCountry.
        if (adapter == null) {
            final List<ItcTaxCountries> countries = rules.generateSearchList();
            adapter = new ItcSearchAdapter(getContext(), countries, this);
            adapter.setSelected(taxCountry);
            setAdapter(adapter);
        }

        listView.setAdapter(adapter);
        listView.setItemsCanFocus(true);
        listView.setOnItemClickListener(this);
        listView.setSelector(R.drawable.selector_list_item);

        // Scroll to the selected country.
        listView.setSelection(adapter.getSelectedPosition());
    }

    @Override
    public void resultsPublished() {
        // Runs after a filter pass publishes its results; a count of zero means the query matched
        // no country.
        if (getAdapter().getCount() == 0) {
            noResultsView.setVisibility(View.VISIBLE);
        } else {
            noResultsView.setVisibility(View.GONE);
        }
    }

    /**
     * Receives the tag from createArgs and the chosen country, or null when the placeholder row
     * was chosen.
     */
    public interface Listener {
        void onTaxCountrySelected(String tag, ItcTaxCountries itcTaxCountry);
    }

}
