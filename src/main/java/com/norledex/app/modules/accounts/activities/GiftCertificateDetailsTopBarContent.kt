/*
 * Builds the centred top app bar for the gift certificate details screen. On the CERTIFICATES page
 * the title is a fixed string resource. On any other page it is titleFormat filled with the
 * selected certificate's rebate year. The navigation icon comes from GiftCertificateDetailsTopBar,
 * which receives the same state and callbacks.
 */
package com.norledex.app.modules.accounts.activities

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.norledex.app.R
import com.norledex.app.modules.accounts.viewmodels.GiftCertificateDetailsViewModel
import com.norledex.composeui.components.CenterTopAppBar

@Composable
fun GiftCertificateDetailsTopBarContent(
    uiState: GiftCertificateDetailsViewModel.UiState,
    titleFormat: String,
    onBackClick: () -> Unit,
    onNavigate: (GiftCertificateDetailsViewModel.CurrentPage) -> Unit
) {
    val title = if (uiState.currentPage == GiftCertificateDetailsViewModel.CurrentPage.CERTIFICATES) {
        stringResource(R.string.titan_gift_details_title)
    } else {
        val selectedCert = uiState.selectedCert
        titleFormat.format(selectedCert?.rebateYear)
    }

    // The actions slot is empty, so nothing is drawn at the bar's trailing side.
    CenterTopAppBar(title = title, navigationIcon = {
        GiftCertificateDetailsTopBar(uiState, onBackClick, onNavigate).invoke(currentComposer, 0)
    }, actions = {})
}
