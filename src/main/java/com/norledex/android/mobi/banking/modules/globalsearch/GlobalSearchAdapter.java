package com.norledex.android.mobi.banking.modules.globalsearch;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.norledex.android.mobi.banking.R;
import com.norledex.ebanking.models.config.solutions.SolutionLink;
import com.norledex.framework.controllers.multiuse.adapters.FilterableAdapter;
import com.norledex.framework.views.component.SubtitleComponentView;
import com.norledex.tools.basic.HtmlHelper;
import com.norledex.tools.system.SupportUtils;

import java.util.Comparator;
import java.util.List;

/**
 * An implementation of the FilterableAdapter used to manage binding SolutionLink objects into list rows for the
 * GlobalSearch feature.
 */
public class GlobalSearchAdapter extends FilterableAdapter<SolutionLink> {

    @Override
    public boolean matches(SolutionLink item, CharSequence filter) {
        // Matching is delegated so the adapter and any other caller share one set of search rules.
        return GlobalSearchRules.getInstance().matches(item, filter);
    }

    public GlobalSearchAdapter(List<SolutionLink> items, FilterResultsListener filterResultsListener) {
        super(items, filterResultsListener);
        // Set after the super call so create() inflates the global search row layout.
        mainLayoutId = R.layout.row_global_search;
    }

    /**
     * Implementation of getComparator to pass on the actual processing of
     * relevance the items down to the GlobalSearchRules
     *
     * @param constraint the filter
     * @return a method of organizing the items based on how relevant they are
     */
    @Override
    public Comparator<SolutionLink> getComparator(final CharSequence constraint) {
        return GlobalSearchRules.getInstance().getComparator(constraint);
    }

    @Override
    public View getView(int row, View v, ViewGroup parent) {

        // Reuses the recycled view when given, otherwise inflates mainLayoutId.
        v = create(v, parent);

        SolutionLink searchItem = getItem(row);

        SubtitleComponentView row_global_search = v.findViewById(R.id.component);
        row_global_search.setContent(searchItem.getDescription().getLocalizedValue());
        row_global_search.getSubtitleView().setVisibility(View.GONE);

        // The link text is wrapped in bold HTML and converted, so the title shows styled text.
        CharSequence htmlBoldText = SupportUtils.convertHtml(new HtmlHelper().getBold(searchItem.getLinkText().getLocalizedValue()));
        row_global_search.setTitle(htmlBoldText);
        row_global_search.getTitleView().setTextColor(ContextCompat.getColor(v.getContext(), R.color.text_dark));
        row_global_search.getTitleView().setTextSize(16);
        // The content description uses the converted text so screen readers do not read the HTML
        // markup.
        row_global_search.getTitleView().setContentDescription(htmlBoldText);
        row_global_search.getActionView().setVisibility(View.GONE);
        row_global_search.getContentView().setTextColor(ContextCompat.getColor(v.getContext(), R.color.text_medium));

        // The row itself is not focusable so list item clicks still reach the list.
        row_global_search.setFocusable(false);

        return v;
    }
}
