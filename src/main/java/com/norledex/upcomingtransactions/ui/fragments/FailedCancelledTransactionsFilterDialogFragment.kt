/*
 * Shows a sheet-style dialog for picking a status filter for failed or cancelled transactions and
 * returns the choice as a fragment result. Dialog creation goes through a
 * SheetToDialogFragmentBehaviour. onViewCreated wires each option view to a
 * FailedCancelledFilterClickListener that holds this fragment and an index, and applyFilter is the
 * method that reports the choice and closes the dialog. The companion's constants are the contract
 * with the receiver: it listens on filterKey and reads the status under filterValue.
 */
package com.norledex.upcomingtransactions.ui.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.Keep
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult

import com.norledex.android.mobi.banking.fragmentbehaviour.DialogFragmentBehaviour
import com.norledex.android.mobi.banking.fragmentbehaviour.SheetToDialogFragmentBehaviour
import com.norledex.tools.basic.DisplayUtils
import com.norledex.tools.ui.viewBinding
import com.norledex.upcomingtransactions.databinding.FragmentFilterFailedCancelledTransactionsBinding
import com.norledex.upcomingtransactions.service.models.FailedCancelledTransactionStatus

class FailedCancelledTransactionsFilterDialogFragment :
    DialogFragment(), DialogFragmentBehaviour {

    private val bottomSheetBehaviour = SheetToDialogFragmentBehaviour()
    override fun createDialogWithBehaviour(context: Context): Dialog = bottomSheetBehaviour.createDialogWithBehaviour(context)

    private var binding: FragmentFilterFailedCancelledTransactionsBinding by viewBinding()

    /**
     * The result goes to whichever listener is registered for filterKey on the same fragment
     * manager; if none is registered yet, FragmentManager keeps the latest result until one is. A
     * null filter is stored as a null entry, so the receiver must treat a missing status as a
     * valid choice.
     */
    fun applyFilter(filter: FailedCancelledTransactionStatus?) {
        dismiss()
        setFragmentResult(
            filterKey,
            bundleOf(filterValue to filter)
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        createDialogWithBehaviour(requireContext())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFilterFailedCancelledTransactionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val isTablet = DisplayUtils.isTabletLayout(context)
        // The index selects the action: 0 all, 1 failed, 2 cancelled, 3 drag bar
        binding.allFilters.setOnClickListener(FailedCancelledFilterClickListener(this, 0))
        binding.filterFailed.setOnClickListener(FailedCancelledFilterClickListener(this, 1))
        binding.filterCancelled.setOnClickListener(FailedCancelledFilterClickListener(this, 2))
        binding.bottomSheetDragBar.setOnClickListener(FailedCancelledFilterClickListener(this, 3))
        binding.bottomSheetMode.visibility = if (isTablet) View.GONE else View.VISIBLE
    }

    @Keep
    companion object {
        /**
         * The receiver must register its result listener with this exact key.
         */
        const val filterKey = "filter"
        /**
         * The bundle entry that holds the chosen FailedCancelledTransactionStatus, or null.
         */
        const val filterValue = "filterValue"
    }
}
