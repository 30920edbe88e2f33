/*
 * Renders a selected radio button row for the inbox contact type, titled My Messages. The
 * phoneNumber parameter carries the text Always On rather than a number, so that parameter accepts
 * any string, not only digits.
 */
package alerts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.alerts.ui.components.AlertChannelRadioButtonRow
import com.norledex.network.model.AlertContactType
import com.norledex.theme.BankingTheme

internal object InboxRadioButtonRowLambda {
    @Composable
    operator fun invoke() {
        AlertChannelRadioButtonRow(
            modifier = Modifier.fillMaxWidth().background(BankingTheme.colors.surface),
            alertContactType = AlertContactType.INBOX_TYPE,
            title = "My Messages",
            phoneNumber = "Always On",
            isSelected = true,
            onSelectedChange = AlertDialogButtonLambda17,
            onTap = AlertDialogButtonLambda18,
        )
    }
}
