/*
 * Renders the switch toggle row with the switch shown but unchecked and the always-on flag off,
 * titled Alert configured Via OLB. Among the four switch toggle objects, it is the only one with
 * isSwitchBtn true and isSwitchChecked false.
 */
package alerts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.alerts.ui.components.AlertChannelSwitchToggleRow
import com.norledex.theme.BankingTheme

internal object SwitchToggleRowOlbLambda {
    @Composable
    operator fun invoke() {
        AlertChannelSwitchToggleRow(
            modifier = Modifier.fillMaxWidth().background(BankingTheme.colors.surface),
            title = "Alert configured Via OLB",
            titleStyle = BankingTheme.typography.body,
            isSwitchBtn = true,
            isAlwaysOn = false,
            isSwitchChecked = false,
            onTap = AlertDialogButtonLambda22,
        )
    }
}
