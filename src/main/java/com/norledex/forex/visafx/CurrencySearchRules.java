/*
 * Supplies the matching and ordering used by the currency search. generateSearchList builds the
 * sorted list that CurrencySearchFragment passes to its adapter, and the adapter also receives an
 * instance of this class as its searchRules.
 */
package com.norledex.forex.visafx;

import ui.layout.SortingComparator;

import com.norledex.forex.visafx.models.FxCountry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class CurrencySearchRules {

    /**
     * Case-insensitive substring match on the localized country name, the currency code or the
     * localized currency description, so "eur" matches the code "EUR". A null entry, or a null or
     * empty constraint, never matches.
     */
    public boolean contains(FxCountry entry, CharSequence constraint) {
        if (entry != null && constraint != null && constraint.length() > 0) {
            String lowerCaseString = constraint.toString().toLowerCase();

            return entry.getCountryName().getLocalizedValue().toLowerCase().contains(lowerCaseString) ||
                    entry.getCurrencyCode().toLowerCase().contains(lowerCaseString) ||
                    entry.getCurrencyDesc().getLocalizedValue().toLowerCase().contains(lowerCaseString);
        }

        return false;
    }

    public ArrayList<FxCountry> generateSearchList(FxCountry[] countries) {
        // Copying the array into a new list means the sort leaves the caller's array in its
        // original order.
        ArrayList<FxCountry> countryArrayList = new ArrayList<>(Arrays.asList(countries));
        Collections.sort(countryArrayList, new SortingComparator(2));
        return countryArrayList;
    }

}
