/*
 * Renders the switch toggle row with all three flags true: the switch is shown, checked and always
 * on. It shares its title with SwitchToggleRowOnLambda, so only isAlwaysOn and the onTap object
 * tell the two apart.
 */
package alerts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.alerts.ui.components.AlertChannelSwitchToggleRow
import com.norledex.theme.BankingTheme

internal object SwitchToggleRowOnOnLambda {
    @Composable
    operator fun invoke() {
        AlertChannelSwitchToggleRow(
            modifier = Modifier.fillMaxWidth().background(BankingTheme.colors.surface),
            title = "Alert turned on",
            titleStyle = BankingTheme.typography.body,
            isSwitchBtn = true,
            isAlwaysOn = true,
            isSwitchChecked = true,
            onTap = AlertDialogButtonLambda21,
        )
    }
}
