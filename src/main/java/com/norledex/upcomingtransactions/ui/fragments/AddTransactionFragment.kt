/*
 * Shows a sheet-style dialog that offers the ways to add an upcoming transaction. The dialog is
 * built by a SheetToDialogFragmentBehaviour, which onCreateDialog reaches through
 * createDialogWithBehaviour. onCreateView inflates the layout, and onViewCreated wires each option
 * view to an AddTransactionClickListener that holds this fragment and an action index. onCreate
 * sends an analytics event without checking saved state, so the event also fires when the fragment
 * is recreated.
 */
package com.norledex.upcomingtransactions.ui.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.norledex.android.mobi.banking.fragmentbehaviour.DialogFragmentBehaviour
import com.norledex.android.mobi.banking.fragmentbehaviour.SheetToDialogFragmentBehaviour
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.ebanking.models.User
import com.norledex.tools.basic.DisplayUtils
import com.norledex.tools.ui.viewBinding
import com.norledex.upcomingtransactions.analytics.UpcomingTransactionAnalyticsTracking
import com.norledex.upcomingtransactions.databinding.FragmentAddTransactionBinding

class AddTransactionFragment : DialogFragment(), DialogFragmentBehaviour {

    /**
     * Owns the sheet-versus-dialog handling, and the override below hands dialog creation to it so
     * the fragment does not build the Dialog itself.
     */
    private val bottomSheetBehaviour = SheetToDialogFragmentBehaviour()
    override fun createDialogWithBehaviour(context: Context): Dialog = bottomSheetBehaviour.createDialogWithBehaviour(context)

    private val analytics: UpcomingTransactionAnalyticsTracking =
        UpcomingTransactionAnalyticsTracking()

    /**
     * Read once, when the fragment object is constructed, from the current session; it is
     * nullable, so any user of this field must handle a missing user.
     */
    internal val user: User? = BANKING.getSessionInfo().user

    /**
     * Backed by the viewBinding delegate, so it must not be read before onCreateView assigns it.
     */
    private var binding: FragmentAddTransactionBinding by viewBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.trackUpcomingTransactionAddTransactionState()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = createDialogWithBehaviour(requireContext())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddTransactionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Decided per view creation from the current context, so a configuration change that
        // recreates the view picks up the new layout class.
        val isTablet = DisplayUtils.isTabletLayout(context)
        // The index selects the action: 0 bills, 1 transfers, 2 e-transfers, 3 drag bar
        binding.bills.setOnClickListener(AddTransactionClickListener(this, 0))
        binding.transfers.setOnClickListener(AddTransactionClickListener(this, 1))
        binding.eTransfers.setOnClickListener(AddTransactionClickListener(this, 2))
        binding.bottomSheetDragBar.setOnClickListener(AddTransactionClickListener(this, 3))
        // The drag handle area is hidden on tablet layouts and shown on every other layout.
        binding.bottomSheetMode.visibility = if (isTablet) View.GONE else View.VISIBLE
    }
}
