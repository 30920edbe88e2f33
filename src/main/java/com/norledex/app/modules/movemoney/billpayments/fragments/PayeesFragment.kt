/*
 * Shows the bill-payment payee list and passes payee actions up to the hosting activity. Data
 * comes from the shared BillPaymentViewModel: payeesEvent refills the PayeesAdapter and switches
 * between the list and an empty-state stub, while selectedPayeeEvent checks a row and scrolls to
 * it. Row taps that go through the adapter's click listener reach onPayeeSelected, which checks
 * entitlement and customer rules before calling the PayeeActionListener. A delete button toggles
 * the adapter into a delete mode, where the same tap asks for deletion instead of selection.
 */
package com.norledex.app.modules.movemoney.billpayments.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.norledex.android.mobi.R
import com.norledex.app.databinding.FragmentMovemoneyPayeeListBinding
import com.norledex.app.modules.movemoney.billpayments.listeners.HeaderAccessibilityDelegate
import com.norledex.app.modules.movemoney.billpayments.listeners.PayeeItemClickListener
import com.norledex.app.modules.movemoney.billpayments.viewmodels.BillPaymentViewModel
import com.norledex.arch.delegates.ViewModelDelegate
import com.norledex.ebanking.models.Payee
import com.norledex.ebanking.types.Entitlements
import com.norledex.extensions.observeValue
import com.norledex.framework.services.banking.ErrorHandler
import com.norledex.framework.services.banking.session.BANKING
import com.norledex.framework.services.banking.ui.adapters.PayeesAdapter

class PayeesFragment : Fragment() {
    private val viewModel: BillPaymentViewModel by ViewModelDelegate(BillPaymentViewModel::class.java)
    private lateinit var payeesAdapter: PayeesAdapter
    private lateinit var listView: ListView

    private lateinit var contentBinding: FragmentMovemoneyPayeeListBinding
    private var listener: PayeeActionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement PayeeActionListener, or this cast throws and attaching
        // fails.
        listener = context as PayeeActionListener
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that later taps hit the safe calls in onPayeeSelected and are dropped instead
        // of reaching the old host.
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        contentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_movemoney_payee_list, container, false)
        // Giving the binding a lifecycle owner ties its observable expressions to the view's
        // lifecycle instead of the fragment's.
        contentBinding.lifecycleOwner = viewLifecycleOwner
        contentBinding.viewModel = viewModel
        return contentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        payeesAdapter =
            PayeesAdapter(R.layout.row_component_payee_list_item).apply { payeeClickListener = this@PayeesFragment.payeeClickListener }
        listView = view.findViewById(android.R.id.list)
        listView.adapter = payeesAdapter
        // payeeDelete is nullable in the binding, so delete handling is set up only when the
        // inflated layout has that button.
        contentBinding.payeeDelete?.also { delete ->
            delete.setOnClickListener(deleteButtonListener)
            delete.contentDescription = getString(R.string.billpayment_editpayee_button_accessibility_delete)
        }
        viewModel.selectedPayeeEvent.observeValue(this) { selectedPayee ->
            with(payeesAdapter.getPosition(selectedPayee)) {
                listView.setItemChecked(this, true)
                listView.smoothScrollToPosition(this)
            }
        }

        viewModel.payeesEvent.observeValue(this) { payees ->
            payeesAdapter.payees.clear()
            payeesAdapter.payees.addAll(payees)
            payeesAdapter.notifyDataSetChanged()
            if (payees.isEmpty()) {
                contentBinding.stubNoPayees.root.visibility = View.VISIBLE
                contentBinding.headings.visibility = View.INVISIBLE
            } else {
                contentBinding.headings.visibility = View.VISIBLE
                contentBinding.stubNoPayees.root.visibility = View.GONE
                // The item-click listener gets the same list that was just loaded, and it is
                // replaced only when there is at least one payee.
                listView.onItemClickListener = PayeeItemClickListener(this, payees)
            }
        }

        contentBinding.header?.also {
            it.accessibilityDelegate = HeaderAccessibilityDelegate(it, this)
        }
    }

    fun onPayeeSelected(payee: Payee) {
        // A payee opens only when the user has VIEW_PAYEES_DETAILS and the customer rules block
        // neither payees nor editing. If any check fails, error 0011 is shown instead.
        if (BANKING.getSessionInfo().user.hasEntitlement(Entitlements.VIEW_PAYEES_DETAILS) &&
            !BANKING.getRules().customerRules.isPayeesBlocked &&
            !BANKING.getRules().customerRules.isEditBlocked
        ) {
            if (payeesAdapter.isDeleteMode) {
                listener?.onPayeeDeleteRequested(payee)
            } else {
                listener?.onPayeeSelected(payee)
            }
        } else
            ErrorHandler.showError(activity, "0011")
    }

    private val payeeClickListener = View.OnClickListener {
        // The row view carries its Payee as a tag under R.string.payee, and the cast throws if
        // that tag is missing or of another type.
        onPayeeSelected(it.getTag(R.string.payee) as Payee)
    }

    private val deleteButtonListener = View.OnClickListener {
        // Each press flips delete mode and redraws every row. While deleting, the button reads
        // Done and adding is disabled. The next press restores the delete label and re-enables
        // add.
        payeesAdapter.isDeleteMode = !payeesAdapter.isDeleteMode
        payeesAdapter.notifyDataSetChanged()
        if (payeesAdapter.isDeleteMode) {
            contentBinding.payeeDelete?.setText(R.string.done)
            contentBinding.payeeDelete?.contentDescription = getString(R.string.done)
            contentBinding.payeeAdd?.isEnabled = false
        } else {
            contentBinding.payeeDelete?.setText(R.string.delete)
            contentBinding.payeeDelete?.contentDescription =
                getString(R.string.billpayment_editpayee_button_accessibility_delete)
            contentBinding.payeeAdd?.isEnabled = true
        }
    }

    /**
     * Callbacks supplied by the host activity, which onAttach takes from the context.
     */
    interface PayeeActionListener {
        fun onPayeeSelected(payee: Payee?)
        fun onPayeeDeleteRequested(payee: Payee?)
        fun onPayeeEditRequested(payee: Payee?)
    }
}
