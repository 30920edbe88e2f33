/*
 * Turns one stored target into a one-argument callback: kind chooses how invoke casts target and
 * its argument, and index becomes the y offset, the pair's first value or setAmount's first
 * argument.
 */
package app.screens

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import java.math.BigDecimal

class BottomNavActionHandler(
    private val target: Any,
    private val index: Int,
    private val kind: Int,
) : (Any) -> Unit {

    /**
     * Stores the description as target with kind 3, so invoke takes the else branch and sets the
     * content description only when index is 0.
     */
    constructor(index: Int, description: String) : this(description, index, 3)

    override fun invoke(o: Any) {
        when (kind) {
            0 ->
                with(o as Placeable.PlacementScope) {
                    (target as Placeable).placeRelative(0, index)
                }
            1 ->
                (target as (Pair<Int, Payment>) -> Unit)(Pair(index, o as Payment))
            2 ->
                (target as BillPaymentViewModel).setAmount(index, (o as BigDecimal).toString())
            else ->
                if (index == 0) {
                    (o as SemanticsPropertyReceiver).contentDescription = target as String
                }
        }
    }
}
