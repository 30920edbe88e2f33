/*
 * Stacks three LinkAccountSlotOption samples with fixed placeholder names and account number,
 * spaced by sizeRef12, so the badge states appear side by side.
 */
package linkaccount.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.norledex.composeui.components.BadgeIndicatorStatus
import com.norledex.linkaccount.ui.components.LinkAccountSlotOption
import com.norledex.theme.spacing

@Composable
fun LinkAccountSlotPreview2() {
    Column(
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef12),
        horizontalAlignment = Alignment.Start
    ) {
        // The NONE and SUCCESS samples leave isSlotSelectionEnabled at the option's default, and
        // only the third sample passes it explicitly.
        LinkAccountSlotOption(
            buttonText = "Recommended Slot",
            badgeText = BadgeIndicatorStatus.NONE,
            productName = "Slot Name",
            productNumber = "Account Name",
            accountNumber = "1234 1234",
        )

        LinkAccountSlotOption(
            buttonText = "Successfully Linked",
            badgeText = BadgeIndicatorStatus.SUCCESS,
            productName = "Slot Name",
            productNumber = "Account Name",
            accountNumber = "1234 1234",
        )

        // This sample reuses the first one's button text, so what differs on screen comes from the
        // INFORMATIONAL badge and isSlotSelectionEnabled = true.
        LinkAccountSlotOption(
            buttonText = "Recommended Slot",
            badgeText = BadgeIndicatorStatus.INFORMATIONAL,
            productName = "Slot Name",
            productNumber = "Account Name",
            accountNumber = "1234 1234",
            isSlotSelectionEnabled = true,
        )
    }
}
