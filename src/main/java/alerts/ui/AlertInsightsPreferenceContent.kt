/*
 * Shows a short message above a full-width button with a white background whose content is drawn
 * by insightsPreferenceContent, and passes each button tap to the caller's onClick.
 */
package alerts.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.contentSpacing
import com.norledex.alerts.R
import com.norledex.alerts.ui.components.insightsPreferenceContent
import com.norledex.theme.BankingTheme
import com.norledex.theme.neutralWhite

@Composable
internal fun AlertInsightsPreferenceContent(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // The padding is appended to the caller's modifier, so any size or placement the caller set
    // applies outside this spacing.
    Column(
        modifier = modifier.padding(MaterialTheme.contentSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            stringResource(R.string.managealerts_my_plan_ignite_mxregistration_message),
            style = BankingTheme.typography.bodySmall
        )

        // The button builds a fresh Modifier rather than reusing the caller's, and its top padding
        // keeps it one spacing unit below the text.
        Button(
            onClick = {
                onClick.invoke()
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = MaterialTheme.contentSpacing),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = neutralWhite
            ),
        ) {
            insightsPreferenceContent()
        }
    }
}
