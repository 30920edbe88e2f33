/*
 * Previews an unchecked email-channel checkbox row, titled "something", that is the only item in
 * its group.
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
private fun SomethingCheckboxPreview() {
    // Kinds 7 and 8 follow the same pairing as the other previews: the user callback expects
    // AlertContactType and the channel callback expects Boolean. remember holds each of them
    // across recompositions.
    AlertChannelCheckboxRow(
        modifier = Modifier
            .background(BankingTheme.colors.surface)
            .fillMaxWidth(),
        alertContactType = AlertContactType.EMAIL_TYPE,
        contentTag = "EMAIL_TYPE",
        title = "something",
        isCheckBoxChecked = false,
        onUserSelected = remember { ChannelCheckboxCallback(7) },
        onChannelSelected = remember { ChannelCheckboxCallback(8) },
        isFirstItem = true,
        isLastItem = true,
    )
}
