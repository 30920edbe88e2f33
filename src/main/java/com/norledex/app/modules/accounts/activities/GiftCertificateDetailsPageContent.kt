/*
 * Renders a gift certificate screen as one of two pages chosen by the page held in the UI state.
 * On the certificates page it lists every certificate as a tappable row. Tapping a row passes the
 * certificate and all three callbacks to an ActionLambda and invokes it. On any other page it
 * shows one centred line of redemption details for the selected certificate.
 */
package com.norledex.app.modules.accounts.activities

import app.screens.ActionLambda
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.norledex.app.R
import com.norledex.app.modules.accounts.viewmodels.GiftCertificateDetailsViewModel
import com.norledex.composeui.components.InfoBanner
import com.norledex.network.model.GiftCertificateDetails
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
fun GiftCertificateDetailsPageContent(
    uiState: GiftCertificateDetailsViewModel.UiState,
    onCertificateClick: (GiftCertificateDetails) -> Unit,
    onPageChange:(GiftCertificateDetailsViewModel.CurrentPage) -> Unit,
    onRedeemClick:(String, String, Boolean) -> Unit,
    rebateYearFormat:String
) {
    // Only CERTIFICATES shows the list. Every other page value falls to the else branch, which
    // reads only selectedCert.
    if (uiState.currentPage == GiftCertificateDetailsViewModel.CurrentPage.CERTIFICATES) {

        // The column scrolls vertically, so a long certificate list stays reachable instead of
        // being clipped.
        Column (
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The banner is drawn above the list only when the state flag is set. An empty list
            // therefore shows at most the banner.
            if (uiState.shouldShowJanuaryBanner) {
                InfoBanner(
                    infoText = stringResource(R.string.titan_gift_details_january_banner),
                )
            }
            // Each certificate yields one Row followed by one Divider, in list order. The row
            // merges its descendants' semantics, so accessibility services treat the year text and
            // chevron as a single clickable element.
            uiState.listOfCertificates.forEach { certificate->
                Row (
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics(mergeDescendants = true) {}
                        .clickable {
                            // Selects the certificate, then opens its redeemed page or its barcode.
                            ActionLambda(3, onCertificateClick, certificate, onPageChange, onRedeemClick)()
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The caller's format string receives the rebate year, or an empty string when
                    // the year is null. For a format "Rebate %s" and year 2023 the text is "Rebate
                    // 2023".
                    Text(
                        text = rebateYearFormat.format(certificate.rebateYear ?: ""),
                        modifier = Modifier.align(Alignment.CenterVertically).padding(vertical = MaterialTheme.spacing.generic.sizeRef8),
                        style = BankingTheme.typography.bodySmallSemiBold,
                        overflow = TextOverflow.Visible
                    )

                    // The weighted spacer takes all leftover width, pushing the chevron to the
                    // row's end edge.
                    Spacer(Modifier.weight(1f))

                    // The chevron has no content description, so the merged row is announced by
                    // its year text alone.
                    Image(
                        painter = painterResource(R.drawable.ic_chevron_arrow_thick),
                        contentDescription =null,
                        modifier = Modifier
                            .padding(horizontal = MaterialTheme.spacing.generic.sizeRef3)
                            .align(Alignment.CenterVertically),
                        alignment = Alignment.CenterEnd
                    )

                }
                // A divider follows every row, including the last one.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MaterialTheme.spacing.generic.sizeRef8),
                    thickness = MaterialTheme.spacing.divider.thickness,
                    color = BankingTheme.colors.surface
                )
            }
        }
    }else{
        // The string resource is formatted with three arguments in this order: redeem date-time,
        // warehouse name, warehouse province. Its placeholders must match that order.
        val rebateYearText = stringResource(R.string.titan_gift_details_redeemed).format(
            uiState.selectedCert?.redeemDateTime,
            uiState.selectedCert?.warehouseName,
            uiState.selectedCert?.warehouseProvince
        )

        // The redemption text fills the width and is centred, with large vertical padding setting
        // it apart on the page.
        Text(
            text = rebateYearText,
            modifier = Modifier.fillMaxWidth().padding(
                vertical = MaterialTheme.spacing.generic.sizeRef48,
                horizontal = MaterialTheme.spacing.generic.sizeRef18
            ),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Visible,
            style = BankingTheme.typography.body
        )
    }
}
