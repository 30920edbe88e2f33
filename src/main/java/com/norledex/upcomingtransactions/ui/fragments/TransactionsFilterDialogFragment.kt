/*
 * Lets the user pick a transaction category and hands the choice back through the fragment result
 * API. The dialog is built by a shared sheet behaviour object, not by the default DialogFragment
 * path, and the content view is inflated separately into a view-binding property. Each option's
 * click listener dismisses the picker and posts the category under filterKey. Whichever fragment
 * listens on the same fragment manager must read the category from the bundle under filterValue.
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
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.norledex.android.mobi.banking.fragmentbehaviour.DialogFragmentBehaviour
import com.norledex.android.mobi.banking.fragmentbehaviour.SheetToDialogFragmentBehaviour
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.rules.DrawerItemRules
import com.norledex.ebanking.models.TransactionCategory
import com.norledex.tools.basic.DisplayUtils
import com.norledex.tools.ui.viewBinding
import com.norledex.upcomingtransactions.databinding.FragmentFilterTransactionBinding

class TransactionsFilterDialogFragment :
    DialogFragment(),
    DialogFragmentBehaviour {

    /**
     * Owns dialog creation: both onCreateDialog and the DialogFragmentBehaviour override route
     * through it.
     */
    private val sheetBehaviour = SheetToDialogFragmentBehaviour()
    /**
     * Assigned in onCreateView and read in onViewCreated, so it must not be touched before the
     * view exists.
     */
    private var binding: FragmentFilterTransactionBinding by viewBinding()
    /**
     * Read once, when the fragment is constructed, from the global banking rules; it decides
     * e-Transfer visibility in onViewCreated.
     */
    private val drawerItemRules: DrawerItemRules = BANKING.getRules().drawerItemRules

    override fun createDialogWithBehaviour(context: Context): Dialog = sheetBehaviour.createDialogWithBehaviour(context)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = createDialogWithBehaviour(requireContext())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFilterTransactionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // isTab only drives the drag bar visibility below; the click handlers are the same on both
        // layouts.
        val isTab = DisplayUtils.isTabletLayout(context)
        binding.allTypes.setOnClickListener { setFilterResult(TransactionCategory.ANY) }
        binding.bills.setOnClickListener { setFilterResult(TransactionCategory.BILL) }
        binding.transfers.setOnClickListener { setFilterResult(TransactionCategory.TRANSFER) }
        binding.eTransfers.apply {
            // Hidden unless the user is registered for e-Transfer and the feature is available, so
            // EMT can only be picked when both hold.
            isVisible= drawerItemRules.isRallaRenRegistered && drawerItemRules.hasRallaRenFeature()
            setOnClickListener { setFilterResult(TransactionCategory.EMT) }
        }
        binding.bottomSheetDragBar.setOnClickListener { dismiss() }
        // The drag bar group is shown only in bottom sheet (phone) layout
        binding.bottomSheetMode.isVisible= !isTab
    }

    /**
     * Every option funnels here. The result is set on the parent fragment manager, so a listener
     * registered there with filterKey receives it even though the dialog is dismissed first.
     */
    fun setFilterResult(category: TransactionCategory) {
        //Set Filtered result
        dismiss()
        // The category goes in as an enum value, which bundleOf stores as Serializable, so the
        // listener has to read it back by filterValue and cast it.
        setFragmentResult(filterKey, bundleOf(filterValue to category))
    }

    @Keep
    companion object {
        /**
         * Request key the listener must register with; filterValue is the bundle key of the chosen
         * category.
         */
        const val filterKey = "filter"
        const val filterValue = "filterValue"
    }

}
