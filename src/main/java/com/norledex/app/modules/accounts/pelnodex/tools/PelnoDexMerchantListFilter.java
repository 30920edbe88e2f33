package com.norledex.app.modules.accounts.pelnodex.tools;

import android.widget.Filter;

import com.norledex.ebanking.models.accounts.managemycard.PelnoDexMerchant;
import com.norledex.tools.basic.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters merchants by a case-insensitive substring match on the name and hands the result to the
 * listener.
 */
public class PelnoDexMerchantListFilter extends Filter {

    public final Listener listener;
    /**
     * Raw List; every element is cast to PelnoDexMerchant, so anything else stored here fails
     * with a ClassCastException during filtering.
     */
    public final List merchants;

    public interface Listener {

        void onFilterCompleted(List<PelnoDexMerchant> merchants);
    }

    public PelnoDexMerchantListFilter(Listener listener,
                                        List<PelnoDexMerchant> merchants) {
        this.listener = listener;
        this.merchants = merchants;
    }

    @Override
    public FilterResults performFiltering(final CharSequence constraint) {
        // Set up the FilterResults object
        final FilterResults filterResults = new FilterResults();

        // Check the constraint validity
        // if constraint is null or empty then return the entire list without filtering
        if (constraint != null && constraint.length() > 0) {
            // Set up an empty list to copy text matches to
            ArrayList filteredMerchants = new ArrayList();
            // Null merchants and merchants with an empty name are skipped and never match.
            for (int i = 0; i < merchants.size(); i++) {
                final PelnoDexMerchant pelnoDexMerchantInfo = (PelnoDexMerchant) merchants.get(i);
                if (pelnoDexMerchantInfo != null) {
                    // Change everything to lower case to get a match
                    final String filterPattern = constraint.toString().toLowerCase();
                    final String merchantName = pelnoDexMerchantInfo.getName();
                    // For example, the constraint "co" matches a merchant named "Costco".
                    if (StringUtils.isNotEmpty(merchantName) && merchantName.toLowerCase().contains(filterPattern)) {
                        filteredMerchants.add(pelnoDexMerchantInfo);
                    }
                }
            }
            // Return the matches to publishResults
            filterResults.count = filteredMerchants.size();
            filterResults.values = filteredMerchants;
        } else {
            // Return the entire values if constraint is null or empty
            filterResults.count = merchants.size();
            // With no constraint the same list instance is returned, not a copy.
            filterResults.values = merchants;
        }
        return filterResults;
    }

    @Override
    public void publishResults(final CharSequence constraint, final FilterResults results) {
        // Unchecked cast; values is always a List, set by performFiltering.
        List resultsList = (List) results.values;
        listener.onFilterCompleted(resultsList);
    }
}
