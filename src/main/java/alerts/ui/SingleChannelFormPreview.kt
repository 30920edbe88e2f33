/*
 * Renders a design-time preview of AlertSettingsForm set to
 * AlertSubscriptionNotificationType.SINGLE_CHANNEL, full width on the theme surface color. It
 * passes callbacks that do nothing, an empty channel list and placeholder strings, so only the
 * layout is shown.
 */
package alerts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.alerts.ui.components.AlertSettingsForm
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionNotificationType
import com.norledex.network.model.SingleAlertDeliveryChannel
import com.norledex.theme.BankingTheme

/**
 * Private, so only preview tooling invokes it.
 */
@Preview
@Composable
private fun SingleChannelFormPreview() {
    // Matches the multiple-channels preview argument for argument, except that the eleventh and
    // sixteenth Booleans are false here and the notification type differs. Changing the order of
    // AlertSettingsForm's parameters breaks both previews.
    AlertSettingsForm(
        Modifier
            .fillMaxWidth()
            .background(BankingTheme.colors.surface),
        false,
        true,
        true,
        { },
        emptyList<SingleAlertDeliveryChannel>(),
        SubscriptionToggleAction(),
        "glossary text",
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
        { },
        false,
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
        "1000",
        "100",
        { },
        false,
        null,
        { },
        AlertSubscriptionNotificationType.SINGLE_CHANNEL,
        null,
        null,
        null,
        null,
        { },
        false,
        true,
    )
}
