/*
 * Shows PelnoDex merchants as a list sectioned by first letter, with fast scroll and text
 * filtering. The host fills it through setPelnoDexMerchantsList, which stores the list as both the
 * displayed items and the source for filtering, then rebuilds the cells and the fast-scroll index.
 * getFilter lazily builds a PelnoDexMerchantListFilter over that source. The filter reports back
 * through onFilterCompleted, which feeds its result into setPelnoDexMerchantsList again. Each row
 * carries its merchant as a view tag, so a single shared click listener can tell which merchant
 * was tapped.
 */
package com.norledex.app.modules.accounts.pelnodex.adapters;

import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.pelnodex.tools.PelnoDexMerchantListFilter;
import com.norledex.ebanking.models.accounts.managemycard.PelnoDexMerchant;
import com.norledex.framework.adapters.BaseHeaderAdapter;
import com.norledex.framework.views.component.SimpleComponentView;
import com.norledex.tools.basic.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Sectioned merchant list with one header per first letter, fast scroll, and filtering over the
 * last list set through setPelnoDexMerchantsList.
 */
public class PelnoDexMerchantListAdapter extends BaseHeaderAdapter<PelnoDexMerchant>
        implements Filterable, PelnoDexMerchantListFilter.Listener {

    /**
     * Shared by every row. setupItemView reads it when a row is bound, so rows bound before it is
     * set keep a null listener.
     */
    public View.OnClickListener merchantClickListener;
    public PelnoDexMerchantListFilter filter;
    /**
     * Raw list that getFilter hands to a new filter. Because onFilterCompleted goes through
     * setPelnoDexMerchantsList, it holds the filtered result after a filter pass.
     */
    public List unfilteredMerchants;

    /**
     * @param headerLayoutId to single layout that will be used only by headers.
     * @param layoutResId    to layout that will be used by the regular cells
     */
    public PelnoDexMerchantListAdapter(int headerLayoutId, int layoutResId) {
        // Starts with an empty list, so the adapter shows nothing until setPelnoDexMerchantsList
        // is called.
        super(new ArrayList<PelnoDexMerchant>(), layoutResId);
        this.headerLayoutId = headerLayoutId;
        setup();
    }

    @Override
    public String determineHeaderName(PelnoDexMerchant pelnoDexMerchant) {
        // Uses only the first character, so "apple" and "Avocado" both fall under "A". charAt(0)
        // throws StringIndexOutOfBoundsException on an empty name.
        return String.valueOf(StringUtils.normalizeCharacters(pelnoDexMerchant.getName().charAt(0))).toUpperCase();

    }

    @Override
    public void setupItemView(View itemView, PelnoDexMerchant pelnoDexMerchant) {
        SimpleComponentView component = itemView.findViewById(R.id.card_on_file_merchant);
        component.setContent(pelnoDexMerchant.getName());
        component.setFocusable(false);
        component.setOnClickListener(merchantClickListener);
        // The merchant is stored under this resource key so the shared click listener can read it
        // back from the clicked view.
        component.setTag(R.string.myaccounts_cardmanagement_pelnodex_merchant_component_tag, pelnoDexMerchant);
    }

    @Override
    public void setupHeaderView(View headerView, String headerName) {
        ((TextView)headerView.findViewById(R.id.card_on_file_merchant_category_subheading)).setText(headerName);
        // Disabling the header keeps it from acting like a selectable merchant row.
        headerView.setEnabled(false);
    }

    @Override
    public boolean isFastScrollEnabled() {
        return true;
    }

    @Override
    public List<String> getItemsForFastScroll() {
        // Builds one label per header or merchant cell, in cell order, so an index here lines up
        // with a cell position. For example, cells [A, Apple, Avocado] give ["A", "Apple",
        // "Avocado"].
        List<String> itemsForFastscroll = new ArrayList<>();

        for (Cell cell : cells) {
            if (cell instanceof HeaderItem) {
                itemsForFastscroll.add(((HeaderItem) cell).getName());
            } else if (cell instanceof CellItem) {
                CellItem cellItem = (CellItem) cell;
                // A merchant cell holds an index into items rather than the merchant itself.
                itemsForFastscroll.add(items.get(cellItem.getPosition()).getName());
            }
        }

        return itemsForFastscroll;
    }

    @Override
    public Filter getFilter() {
        // The filter is built only once merchants exist. Before the first
        // setPelnoDexMerchantsList call this returns null.
        if (filter == null && unfilteredMerchants != null) {
            // The filter is built once and cached, so it keeps the list it was given here even
            // when a later call to setPelnoDexMerchantsList replaces unfilteredMerchants.
            filter = new PelnoDexMerchantListFilter(this, unfilteredMerchants);
        }
        return filter;
    }

    @Override
    public void onFilterCompleted(List<PelnoDexMerchant> filteredItems) {
        setPelnoDexMerchantsList(filteredItems);
    }

    public void setPelnoDexMerchantClickListener(View.OnClickListener merchantClickListener) {
        this.merchantClickListener = merchantClickListener;
    }

    public void setPelnoDexMerchantsList(List<PelnoDexMerchant> merchantsList) {
        // A null list is ignored, and the current cells and filter source stay as they are.
        if (merchantsList != null) {
            items = merchantsList;
            unfilteredMerchants = merchantsList;
            reset();
            refresh();

            // Runs last, after items already holds the new list.
            setupFastScroll();
        }
    }
}
