/*
 * Draws one tappable settings row: a divider line, then an icon, a title, an on/off status label
 * and a right chevron. The caller supplies the text, the icon, the on/off state and the tap
 * callback, so the row holds no state of its own. The preview renders it with sample values.
 */
package com.norledex.app.alerts.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.app.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.simpliiAlertsDividerColor
import com.norledex.theme.spacing

@Composable
fun DeliveryChannelItem(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    title:String,
    alertOn: Boolean,
    alertOnLabel: String,
    alertOffLabel: String,
    clickAction: () -> Unit) {
    // Because the click handler sits on the outer Box, a tap anywhere in the row, including its
    // padding and divider, calls clickAction.
    Box(
        modifier = modifier
            .border(BorderStroke(MaterialTheme.spacing.card.noElevation, Color.Transparent))
            .clickable {
                clickAction()
            }
    )
    {
        // Box stacks its children, so the Row is laid over the divider at the top-start; the
        // divider stays inside the Row's top padding.
        Divider(color = simpliiAlertsDividerColor)
        Row(
            modifier = Modifier.padding( vertical = MaterialTheme.spacing.generic.sizeRef20),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // A null contentDescription makes accessibility services skip the icon, so the title
            // text carries the meaning.
            Image( imageVector = icon
                   , contentDescription = null
                   ,modifier =  Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end=MaterialTheme.spacing.generic.sizeRef12))

            Text(
                text = title,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f),
                style = BankingTheme.typography.body,
            )

            // After the fixed-width children are measured, the leftover width is split 1 to 0.2
            // between the title and this spacer; for example, 120dp left over gives the title
            // 100dp and the spacer 20dp.
            Spacer(modifier = Modifier
                .weight(0.2f)
            )

            // alertOn picks which caller label is shown, so true shows alertOnLabel.
            Text(
                text =if(alertOn) alertOnLabel else alertOffLabel,
                modifier =  Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end=MaterialTheme.spacing.generic.sizeRef16),
                style = BankingTheme.typography.headingSmall,
            )

            Icon(
               imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_right),
                contentDescription = null ,
                Modifier
                    .align(Alignment.CenterVertically),
                tint = BankingTheme.colors.primary
            )

        }


    }

}

@ExperimentalMaterialApi
@Composable
@Preview(showBackground = false)
fun DeliveryChannelItemPreview(){
    // The no-op clickAction means taps do nothing in the preview.
    DeliveryChannelItem(
        icon = ImageVector.vectorResource(id = R.drawable.ic_atm_alert),
        title ="Automated Teller Machine",
       alertOn = true,
       alertOnLabel = "ON",
        alertOffLabel = "OFF",
        clickAction = {}
    )
}
