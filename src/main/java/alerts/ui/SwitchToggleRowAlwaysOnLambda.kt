/*
 * Renders an alert channel switch toggle row in its always-on state: isAlwaysOn is true while
 * isSwitchBtn and isSwitchChecked are false. The title uses the theme body style. Unlike the
 * checkbox and radio rows, this row takes no contact type and only an onTap callback.
 */
package alerts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.alerts.ui.components.AlertChannelSwitchToggleRow
import com.norledex.theme.BankingTheme

internal object SwitchToggleRowAlwaysOnLambda {
    @Composable
    operator fun invoke() {
        AlertChannelSwitchToggleRow(
            modifier = Modifier.fillMaxWidth().background(BankingTheme.colors.surface),
            title = "Alert always on",
            titleStyle = BankingTheme.typography.body,
            isAlwaysOn = true,
            isSwitchBtn = false,
            isSwitchChecked = false,
            onTap = AlertDialogButtonLambda20,
        )
    }
}
