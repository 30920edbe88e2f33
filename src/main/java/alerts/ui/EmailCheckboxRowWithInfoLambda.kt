/*
 * Renders the email checkbox row in the opposite fixed state. It is unchecked, its checkbox is
 * disabled, the modal screen flag is on, and a modal title is supplied.
 */
package alerts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.alerts.ui.components.AlertChannelCheckboxRow
import com.norledex.network.model.AlertContactType
import com.norledex.theme.BankingTheme

internal object EmailCheckboxRowWithInfoLambda {
    @Composable
    operator fun invoke() {
        // Only the modifier, contact type and title match EmailCheckboxRowLambda. Every other
        // argument differs, including the two callback objects from this package, so the two
        // objects together cover both checkbox states.
        AlertChannelCheckboxRow(
            modifier = Modifier.background(BankingTheme.colors.surface).fillMaxWidth(),
            alertContactType = AlertContactType.EMAIL_TYPE,
            title = "EMAIL_TYPE",
            modalScreenTitle = "Alert Channel User Info",
            isChecked = false,
            onCheckedChange = AlertDialogButtonLambda11,
            onTap = AlertDialogButtonLambda12,
            checkboxDisabled = true,
            modalScreenShow = true,
        )
    }
}
