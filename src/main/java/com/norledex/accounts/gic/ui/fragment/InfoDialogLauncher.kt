/*
 * Handles a tap on a help item. It logs an analytics interaction built from the account subtype,
 * the product code and the item title, then opens the info description dialog with the title and
 * subtext as arguments.
 */
package com.norledex.accounts.gic.ui.fragment

import android.os.Bundle
import androidx.navigation.NavController
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.data.model.GicCertificate
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.app.R
import java.util.Locale

class InfoDialogLauncher(
    private val tracking: GicAnalyticsTracking,
    private val uiState: AccountDetailsGicViewModel.UiState,
    private val certificate: GicCertificate,
    private val navController: NavController,
) : (String, String) -> Unit {

    override fun invoke(title: String, subtext: String) {
        // Only the GicRrif subtype counts as multi-wrapper.
        val isMultiWrapper = uiState.accountGicSubtype == GicSubtype.GicRrif
        val productCode = certificate.productCode?.lowercase(Locale.ROOT)
        // Turns the title into a tracking slug, e.g. "Interest Rate" becomes "interest-rate"; only
        // spaces are replaced, and other punctuation stays.
        val whatIsClicked = title.lowercase(Locale.ROOT).replace(" ", "-")
        tracking.gicInteraction(
            tracking.trackInteraction(
                isMultiWrapper,
                productCode,
                whatIsClicked,
                "-help"
            )
        )
        val bundle  =   Bundle().apply {
            putString("gicInfoTitle", title)
            putString("gicInfoSubtitle", subtext)
        }
        navController.navigate(R.id.action_accountDetailsGicFragment_to_infoDescriptionDialog,bundle)
    }
}
