/*
 * Sends the activity hosting a PayProWebFragment to the my-accounts launcher action, and both
 * variants do the same thing. requireActivity throws when the fragment has no activity, so this
 * has to run while the fragment is attached.
 */
package pay.pro.offer

import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.modules.web.payProOffer.PayProWebFragment

class PayProMyAccountsAction(private val fragment: PayProWebFragment, private val variant: Int) : () -> Unit {

    override fun invoke() {
        when (variant) {
            0 -> {
                val activity = fragment.requireActivity()
                activity.navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
            }

            else -> {
                val activity = fragment.requireActivity()
                activity.navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
            }
        }
    }
}
