/*
 * Renders the selected email radio button row with a phone number supplied. That number and its
 * two callback objects are its only differences from EmailRadioButtonRowLambda.
 */
package alerts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.alerts.ui.components.AlertChannelRadioButtonRow
import com.norledex.network.model.AlertContactType
import com.norledex.theme.BankingTheme

internal object EmailRadioButtonRowWithPhoneLambda {
    @Composable
    operator fun invoke() {
        // Nothing here reads state, so each call draws the same selected row with the same literal
        // number.
        AlertChannelRadioButtonRow(
            modifier = Modifier.fillMaxWidth().background(BankingTheme.colors.surface),
            alertContactType = AlertContactType.EMAIL_TYPE,
            title = "Email",
            phoneNumber = "613-555-0155",
            isSelected = true,
            onSelectedChange = AlertDialogButtonLambda15,
            onTap = AlertDialogButtonLambda16,
        )
    }
}
