/*
 * Draws one alert settings row in Compose. The class holds five fixed display values, and its
 * invoke composable lays them out as a weighted text column on the left and, on the right, a
 * status label followed by a chevron. Nothing here is remembered between calls, so each
 * recomposition reads the same constructor values. Showing different content needs a new instance.
 */
package alerts.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.norledex.alerts.R
import com.norledex.alerts.ui.components.AlertSettings
import com.norledex.alerts.ui.components.buildAlertSettingsString
import com.norledex.composeui.components.annotatedStringResource
import com.norledex.theme.BankingTheme
import com.norledex.theme.brand
import com.norledex.theme.cibcSecureRefColorCibcCharcoal
import com.norledex.theme.cibcSecureRefColorTextGrey
import com.norledex.theme.spacing

/**
 * @param htmlText used with annotatedStringResource to create an AnnotatedString from resource
 * @param alertCount if > 0 then will create a line of text describing the alertCount for the
 * setting kind which is determined by [settings].
 * @param settings shows the kind of alert
 * @param contactType If true will have an ON indication, if false will have a gray OFF,
 * if null will have nothing.
 * @param highlighted picks the charcoal rather than the grey colour for the ON indication
 */
class SingleAlertRowContent(
    val htmlText: String,
    val alertCount: Int,
    val settings: AlertSettings,
    val contactType: Boolean?,
    val highlighted: Boolean,
) {
    /**
     * Must be called from a composable context. It emits exactly one outer Row, padded by the 16
     * reference spacing on every side.
     */
    @Composable
    fun invoke() {
        Row(
            modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef16),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The status label and chevron are measured first, and weight(1f) gives this column
            // all the width that is left. Long text therefore wraps or is cut instead of pushing
            // the chevron out of the row.
            Column(
                modifier = Modifier.weight(1.0f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Capping the main text at two lines keeps the row height bounded. Anything longer
                // is clipped by the default overflow of Text.
                Text(text = annotatedStringResource(htmlText), maxLines = 2, style = BankingTheme.typography.body)
                // A count of zero or less leaves out the second line entirely. For example,
                // alertCount 3 adds a line built from settings and 3, while alertCount 0 adds
                // nothing.
                if (alertCount > 0) {
                    Text(
                        text = buildAlertSettingsString(settings, alertCount),
                        style = BankingTheme.typography.bodySmall
                    )
                }
            }
            // This inner Row is not weighted, so it takes only the width its label and icon need.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The code compares with == true and == false because contactType is a nullable
                // Boolean, so null falls through to the last branch.
                if (contactType == true) {
                     // Only the ON label reacts to highlighted: it is charcoal when highlighted is
                     // true and text grey when it is false.
                     Text(
                        text = stringResource(id = R.string.managealerts_details_contacttype_button_on),
                        modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef20),
                        color = if (highlighted) cibcSecureRefColorCibcCharcoal else cibcSecureRefColorTextGrey,
                        style = BankingTheme.typography.bodySmallSemiBold
                    )

                } else if (contactType == false) {
                    // The OFF label always uses dark grey and the regular small style, whatever
                    // highlighted is.
                    Text(
                        text = stringResource(id = R.string.managealerts_details_contacttype_button_off),
                        modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef20),
                        color = Color.DarkGray,
                        style = BankingTheme.typography.bodySmall
                    )

                } else {
                    // For null, an empty Text is still emitted with the same 20 padding, so the
                    // padded space before the chevron stays even when no label shows.
                    Text(
                        text = "",
                        modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef20),
                        color = Color.DarkGray,
                        style = BankingTheme.typography.bodySmall
                    )

                }
                // With a null contentDescription, accessibility services treat the chevron as
                // decorative. It is tinted with the brand colour.
                Icon(
                    painter = painterResource(id = R.drawable.chevron_account_card),
                    contentDescription = null, modifier = Modifier
                        .align(Alignment.CenterVertically),
                    tint = brand
                )
            }
        }
    }
}
