/*
 * Acts as a one-argument callback that updates date-filter state on the transaction history
 * presenter, with kind choosing the action. Kind 0 stores the Boolean argument in
 * shouldShowDateFilter. Any other kind ignores the argument and rebuilds statusDateFilterLabel by
 * formatting the model's selected date filter row into a string resource.
 */
package norvora

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.rallaren.R
import com.norledex.rallaren.transactionhistory.presenters.RallarenTransactionHistoryPresenter

internal class NorvoRaHandler(
    private val presenter: RallarenTransactionHistoryPresenter,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                // The cast fails at run time on a null or non-Boolean argument.
                val b = it as Boolean
                presenter.shouldShowDateFilter = b
            }
            1 -> {
                presenter.statusDateFilterLabel = BANKING.getApplicationContext()
                    .getString(R.string.rallaren_transaction_history_status_list_date_filter_label, presenter.model.selectedDateFilterRow)
            }
            else -> {
                presenter.statusDateFilterLabel = BANKING.getApplicationContext()
                    .getString(R.string.rallaren_transaction_history_status_list_date_filter_label, presenter.model.selectedDateFilterRow)
            }
        }
    }
}
