/*
 * Supplies the sorted country list and the query-matching rule used by the tax-country search.
 */
package com.norledex.app.modules.systemaccess.itc.search;

import androidx.annotation.Nullable;

import com.norledex.ebanking.types.ItcTaxCountries;
import com.norledex.tools.basic.StringUtils;

import java.util.List;
import java.util.regex.Pattern;

public class ItcSearchRules {

    public boolean contains(@Nullable final ItcTaxCountries itcTaxCountry, @Nullable final CharSequence query) {
        // A null country or an empty query never matches.
        if (itcTaxCountry == null || StringUtils.isEmpty(query)) {
            return false;
        }

        // Case-insensitive prefix match: the query is lowercased and quoted so regex characters
        // stay literal, e.g. "an" matches "Angola" but not "Canada".
        final String pattern = "^" + Pattern.quote(query.toString().toLowerCase()) + ".*";

        return itcTaxCountry.toString().toLowerCase().matches(pattern);
    }

    public List<ItcTaxCountries> generateSearchList() {
        return ItcTaxCountries.Companion.getSortedList();
    }

}
