/*
 * Callable object that reacts to one certificate's "view more details" tap. When invoked, it logs
 * a "certificate-details" screen-state event and stores the certificate as current in the shared
 * view model. It then navigates to the details destination with the certificate in a bundle. The
 * view model is updated before navigation, so it holds the certificate by the time the destination
 * opens.
 */
package com.norledex.accounts.gic.ui.fragment

import android.os.Bundle
import androidx.navigation.NavController
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.data.model.GicCertificate
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.app.R

class ViewMoreDetailsAction(
    private val analytics: GicAnalyticsTracking,
    private val uiState: AccountDetailsGicViewModel.UiState,
    private val certificate: GicCertificate,
    private val viewModel: AccountDetailsGicViewModel,
    private val navController: NavController
) : () -> Unit {

    override fun invoke() {
        analytics.gicScreenState(
            analytics.trackScreenHierarchy(
                uiState.accountGicSubtype == GicSubtype.GicRrif,
                certificate.productCode?.lowercase()
            ),
            "certificate-details"
        )
        viewModel.setCurrentInfoCert(certificate)
        val parcelableBundle = Bundle().apply {
            // Compiles only because GicCertificate is Parcelable; the key string is the only link
            // to whoever reads the argument.
            putParcelable("gicCertificate", certificate)
        }
        navController.navigate(
            R.id.action_accountDetailsGicFragment_to_viewMoreDetailsGicFragment,
            parcelableBundle
        )
    }
}
