/*
 * Handles a view-rate-details click for one certificate. It records an analytics interaction
 * tagged with the RRIF flag and the lowercased product code. It then stores the certificate in the
 * view model and navigates with the interest-rate overlay route.
 */
package com.norledex.accounts.gic.ui.fragment

import android.os.Bundle
import androidx.navigation.NavController
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.data.model.GicCertificate
import com.norledex.accounts.gic.data.model.GicOverlayRoute
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.app.R
import com.norledex.composeui.components.RowItem
import java.util.Locale

/**
 * View-rate-details click handler: tracks the interaction, sets the current info
 * certificate and opens the GIC bottom sheet on the interest-rate overlay route.
 */
class GicRateDetailsClick(
    val analytics: GicAnalyticsTracking,
    val uiState: AccountDetailsGicViewModel.UiState,
    val certificate: GicCertificate,
    val viewModel: AccountDetailsGicViewModel,
    val navController: NavController,
) : Function1<RowItem, Unit> {

    override fun invoke(rowItem: RowItem) {
        val isRrif = uiState.accountGicSubtype == GicSubtype.GicRrif
        val productCode = certificate.productCode
        // Locale.ROOT keeps the lowercased code the same on every device locale, and a null
        // product code is passed on as null.
        val lowerProductCode: String? = productCode?.lowercase(Locale.ROOT)
        analytics.gicInteraction(analytics.trackInteraction(isRrif, lowerProductCode, null, "view-rate-details"))
        val bundle = Bundle()
        // The certificate is stored in the shared view model before navigation starts, so it is
        // set by the time the bottom sheet opens.
        viewModel.setCurrentInfoCert(certificate)
        bundle.putString("gicOverlayRoute", GicOverlayRoute.INTEREST_RATE.routeName)
        navController.navigate(R.id.action_accountDetailsGicFragment_to_bottomSheetFragmentGic, bundle)
    }
}
