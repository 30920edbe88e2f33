/*
 * Renders an email alert channel radio button row that is selected, titled Email and has no phone
 * number. The modifier fills the width and paints the theme surface color behind the row.
 */
package alerts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.alerts.ui.components.AlertChannelRadioButtonRow
import com.norledex.network.model.AlertContactType
import com.norledex.theme.BankingTheme

internal object EmailRadioButtonRowLambda {
    @Composable
    operator fun invoke() {
        // EmailRadioButtonRowWithPhoneLambda passes the same arguments as this call, except for a
        // phone number instead of null and its own callback objects.
        AlertChannelRadioButtonRow(
            modifier = Modifier.fillMaxWidth().background(BankingTheme.colors.surface),
            alertContactType = AlertContactType.EMAIL_TYPE,
            title = "Email",
            phoneNumber = null,
            isSelected = true,
            onSelectedChange = AlertDialogButtonLambda13,
            onTap = AlertDialogButtonLambda14,
        )
    }
}
