/*
 * Handles a tap on a transaction status list row by fetching that row's item from the presenter's
 * adapter and, if the presenter has a listener, asking it to show the details fragment for that
 * item.
 */
package norvora

import android.view.View
import android.widget.AdapterView

import com.norledex.ebanking.models.rallaren.EmtBaseMoneyTransfer
import com.norledex.rallaren.transactionhistory.interfaces.RallarenTransactionHistoryStatusListAdapterInterface
import com.norledex.rallaren.transactionhistory.presenters.RallarenTransactionHistoryStatusListPresenter

internal class StatusListItemClickListener(
    private val presenter: RallarenTransactionHistoryStatusListPresenter
) : (AdapterView<*>, View, Int, Long) -> Unit {
    override fun invoke(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        val adapter = presenter.adapter as RallarenTransactionHistoryStatusListAdapterInterface
        // A null cell item is passed on to the listener as null.
        val tag = adapter.getCellItem(position) as EmtBaseMoneyTransfer?
        if (presenter.listener != null) {
            // The listener is read twice, so it must stay set between the check and here.
            val listener = presenter.listener!!
            listener.showTransactionHistoryStatusDetailsFragment(tag)
        }
    }
}
