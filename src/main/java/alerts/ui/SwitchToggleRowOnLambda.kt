/*
 * Renders the switch toggle row with the switch shown and checked while isAlwaysOn stays false,
 * titled Alert turned on. Its arguments are listed in a different order from the always-on object,
 * but named arguments make that order irrelevant here.
 */
package alerts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.alerts.ui.components.AlertChannelSwitchToggleRow
import com.norledex.theme.BankingTheme

internal object SwitchToggleRowOnLambda {
    @Composable
    operator fun invoke() {
        AlertChannelSwitchToggleRow(
            modifier = Modifier.fillMaxWidth().background(BankingTheme.colors.surface),
            title = "Alert turned on",
            titleStyle = BankingTheme.typography.body,
            isSwitchBtn = true,
            isAlwaysOn = false,
            isSwitchChecked = true,
            onTap = AlertDialogButtonLambda19,
        )
    }
}
