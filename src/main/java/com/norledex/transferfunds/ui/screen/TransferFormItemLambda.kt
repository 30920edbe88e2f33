/*
 * Provides three shared composable item renderers, each chosen by an integer id. Id 0 shows a
 * Frequency's string resource, and the other ids render an Account through AccountDisplay.
 */
package com.norledex.transferfunds.ui.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.types.Frequency

class TransferFormItemLambda(private val id: Int) : @Composable (Any) -> Unit {

    companion object {
        @JvmField
        val frequencyLabel = TransferFormItemLambda(0)
        @JvmField
        val accountDisplay = TransferFormItemLambda(1)
        @JvmField
        val accountDisplayAlt = TransferFormItemLambda(2)
    }
    
    @Composable
    override fun invoke(item: Any) {
        // Any id other than 0 or 1 also falls into the else branch and renders as an account. An
        // item of the wrong type for its id throws on the cast.
        when (id) {
            0 -> {
                val frequency = item as Frequency
                Text(stringResource(frequency.resId))
            }
            1 -> {
                AccountDisplay(account = item as Account)
            }
            else -> {
                AccountDisplay(account = item as Account)
            }
        }
    }
}
