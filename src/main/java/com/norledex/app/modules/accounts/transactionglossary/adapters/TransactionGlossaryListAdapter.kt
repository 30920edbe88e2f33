/*
 * Lists glossary terms grouped under first-letter headers and supports text filtering. A new list
 * goes in through setTransactionGlossaryList, which sets the displayed items and keeps a copy in
 * transactionGlossary. It then rebuilds the rows and sets up fast scroll. The filter from
 * getFilter is built from that copy and sends its results to onFilterCompleted, which calls the
 * same setter. A filtered result therefore also replaces transactionGlossary.
 */
package com.norledex.app.modules.accounts.transactionglossary.adapters

import android.view.View
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsDataFactory
import com.norledex.app.R
import com.norledex.app.modules.accounts.transactionglossary.tools.TransactionGlossaryListFilter
import com.norledex.component.datadisplay.row.DataDisplayRowComponent
import com.norledex.ebanking.models.accounts.TransactionGlossaryItem
import com.norledex.framework.adapters.BaseHeaderAdapter
import com.norledex.tools.basic.DrawingUtils
import com.norledex.tools.basic.StringUtils
import java.util.ArrayList
import java.util.Locale

class TransactionGlossaryListAdapter(
    headerLayoutId: Int,
    mainLayoutId: Int
) : BaseHeaderAdapter<TransactionGlossaryItem>(
    ArrayList(), mainLayoutId
), Filterable, TransactionGlossaryListFilter.Listener {
    /**
     * Created on demand in getFilter and kept for later calls.
     */
    private var filter: TransactionGlossaryListFilter? = null
    private var clickListener: View.OnClickListener? = null
    /**
     * Holds the last list passed to setTransactionGlossaryList, including filtered results.
     * getFilter builds a new filter from it.
     */
    var transactionGlossary: List<TransactionGlossaryItem> = emptyList()

    init {
        // The header layout id is set before setup() runs, so the base setup already has it.
        this.headerLayoutId = headerLayoutId
        setup()
    }

    override fun setupHeaderView(view: View, name: String) {
        val headerText: TextView = view.findViewById(R.id.transaction_glossary_term_subheading)
        headerText.text = name
        // Header rows are disabled so that only term rows react to input.
        view.isEnabled = false
    }

    /**
     * The header is the term's first character, passed through normalizeCharacters and then
     * uppercased with Locale.ROOT. An empty term gives an empty header name.
     */
    override fun determineHeaderName(item: TransactionGlossaryItem): String {
        val itemName: CharSequence = item.term.localizedValue
        if (itemName.isNotEmpty()) {
            val firstLetter =
                StringUtils.normalizeCharacters(item.term.localizedValue.get(0)).toString() as String

            return StringUtils.toUpperCase(firstLetter, Locale.ROOT)
        }

        return ""
    }

    override fun setupItemView(view: View, item: TransactionGlossaryItem) {
        val dataDisplayRowComponent: DataDisplayRowComponent =
            view.findViewById(R.id.transaction_glossary_term)
        // Only an exact match on "Interac" goes through convertInteractToItalicize. Every other
        // term is parsed directly as legacy-mode HTML.
        if (item.term.localizedValue == "Interac") {
            val transactionDescription = item.term.localizedValue
            dataDisplayRowComponent.setPrimaryDataText(
                HtmlCompat.fromHtml(
                    StringUtils.convertInteractToItalicize(transactionDescription),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            )
        } else {
            dataDisplayRowComponent.setPrimaryDataText(
                HtmlCompat.fromHtml(
                    item.term.localizedValue,
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            )
        }
        // The content description comes from its own field, so screen readers can hear text that
        // differs from the rendered HTML.
        dataDisplayRowComponent.setPrimaryDataTextContentDescription(item.term.localizedValueContentDescription)
        // Sets 16dp of top and bottom padding, converted to pixels with the context from
        // AnalyticsDataFactory. Left and right padding are zero.
        dataDisplayRowComponent.setInnerContainerPadding(
            0, DrawingUtils.getPxFromDp(
                AnalyticsDataFactory.getContext(), 16f
            ), 0,
            DrawingUtils.getPxFromDp(AnalyticsDataFactory.getContext(), 16f)
        )
        dataDisplayRowComponent.setFocusable(false)
        // Every row shares one listener. The item is stored in the row's tag, under the
        // string-resource key, so the listener can read which term was tapped.
        view.setOnClickListener(clickListener)
        view.setTag(R.string.myaccounts_details_transaction_glossary_term_component_tag, item)
    }

    override fun isFastScrollEnabled(): Boolean = false

    /**
     * Walks the cells in display order and collects each header name and each non-empty term
     * value.
     */
    override fun getItemsForFastScroll(): List<String> {
        val itemNames = mutableListOf<String>()
        for (baseRowItem in cells) {
            if (baseRowItem is HeaderItem) {
                itemNames.add((baseRowItem as HeaderItem).name)
            } else if (baseRowItem is CellItem) {
                val value: CharSequence =
                    items[(baseRowItem as CellItem).position]?.term?.localizedValue ?: ""
                if (value.isNotEmpty()) {
                    itemNames.add(value.toString())
                }
            }
        }
        return itemNames
    }

    override fun getFilter(): Filter {
        // Reuse the existing filter unless it was built from an empty glossary
        if (filter == null || filter!!.transactionGlossary.isEmpty()) {
            filter = TransactionGlossaryListFilter(this, transactionGlossary)
        }
        return filter!!
    }

    /**
     * Filtered results go through the normal setter, so the rows and fast scroll are rebuilt for
     * the filtered subset.
     */
    override fun onFilterCompleted(filteredResult: List<TransactionGlossaryItem>) {
        setTransactionGlossaryList(filteredResult)
    }

    fun setTransactionGlossaryClickListener(transactionGlossaryClickListener: View.OnClickListener?) {
        clickListener = transactionGlossaryClickListener
    }

    fun setTransactionGlossaryList(transactionGlossaryItems: List<TransactionGlossaryItem>) {
        // Both fields must be assigned before reset() and refresh(), so the rebuilt rows come from
        // the new list.
        items = transactionGlossaryItems
        transactionGlossary = transactionGlossaryItems
        reset()
        refresh()
        setupFastScroll()
    }
}
