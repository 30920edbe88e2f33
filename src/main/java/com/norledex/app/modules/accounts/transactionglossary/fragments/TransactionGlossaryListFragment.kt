/*
 * Shows a searchable list of transaction glossary terms and opens a term's details when one is
 * picked. The view model is shared with the hosting activity, and TransactionGlossaryListPresenter
 * owns the list view, the empty view and the adapter. On view creation the fragment builds the
 * presenter, then observes the view model's glossary list and selected item and passes both to the
 * presenter. Search text goes to the adapter's filter. Picking a term stores it in the view model
 * before navigating to the details destination.
 */
package com.norledex.app.modules.accounts.transactionglossary.fragments

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.ListView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.norledex.android.mobi.banking.base.data.ObjectMapper
import com.norledex.android.mobi.banking.base.data.ResourceFactory
import com.norledex.android.mobi.banking.extensions.navController
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.modules.chat.ChatBotContext
import com.norledex.android.mobi.banking.service.moshi
import com.norledex.app.R
import com.norledex.app.databinding.FragmentTransactionGlossaryListBinding
import com.norledex.app.modules.accounts.transactionglossary.helpers.TransactionGlossaryRequestHelper
import com.norledex.app.modules.accounts.transactionglossary.helpers.TransactionGlossaryService
import com.norledex.app.modules.accounts.transactionglossary.models.TransactionGlossaryViewModel
import com.norledex.app.modules.accounts.transactionglossary.models.TransactionGlossaryViewModelFactory
import com.norledex.app.modules.accounts.transactionglossary.presenters.TransactionGlossaryListPresenter
import com.norledex.app.modules.accounts.transactionglossary.tools.TransactionGlossaryRepositoryImpl
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.models.accounts.TransactionGlossaryItem
import com.norledex.framework.ui.views.CustomSearchViewListener
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.ui.viewBinding

/**
 * Fragment in charge of rendering a list of terms and providing ability to search for them.
 *
 * Clicking on a particular list entry displays the details page for that entry's term.
 */
@StabilityInferred(parameters = 0)
class TransactionGlossaryListFragment: Fragment(R.layout.fragment_transaction_glossary_list),
    ChatBotContext,
    CustomSearchViewListener,
    TransactionGlossaryListPresenter.SelectTransactionGlossaryTermListener
{

    // Lazy, so the activity, its request helpers and the resources are only touched when the view
    // model is first requested, after the fragment is attached.
    private val viewModelFactory by lazy {
        TransactionGlossaryViewModelFactory(
            TransactionGlossaryRepositoryImpl(
                requireBankingActivity().requestHelpers.getHelper(TransactionGlossaryRequestHelper::class.java) as TransactionGlossaryService,
                ResourceFactory(
                    resources,
                    CoroutineDispatcherProvider(),
                    ObjectMapper(moshi)
                )
            )
        )
    }

    private val contentBinding by viewBinding { FragmentTransactionGlossaryListBinding.bind(it) }

    // Activity-scoped, so the selected item set here can still be read after navigating to the
    // details destination; the factory is only used if the activity has no instance yet.
    private val viewModel by activityViewModels<TransactionGlossaryViewModel> { viewModelFactory }

    // Assigned in setupViews; the observers and onTextChanged all depend on it being set first.
    private lateinit var contentPresenter: TransactionGlossaryListPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true)
        // Must come before the observe calls, because their callbacks use contentPresenter.
        setupViews()

        viewModel.transactionGlossary.observe(viewLifecycleOwner) {
            contentPresenter.setTransactionGlossaryList(it)
        }

        viewModel.selectedTransactionGlossaryItem.observe(viewLifecycleOwner) {
            contentPresenter.setSelectedTransactionGlossaryTerm(it)
        }

        requireBankingActivity().setupSupportActionbar(
            getString(R.string.myaccounts_details_transaction_glossary_label),
            MastheadNavigationType.BACK
        )

        // Null only on first creation; after recreation the activity-scoped view model still holds
        // the list, so the fetch and the analytics event are not repeated. A missing account type
        // extra is tracked as an empty string.
        if(savedInstanceState == null) {
            viewModel.fetchTransactionGlossary()
            requireBankingActivity().analyticsTrackingManager.transactionGlossaryPackage.apply {
                trackTransactionGlossaryListState(requireActivity().intent?.getStringExtra("KEY_ACCOUNT_TYPE") ?: "")
            }
        }
    }

    private fun setupViews() {

        // Create the content presenter (the presenter's purpose is to manage
        // the state of the list view).
        contentPresenter = TransactionGlossaryListPresenter()

        contentBinding.transactionGlossarySearchView.apply {
            setQueryHint(getString(R.string.myaccounts_details_transaction_glossary_search_hint_text))
            setSearchQueryHintTextColor(R.color.textfield_component_hint)
            setSearchQueryMaximumLength(R.integer.myaccounts_details_transaction_glossary_search_maximum_length)
            setSearchViewListener(this@TransactionGlossaryListFragment)
            // The search field starts without focus.
            clearFocus()

        }

        contentBinding.transactionGlossaryList.apply {
            // Single choice lets the presenter mark the one selected term as checked.
            choiceMode = ListView.CHOICE_MODE_SINGLE
            contentPresenter.setListView(this)
        }

        contentBinding.empty.apply {
            contentPresenter.setEmptyView(this)
        }

        contentPresenter.apply {

            // Set the after-action listener.
            setSelectTransactionGlossaryTermListener(this@TransactionGlossaryListFragment)

            // Specify that we want to handle the empty list case using our standard custom empty list view.
            useCustomEmptyListHandler()

            // Initialize the presenter
            initialize()
            getAdapter().apply {
                // The list view's fast scroll follows whatever the adapter reports.
                contentPresenter.listView.isFastScrollEnabled = isFastScrollEnabled()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        setupGenericToolbarMenu(R.menu.menu_masthead_actionbar, menu, inflater)
    }

    override fun onTextChanged(searchText: String?) {
        // If the adapter has no data yet, it takes the view model's current list so the filter has
        // something to search. When that value is also null, the filter runs over an empty list.
        if (contentPresenter.getAdapter().transactionGlossary.isEmpty()) {
            viewModel.transactionGlossary.value?.let {
                contentPresenter.getAdapter().transactionGlossary = it
            }
        }

        contentPresenter.getAdapter().getFilter().filter(searchText)
    }

    // Empty bodies satisfy CustomSearchViewListener; only text changes drive filtering.
    override fun onFocusChanged(hasFocus: Boolean) {}

    override fun onActionDone(query: String?) {}

    override fun onActionCancel() {}

    override fun onTransactionGlossaryTermSelected(transactionGlossaryItem: TransactionGlossaryItem) {

        // The selection is stored before navigating so the destination reads the new term from the
        // shared view model. If navController is null, no navigation happens, but the selection
        // and the tracking still run.
        viewModel.updateSelectedTransactionGlossaryItem(transactionGlossaryItem)

        navController?.navigate(R.id.action_list_to_details)

        requireBankingActivity().analyticsTrackingManager.transactionGlossaryPackage.apply {
            // Only the English form of the term is sent to analytics.
            trackTransactionGlossaryTermState(
                requireActivity().intent?.getStringExtra("KEY_ACCOUNT_TYPE") ?: "",
                transactionGlossaryItem.term.en)
        }
    }
}
