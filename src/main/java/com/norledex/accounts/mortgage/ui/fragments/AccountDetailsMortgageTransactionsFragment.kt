package com.norledex.accounts.mortgage.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.norledex.accounts.common.adapters.AccountTransactionsLoadingStateAdapter
import com.norledex.accounts.mortgage.ui.adapters.AccountMortgagePaymentsPagingAdapter
import com.norledex.accounts.mortgage.ui.viewmodels.AccountDetailsMortgagePaymentsViewModel
import com.norledex.accounts.mortgage.ui.viewmodels.AccountDetailsMortgagePaymentsViewModelFactory
import com.norledex.accounts.mortgage.ui.viewmodels.PaginationEvent
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.R
import com.norledex.app.databinding.FragmentAccountDetailsMortgageTransactionsBinding
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import com.norledex.tools.ui.viewBinding
import kotlinx.coroutines.flow.collectLatest

/**
 * Shows mortgage payments in a paged list, switching between a spinner, an error message and the
 * list as the ViewModel reports paging state, and opens an info dialog from a button on a list
 * item.
 */
class AccountDetailsMortgageTransactionsFragment : Fragment(R.layout.fragment_account_details_mortgage_transactions) {

    /**
     * The binding is bound to the fragment's view, so it can be read only between onViewCreated
     * and view destruction; the collectors in init touch it only once the fragment is resumed.
     */
    private val binding by viewBinding(FragmentAccountDetailsMortgageTransactionsBinding::bind)
    private val mortgageTransactionsLazy =  lazy { requireParentFragment().requireParentFragment()  }
    /**
     * The ViewModel is owned by this fragment and built by the payments factory, which hands it
     * this fragment's adapter.
     */
    internal val viewModel : AccountDetailsMortgagePaymentsViewModel by viewModels(factoryProducer = { MortgageTransactionsLambda(this, 1)() as AccountDetailsMortgagePaymentsViewModelFactory })
    /**
     * Both the dismiss and the show calls use this tag, so any earlier info dialog is closed
     * before a new one opens.
     */
    private val mortgageOtherInfoTag = "TAG_MORTGAGE_OTHER_INFO"
    private val buttonClickListener: ButtonClickListener = object :
        ButtonClickListener {
        override fun onItemClick() {
            // Builds an alert with a fixed message and one close button; the trailing 0 is passed
            // through to addButton as it stands.
            val messageFragment = AlertFragmentFactory.Builder()
                .addMessage(R.string.myaccounts_details_mortgage_info_dialog_message)
                .addButton(com.norledex.accounts.R.id.positive, R.string.myaccounts_details_mortgage_dialog_button_close, 0)
                .create()
            // Without this listener the close button would not dismiss the dialog.
            messageFragment.setRightButtonListener {
                messageFragment.dismiss()
            }
            messageFragment.showsDialog = true
            parentFragmentManager?.let { manager ->
                AlertFragmentFactory.dismissPreviousMessage(manager, mortgageOtherInfoTag)
                messageFragment.show(manager, mortgageOtherInfoTag)
            }
        }
    }

    /**
     * This adapter receives the PagingData collected in init.
     */
    internal val adapter = AccountMortgagePaymentsPagingAdapter()

    /**
     * The coroutines start at construction but suspend until the lifecycle reaches RESUMED, which
     * comes after onViewCreated, so the binding exists by the time they run.
     */
    init {
        lifecycleScope.launchWhenResumed {
            // collectLatest cancels a pending submitData when a newer PagingData arrives;
            // submitData suspends for as long as a generation is live, so plain collect would
            // block later ones.
            viewModel.payments.collectLatest {
                adapter.submitData(it)
            }
        }

        lifecycleScope.launchWhenResumed {
            // Each event shows exactly one of the three views, the recycler, the progress bar or
            // the message, and hides the other two.
            viewModel.pageEvent.collectLatest {event ->
                when (event) {
                    is PaginationEvent.InitialLoading -> {
                        binding.recyclerView.isVisible = false
                        binding.progressBar.isVisible = true
                        binding.message.isVisible = false
                    }
                    is PaginationEvent.EmptyListError -> {
                        binding.recyclerView.isVisible = false
                        binding.progressBar.isVisible = false
                        binding.message.isVisible = true
                        // The message text comes from the banking error formatter, using the error
                        // code carried by the event.
                        binding.message.text = BANKING.getFormat().errorFormatter.getFormattedApiError(event.errorCode)
                    }
                    is PaginationEvent.DataLoaded -> {
                        binding.recyclerView.isVisible = true
                        binding.progressBar.isVisible = false
                        binding.message.isVisible = false
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with (binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            // The footer shows the append load state, and its retry callback calls retry on the
            // ViewModel's adapter.
            adapter = viewModel.adapter.withLoadStateFooter(AccountTransactionsLoadingStateAdapter { viewModel.adapter.retry() })
            // Wires item buttons to the dialog listener declared above.
            viewModel.adapter.setOnButtonClickListener(buttonClickListener)
            val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            addItemDecoration(dividerItemDecoration)
        }
    }

    interface ButtonClickListener {
        fun onItemClick()
    }

}
