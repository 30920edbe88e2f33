/*
 * Drives the glossary list: it builds an adapter from a category subheader layout and a row
 * layout, turns row clicks into a selected term, and keeps that term checked and scrolled into
 * view. Clicks arrive two ways: through the view tag read in createAdapter, which also notifies
 * selectTransactionGlossaryTermListener, and through the adapter listener set in
 * setTransactionGlossaryList, which only selects. The selected term is remembered so that a new
 * list can restore it. createAdapter must run before getAdapter or the setters, because adapter is
 * lateinit.
 */
package com.norledex.app.modules.accounts.transactionglossary.presenters

import com.norledex.app.R
import com.norledex.app.modules.accounts.transactionglossary.adapters.TransactionGlossaryListAdapter
import com.norledex.ebanking.models.accounts.TransactionGlossaryItem
import com.norledex.framework.controllers.multiuse.ListBasePresenter
import com.norledex.tools.basic.Utils

class TransactionGlossaryListPresenter : ListBasePresenter<TransactionGlossaryListAdapter>() {

    interface SelectTransactionGlossaryTermListener {
        fun onTransactionGlossaryTermSelected(transactionGlossaryItem: TransactionGlossaryItem)
    }

    private lateinit var adapter: TransactionGlossaryListAdapter
    private var selectedTransactionGlossaryTerm: TransactionGlossaryItem? = null
    internal var selectTransactionGlossaryTermListener: SelectTransactionGlossaryTermListener? = null

    /**
     * Keeps the adapter in a field as well as returning it, because getAdapter and both setters
     * read that field.
     */
    override fun createAdapter(): TransactionGlossaryListAdapter {
        adapter = TransactionGlossaryListAdapter(
            R.layout.subheader_transaction_glossary_term_category,
            R.layout.row_component_transaction_glossary_item
        )
        // The clicked view must hold its TransactionGlossaryItem under this tag key, since a
        // missing or differently typed tag makes the cast throw.
        adapter.setTransactionGlossaryClickListener { view ->
            transactionGlossaryClickListener(view.getTag(R.string.myaccounts_details_transaction_glossary_term_component_tag) as TransactionGlossaryItem)
        }
        return adapter
    }

    /**
     * Tells the outside listener first, then checks and scrolls to the row.
     */
    private val transactionGlossaryClickListener: (TransactionGlossaryItem) -> Unit =
        { item: TransactionGlossaryItem ->
            selectTransactionGlossaryTermListener?.onTransactionGlossaryTermSelected(item)
            setSelectedTransactionGlossaryTerm(item)
        }

    override fun getAdapter(): TransactionGlossaryListAdapter {
        return adapter
    }

    fun setSelectTransactionGlossaryTermListener(selectListener: SelectTransactionGlossaryTermListener?) {
        selectTransactionGlossaryTermListener = selectListener
    }

    /**
     * Records the term, checks its row, smoothly scrolls to it and then hides the soft keyboard.
     */
    fun setSelectedTransactionGlossaryTerm(transactionGlossaryItem: TransactionGlossaryItem) {
        selectedTransactionGlossaryTerm = transactionGlossaryItem
        val position = adapter.findItemPosition(transactionGlossaryItem)
        listView.setItemChecked(position, true)
        listView.smoothScrollToPosition(position)
        Utils.hideKeyboard(listView)
    }

    fun setTransactionGlossaryList(transactionGlossaryList: List<TransactionGlossaryItem>) {
        val adapter = adapter
        adapter.setTransactionGlossaryList(transactionGlossaryList)
        // Only TransactionGlossaryItem values are selected, and other item kinds are ignored; this
        // path never calls selectTransactionGlossaryTermListener.
        adapter.setListener { it, _ ->
            if (it is TransactionGlossaryItem) {
                setSelectedTransactionGlossaryTerm(it)
            }
        }
        listView.onItemClickListener = adapter
        // Re-applies the earlier selection so that the checked row and scroll follow the term to
        // its position in the new list.
        selectedTransactionGlossaryTerm?.let {
            setSelectedTransactionGlossaryTerm(it)
        }
    }
}
