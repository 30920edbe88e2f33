/*
 * Previews an unchecked email-channel checkbox row that is the last, but not the first, item of
 * its group, with callbacks that do nothing.
 */
package alerts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.alerts.ui.components.AlertChannelCheckboxRow
import com.norledex.network.model.AlertContactType
import com.norledex.theme.BankingTheme

@Suppress("UnusedPrivateMember")
@Preview
@Composable
private fun AlertUserInfoCheckboxPreview() {
    // The callbacks are kinds 5 and 6 of ChannelCheckboxCallback, which cast their argument to
    // AlertContactType and Boolean respectively. remember keeps one instance of each across
    // recompositions.
    AlertChannelCheckboxRow(
        modifier = Modifier
            .background(BankingTheme.colors.surface)
            .fillMaxWidth(),
        alertContactType = AlertContactType.EMAIL_TYPE,
        contentTag = "EMAIL_TYPE",
        title = "Alert User Info",
        isCheckBoxChecked = false,
        onUserSelected = remember { ChannelCheckboxCallback(5) },
        onChannelSelected = remember { ChannelCheckboxCallback(6) },
        isFirstItem = false,
        isLastItem = true,
    )
}
