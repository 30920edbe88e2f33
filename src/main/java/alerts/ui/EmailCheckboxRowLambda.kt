/*
 * Renders one email alert channel checkbox row from fixed arguments. The row starts checked, its
 * checkbox is enabled, no modal screen is shown, and no modal title is given.
 */
package alerts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.alerts.ui.components.AlertChannelCheckboxRow
import com.norledex.network.model.AlertContactType
import com.norledex.theme.BankingTheme

internal object EmailCheckboxRowLambda {
    /**
     * The operator invoke lets another composable draw this row by writing
     * EmailCheckboxRowLambda(), and the call is only allowed from a composable context.
     */
    @Composable
    operator fun invoke() {
        AlertChannelCheckboxRow(
            modifier = Modifier.background(BankingTheme.colors.surface).fillMaxWidth(),
            alertContactType = AlertContactType.EMAIL_TYPE,
            title = "EMAIL_TYPE",
            modalScreenTitle = null,
            isChecked = true,
            onCheckedChange = AlertDialogButtonLambda9,
            onTap = AlertDialogButtonLambda10,
            checkboxDisabled = false,
            modalScreenShow = false,
        )
    }
}
