/*
 * Previews a checked email-channel checkbox row in the last-but-not-first position. It differs
 * from the unchecked user-info preview only in its title, its checked state and its callback
 * kinds.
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
private fun AlertEmailChannelCheckboxPreview() {
    // Kind 1 expects an AlertContactType and kind 2 a Boolean, so passing the other type to either
    // callback would throw.
    AlertChannelCheckboxRow(
        modifier = Modifier
            .background(BankingTheme.colors.surface)
            .fillMaxWidth(),
        alertContactType = AlertContactType.EMAIL_TYPE,
        contentTag = "EMAIL_TYPE",
        title = "Alert Channel User Info",
        isCheckBoxChecked = true,
        onUserSelected = remember { ChannelCheckboxCallback(1) },
        onChannelSelected = remember { ChannelCheckboxCallback(2) },
        isFirstItem = false,
        isLastItem = true,
    )
}
