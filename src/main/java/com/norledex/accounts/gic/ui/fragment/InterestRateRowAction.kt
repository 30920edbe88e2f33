/*
 * Handles a tap on an interest-rate row for one GIC certificate. It records an analytics
 * interaction, stores the certificate on the GIC details view model, and then navigates to the GIC
 * bottom sheet with the interest-rate overlay route in the arguments. The class implements
 * (RowItem) -> Unit, so an instance can be passed directly as a row's click handler; the tapped
 * row item itself is never read.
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

internal class InterestRateRowAction(
    private val analyticsTracking: GicAnalyticsTracking,
    private val uiState: AccountDetailsGicViewModel.UiState,
    private val certificate: GicCertificate,
    private val viewModel: AccountDetailsGicViewModel,
    private val navController: NavController
) : (RowItem) -> Unit {
    override fun invoke(rowItem: RowItem) {
        // The first argument is true only for RRIF-subtype accounts, and the product code is
        // lowercased or passed as null when absent.
        analyticsTracking.gicInteraction(
            analyticsTracking.trackInteraction(
                uiState.accountGicSubtype == GicSubtype.GicRrif,
                certificate.productCode?.lowercase(),
                null,
                "view-rate-details"
            )
        )

        val bundle = Bundle()
        // The certificate is stored before navigate runs, so it is already set when the bottom
        // sheet destination opens.
        viewModel.setCurrentInfoCert(certificate)
        bundle.putString(
            "gicOverlayRoute",
            GicOverlayRoute.INTEREST_RATE.routeName
        )
        navController.navigate(
            R.id.action_accountDetailsGicFragment_to_bottomSheetFragmentGic,
            bundle
        )
    }
}
