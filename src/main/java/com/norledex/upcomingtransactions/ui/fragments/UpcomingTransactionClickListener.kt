/*
 * Handles a click by going to one of four destinations, chosen by the kind fixed at construction.
 * Three kinds navigate through the fragment's NavController. Kind 2 instead starts a customer
 * service side panel activity and then sends an analytics event.
 */
package com.norledex.upcomingtransactions.ui.fragments

import android.view.View
import androidx.navigation.fragment.findNavController
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.framework.activities.ArgsBuilder
import com.norledex.upcomingtransactions.R

// kind: 0 opens the filter, 1 adds transactions, 2 opens stop payment, anything else shows failed/cancelled transactions
class UpcomingTransactionClickListener(
    private val fragment: UpcomingTransactionFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // findNavController throws if the fragment has no NavController, so this listener
                // works only while the fragment is hosted in a navigation graph.
                fragment.findNavController().navigate(
                    UpcomingTransactionFragmentDirections.actionShowFilter()
                )
            }
            1 -> {
                fragment.findNavController()
                    .navigate(UpcomingTransactionFragmentDirections.actionAddTransactions())
            }
            2 -> {
                val controller = SidePanelDrawerController()
                // The ArgsBuilder extras carry the stop-payment URL string resource and the
                // customer service drawer id into the launch intent.
                val builder = ArgsBuilder().addUrl(
                    R.string.dsr_stop_payment).setDrawerSelection(SidePanelDrawerType.CUSTOMER_SERVICE.id)
                controller.getLaunchIntent(SidePanelDrawerType.CUSTOMER_SERVICE).also { intent ->
                    intent.putExtras(builder.args)
                    // Setting the package keeps the intent inside this app; requireActivity throws
                    // if the fragment is detached when the click arrives.
                    intent.setPackage(fragment.requireActivity().packageName)
                    fragment.startActivity(intent)
                    // The analytics event is sent only after startActivity returns, so an
                    // exception while launching skips it.
                    fragment.analytics.trackUpcomingTransactionEntryPointAction("cibc:olb:upcoming-transactions:stop-payment")
                }
            }
            else -> {
                // Negative values also land here.
                fragment.findNavController().navigate(
                    UpcomingTransactionFragmentDirections
                        .actionUpcomingTransactionFragmentToFailedCancelledTransactionsFragment()
                )
            }
        }

    }
}
