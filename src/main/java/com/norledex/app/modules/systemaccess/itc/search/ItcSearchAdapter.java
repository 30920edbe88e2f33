/*
 * Backs a searchable list of tax countries that starts with a placeholder row, tracks one country
 * as selected, and supplies fast-scroll labels. The constructor copies the given countries and
 * inserts the localized select string at index 0 of the original items. matches filters through an
 * ItcSearchRules instance, which only accepts countries, so the placeholder drops out of any
 * filtered result. setSelected stores the country and refreshes. After that, setupItemView
 * highlights the row whose code equals it, and getSelectedPosition finds that row's index for
 * scrolling.
 */
package com.norledex.app.modules.systemaccess.itc.search;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norledex.app.R;
import com.norledex.ebanking.types.ItcTaxCountries;
import com.norledex.framework.controllers.multiuse.adapters.FilterableAdapter;

import java.util.ArrayList;
import java.util.List;

public class ItcSearchAdapter extends FilterableAdapter<Object> {

    public final ItcSearchRules rules;
    /**
     * Compared to rows by getCode rather than by identity, so an equal country from another
     * instance still counts as selected; null means nothing is selected.
     */
    @Nullable public ItcTaxCountries selectedCountry;

    public ItcSearchAdapter(final Context context, final List<ItcTaxCountries> itcTaxCountries, final FilterableAdapter.FilterResultsListener listener) {
        super(new ArrayList<>(itcTaxCountries), listener);

        // The placeholder sits at index 0, which is why getSelectedPosition falls back to 0 and
        // why the other methods check instanceof before casting.
        addToOriginalItems(0, context.getString(R.string.select));

        rules = new ItcSearchRules();
    }

    @NonNull
    @Override
    public List<String> getItemsForFastScroll() {
        final List<String> strings = new ArrayList<>();

        // Only country rows add labels, so the placeholder is left out of the fast-scroll index.
        for (final Object object : getOriginalItems()) {
            if (object instanceof ItcTaxCountries) {
                final ItcTaxCountries itcTaxCountry = (ItcTaxCountries) object;
                strings.add(itcTaxCountry.getCountryName());
            }
        }

        return strings;
    }

    /**
     * @return The position in the original items of the selected {@link ItcTaxCountries}; or 0 if none has been selected.
     */
    public int getSelectedPosition() {
        if (selectedCountry != null) {
            // Example: with original items [select, A, B] and B selected, the loop reaches B and
            // returns 2; if no code matches, the result stays 0, the placeholder row.
            for (final Object object : getOriginalItems()) {
                if (object instanceof ItcTaxCountries) {
                    final ItcTaxCountries itcTaxCountry = (ItcTaxCountries) object;
                    if (itcTaxCountry.getCode().equals(selectedCountry.getCode())) {
                        return getOriginalItems().indexOf(object);
                    }
                }
            }
        }

        return 0;
    }

    @Override
    public boolean isFastScrollEnabled() {
        return true;
    }

    @Override
    public boolean matches(final Object object, final CharSequence query) {
        if (object instanceof ItcTaxCountries) {
            return rules.contains((ItcTaxCountries) object, query);
        }
        return false;
    }

    public void setSelected(@Nullable final ItcTaxCountries itcTaxCountries) {
        selectedCountry = itcTaxCountries;
        refresh();
    }

    @Override
    public void setupItemView(final View view, final Object object) {
        // The divider background is applied first on every call and is replaced by the
        // selected-row color only when the codes match, so all other rows keep the divider.
        view.setBackgroundResource(R.drawable.divider_listview);

        final TextView title = view.findViewById(R.id.text);
        // Uses toString for both kinds of row, so the placeholder shows its select string.
        title.setText(object.toString());

        if (object instanceof ItcTaxCountries) {
            final ItcTaxCountries itcTaxCountry = (ItcTaxCountries) object;

            if (selectedCountry != null && itcTaxCountry.getCode().equals(selectedCountry.getCode())) {
                view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.selected_list_row));
            }
        }
    }
}
