/*
 * Shows a confirmation dialog for cancelling an upcoming transaction, using the
 * TransactionDetailsViewModel that it shares with the host activity. From init it starts two
 * coroutines on its lifecycle scope: one passes the view model's transaction UI state to a
 * DeleteTransactionStateCollector, the other passes delete events to a
 * DeleteTransactionEventCollector. onCreate sends one cancel-verification analytics event and
 * registers a listener for the "closeFragment" fragment result. The dialog is a plain themed
 * Dialog, not a sheet.
 */
package com.norledex.upcomingtransactions.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope

import app.dispatch.CallbackDispatcher

import com.norledex.ebanking.models.TransactionCategory
import com.norledex.tools.ui.viewBinding
import com.norledex.upcomingtransactions.R
import com.norledex.upcomingtransactions.analytics.UpcomingTransactionAnalyticsTracking
import com.norledex.upcomingtransactions.databinding.FragmentDeleteTransactionBinding
import com.norledex.upcomingtransactions.ui.viewmodels.TransactionDetailsViewModel

class DeleteTransactionFragment: DialogFragment() {
    /**
     * Activity-scoped, so the selected transaction and flows are the same instance other fragments
     * of this activity see.
     */
    val detailsViewModel: TransactionDetailsViewModel by activityViewModels()
    internal var binding: FragmentDeleteTransactionBinding by viewBinding()
    private val analytics: UpcomingTransactionAnalyticsTracking = UpcomingTransactionAnalyticsTracking()

    init {
        // lifecycleScope exists from construction, so launching here is allowed; launchWhenResumed
        // suspends collection whenever the fragment is below RESUMED, so the collectors only run
        // after onCreateView has set the binding.
        lifecycleScope.launchWhenResumed {
            detailsViewModel.transactionDetailsTransactionUi.collect(DeleteTransactionStateCollector(this@DeleteTransactionFragment))
        }
        lifecycleScope.launchWhenResumed {
            detailsViewModel.deleteEvent.collect(DeleteTransactionEventCollector(this@DeleteTransactionFragment))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means first creation, so restoring after a configuration change does not
        // send the analytics event again.
        if(savedInstanceState == null) {
            // Example: a null selected transaction, or any category other than BILL or TRANSFER,
            // falls into the else branch and is tracked as "etransfers".
            when(detailsViewModel.selectedTransaction?.category) {
                TransactionCategory.BILL -> analytics.trackAllCategoryCancelVerification("payments")
                TransactionCategory.TRANSFER -> analytics.trackAllCategoryCancelVerification("transfers")
                else -> analytics.trackAllCategoryCancelVerification("etransfers")
            }
        }
        // Any result posted under the "closeFragment" key is forwarded, with its key and bundle,
        // to a CallbackDispatcher built from this fragment and 18.
        setFragmentResultListener("closeFragment") { key, bundle -> CallbackDispatcher(this, 18)(key, bundle) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.DialogThemeFDR)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is stored inside also, before the root is returned, so it is set by the time
        // the collectors can resume.
        return FragmentDeleteTransactionBinding.inflate(inflater, container, false).also { binding = it }.root
    }
}
