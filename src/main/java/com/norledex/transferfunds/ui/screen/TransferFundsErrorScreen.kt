/*
 * Renders a transfer-funds error screen. It shows the caller's message, then three clickable link
 * rows, and each row calls one of the caller's callbacks. On first composition it also records one
 * analytics state. Two brand checks and the screen-size flag decide the link colour, the icons
 * shown and their tints. The preview wraps the screen in BankingTheme with a sample message and
 * no-op callbacks.
 */
package com.norledex.transferfunds.ui.screen

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.norledex.android.mobi.banking.tools.util.DisplayUtils
import com.norledex.composeui.utils.isCibc
import com.norledex.theme.BankingTheme
import com.norledex.theme.brand
import com.norledex.theme.coolBlack
import com.norledex.theme.linkColor
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.tools.system.SupportUtils
import com.norledex.transferfunds.R
import com.norledex.transferfunds.localCIBCCheck
import com.norledex.transferfunds.analytics.localTransferFundsAnalytics

@Composable
fun TransferFundsErrorScreen(
    launchLinkCreditCard: () -> Unit,
    launchRallaRen: () -> Unit,
    launchBillPayment: () -> Unit,
    message: String
) {
    val context = LocalContext.current
    // DisplayUtils is rebuilt from the current context on every recomposition. Its tablet flag
    // matters only for the first row's icon, and only when the composition-local brand flag is
    // false.
    val isTabletOrLarger = DisplayUtils(context).isTabletOrLarger()
    // Computed once so all three link texts share one colour: brand when the top-level isCibc()
    // check is true, otherwise linkColor.
    val primaryColor = if (isCibc()) brand else linkColor
    // Read from a composition local, so an ancestor must provide the tracker before this screen
    // composes.
    val transferFundsTracking = localTransferFundsAnalytics.current


    // Keyed on Unit, so the error state is tracked once when the screen enters composition, not on
    // each recomposition. It runs again only if the screen leaves and re-enters composition.
    LaunchedEffect(Unit) {
        transferFundsTracking.trackTransferFundsState("transfer-funds-error", "")
    }


    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef15)
    ) {
        // Shows the caller-supplied message as given, with no resource lookup or HTML conversion.
        Text(text = message)
        // The whole row is the tap target, so tapping either the text or the icon calls
        // launchLinkCreditCard.
        Row(
            modifier = Modifier.clickable(onClick = {launchLinkCreditCard()}),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = stringResource(R.string.instruction_link), color = primaryColor, style = MaterialTheme.styles.linkText)
            // There are three outcomes. If the composition-local flag is true, the icon gets a
            // fixed tint. Otherwise a tablet or larger screen shows it in the theme primary
            // colour. Any other case shows no icon at all.
            if (localCIBCCheck.current) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_external_link),
                    contentDescription = stringResource(R.string.instruction_link) + " " + stringResource(R.string.accessibility_external_link),
                    tint = Color(0xFF949494),
                )
            } else if (isTabletOrLarger) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_external_link),
                    contentDescription = stringResource(R.string.instruction_link) + " " + stringResource(R.string.accessibility_external_link),
                    tint = BankingTheme.colors.primary,
                )
            }
        }
        // The top padding sets the secondary options apart from the primary link above.
        Text(text = stringResource(id = R.string.secondary_options_label), modifier = Modifier.padding(top = MaterialTheme.spacing.generic.sizeRef20))

        //rallaren link
        Row(
            modifier = Modifier.clickable(onClick = {launchRallaRen()}),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The description joins the HTML-converted link text with the external-link suffix, so
            // screen readers hear the row's visible text plus that suffix.
            Image(
                painter = painterResource(id = R.drawable.ic_rallaren_grey),
                contentDescription = "${SupportUtils.convertHtml(stringResource(R.string.rallaren_link))} ${stringResource(R.string.accessibility_external_link)}",
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(color = if (isCibc()) Color(0xFF949494) else coolBlack, blendMode = BlendMode.SrcIn)
            )
            // The link resource passes through SupportUtils.convertHtml before display, matching
            // the icon's description above.
            Text(text = "${SupportUtils.convertHtml(stringResource(R.string.rallaren_link))}", color = primaryColor, style = MaterialTheme.styles.linkText)
        }

        //bill pay link
        Row(
            modifier = Modifier.clickable(onClick = {launchBillPayment()}),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The drawable is picked by the composition-local flag, while the icon above is tinted
            // by the top-level isCibc() check. No colorFilter is set here, so the drawable keeps
            // its own colours.
            Image(
                painter = painterResource(id = if (localCIBCCheck.current) R.drawable.ic_bill_payments_grey else R.drawable.ic_bill_payments_simplii),
                contentDescription = "${stringResource(R.string.bill_payment_link)} ${stringResource(R.string.accessibility_external_link)}",
                modifier = Modifier.size(24.dp)
            )
            Text(text = stringResource(R.string.bill_payment_link), color = primaryColor, style = MaterialTheme.styles.linkText)
        }
    }
}

@Preview
@Composable
fun PreviewTransferFundsErrorScreen(){
    BankingTheme(true) {
        TransferFundsErrorScreen(
            message = "The system is currently unable to process your transfer. Please try again later.",
            launchLinkCreditCard = {},
            launchRallaRen = {},
            launchBillPayment = {}
        )
    }
}
