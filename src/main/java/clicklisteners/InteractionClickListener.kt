package clicklisteners

import android.view.View
import com.norledex.app.R
import com.norledex.app.modules.accounts.listeners.PersonalLineOfCreditAccountDetailsInteractionListener
import com.norledex.framework.controllers.multiuse.main.BaseViewHolderV2
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener

/**
 * Routes clicks on account information rows to the hosting screen's interaction listener; mode
 * picks the screen. Mode 12 is the personal line of credit summary, whose statement row opens
 * eStatements from its header button. Clicks on other rows are ignored.
 */
class InteractionClickListener(
    private val mode: Int,
    private val listener: Any,
    private val owner: Any
) : OnViewHolderItemClickListener {

    override fun onViewHolderItemClick(viewHolder: BaseViewHolderV2, clickedView: View) {
        when (mode) {
            12 -> {
                if (viewHolder.itemId == R.id.personal_line_of_credit_e_statement_link.toLong() &&
                    clickedView.id == R.id.button_header
                ) {
                    (listener as PersonalLineOfCreditAccountDetailsInteractionListener).launchEstatements()
                }
            }
        }
    }
}
