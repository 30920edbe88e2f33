/*
 * Draws the account number as text with a semantics block that sets its content description from
 * that number. When the number is null, nothing is drawn.
 */
package com.norledex.app.modules.accounts.activities

import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.runtime.Composable
import com.norledex.ebanking.models.Account

class AccountNumberText(
    val account: Account
) {
    @Composable
    operator fun invoke() {
        account.accNumber.also { accNumber ->
            if (accNumber != null) {
                val nextKey = accNumber
                // The semantics function is keyed on the number, so recomposition reuses it and a
                // new one is made only when the number changes.
                val remember = remember(nextKey) { DrillDownSemanticsFunction(nextKey, 0) }
                Text(accNumber, modifier = Modifier.semantics(false, remember))
            }
        }
    }

}
