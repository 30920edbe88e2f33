/*
 * Forwards clicks from two settings rows to the fragment's moveMoneyListener: kind 0 calls
 * onProfileClicked(true), and any other kind calls onAutodepositClicked(true).
 */
package app.actions

import android.view.View
import com.norledex.rallaren.bottomsheet.RallarenLandingPageSettingsBottomSheetFragment

class RallarenSettingsClickLambda(
    val fragment: RallarenLandingPageSettingsBottomSheetFragment,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(
        value: Any?
    ): Any? {
        when (kind) {
            0 -> {
                value as View
                val captured = fragment
                val moveMoneyListener =
                    captured.moveMoneyListener
                // The listener is read at click time; if none is set, the click does nothing.
                if (moveMoneyListener != null) {
                    moveMoneyListener.onProfileClicked(true)
                }
                return Unit
            }
            else -> {
                value as View
                val captured = fragment
                val moveMoneyListener =
                    captured.moveMoneyListener
                if (moveMoneyListener != null) {
                    moveMoneyListener.onAutodepositClicked(true)
                }
                return Unit
            }
        }
    }
}
