/*
 * Filterable list adapter for choosing a country's currency. Each row shows the localized country
 * name with its currency code, and the row matching selectedCountry is highlighted. Search
 * matching is handed to searchRules, and fast-scroll labels come from the unfiltered list. Both
 * fields are set from outside after construction.
 */
package app.forex;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norledex.forex.R;
import com.norledex.forex.visafx.CurrencySearchRules;
import com.norledex.forex.visafx.models.FxCountry;
import com.norledex.framework.controllers.multiuse.adapters.FilterableAdapter;
import com.norledex.tools.system.AccessibilityUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CurrencyCountryAdapter extends FilterableAdapter {
    /**
     * Has no initial value; it must be assigned before any filtering runs, because matches calls
     * it directly.
     */
    public CurrencySearchRules searchRules;
    public FxCountry selectedCountry;

    public CurrencyCountryAdapter(List list, FilterableAdapter.FilterResultsListener filterResultsListener) {
        super(list, filterResultsListener);
    }

    @Override
    public final List<String> getItemsForFastScroll() {
        // Labels come from getOriginalItems, so the fast-scroll index covers every country even
        // while a filter is active.
        ArrayList arrayList = new ArrayList();
        Iterator it = getOriginalItems().iterator();
        while (it.hasNext()) {
            arrayList.add(((FxCountry) it.next()).getCountryName().getLocalizedValue());
        }
        return arrayList;
    }

    @Override
    public final boolean isFastScrollEnabled() {
        return true;
    }

    @Override // com.norledex.framework.controllers.multiuse.adapters.FilterableAdapter
    public final boolean matches(Object item, CharSequence charSequence) {
        FxCountry fxCountry = (FxCountry) item;
        return this.searchRules.contains(fxCountry, charSequence);
    }

    @Override // com.norledex.framework.controllers.multiuse.adapters.FilterableAdapter
    public final void setupItemView(View view, Object item) {
        FxCountry country = (FxCountry) item;
        // The divider background is set on every bind, so a recycled view that was highlighted for
        // the selected country is reset first.
        view.setBackgroundResource(R.drawable.divider_listview);
        TextView textView = (TextView) view.findViewById(com.norledex.framework.R.id.text);
        String localizedValue = country.getCountryName().getLocalizedValue();
        String currencyCode = country.getCurrencyCode();
        // A name of Canada with code CAD renders as "Canada (CAD)"; the content description
        // instead has the code read one character at a time.
        textView.setText(localizedValue + " (" + currencyCode + ")");
        textView.setContentDescription(country.getCountryName().getLocalizedValueContentDescription() + " " + AccessibilityUtils.toCharactersReadIndividually(currencyCode));
        FxCountry current = this.selectedCountry;
        if (current != null && country.getCountryCode().equals(current.getCountryCode())) {
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.selected_list_row));
        }
    }
}
