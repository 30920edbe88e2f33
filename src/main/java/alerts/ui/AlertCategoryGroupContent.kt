/*
 * Lists the individual alerts of one category as rows in a column, with grey dividers inset by
 * sizeRef10 between them. The composable holds no state. A toggle on a row is reported upward only
 * as that alert's position in the list, through onAlertToggle.
 */
package alerts.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norledex.alerts.ui.components.AlertSettings
import com.norledex.alerts.ui.components.IndividualAlertInfo
import com.norledex.alerts.ui.components.SingleAlertRow
import com.norledex.composeui.utils.isLastElement
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
fun AlertCategoryGroupContent(
    alerts: List<IndividualAlertInfo>,
    onAlertToggle: (Int) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The index given to onAlertToggle is the alert's position in alerts at composition time,
        // so the caller has to resolve it against the same list order. Only a status of exactly
        // true passes the stored settings through; false or null gives all-false settings.
        alerts.forEachIndexed { index, alert ->

            SingleAlertRow(
                alertName = alert.alertTitle,
                // Inactive alerts show their settings switched off
                alertSettings = if (alert.status == true) alert.alertSettings else AlertSettings(false, false, false),
                status = alert.status,
                onAlertToggle = { onAlertToggle(index) },
                editable = alert.editable,
            )

            // No divider is drawn after the element that isLastElement marks as last, so a single
            // alert shows no line at all.
            if (!alerts.isLastElement(index)) {
                Divider(
                    modifier = Modifier
                        .padding(horizontal = MaterialTheme.spacing.generic.sizeRef10),
                    color = BankingTheme.colors.illustrationColor.greyShadow,
                    thickness = MaterialTheme.spacing.border.borderStroke,
                )
            }
        }
    }
}
