/*
 * Shows one account's gift certificate details. onCreate reads the account id, statement day and
 * product key from the launching intent, asks the view model to fetch certificates for that
 * account, and composes the screen from the view model's state flow. The screen's callbacks go
 * back into the view model for page and selection changes, or into
 * showGiftCertificateDisplayDialog. That method passes the intent values, plus the chosen
 * certificate's number, rebate year and PDF flag, to a barcode dialog fragment.
 */
package com.norledex.app.modules.accounts.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.app.modules.accounts.fragments.GiftCertificateBarcodeDisplayFragment
import com.norledex.app.modules.accounts.viewmodels.GiftCertificateDetailsViewModel
import com.norledex.framework.controllers.actionbar.ActionbarController
import com.norledex.theme.BankingTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GiftCertificateDetailsActivity : Hilt_GiftCertificateDetailsActivity() {
    
    /**
     * Scoped by viewModels() to this activity, so its state outlives configuration changes, though
     * onCreate still asks it to fetch again on each recreation.
     */
    internal val viewModel: GiftCertificateDetailsViewModel by viewModels()
    /**
     * These hooks return false or null for the drawer, the action-bar back button, the action bar
     * controller and the message centre, while the side panel selection stays DEFAULT.
     */
    override fun hasDrawer(): Boolean = false
    override fun getSidePanelSelection(): SidePanelDrawerItem? = SidePanelDrawerType.DEFAULT
    override fun hasActionBarBack(): Boolean = false
    override fun createActionbarController(): ActionbarController<AppCompatActivity>? = null
    override fun hasMessageCentre(): Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes "" or 0, and that value is passed on unchanged to the fetch, the
        // analytics call and the dialog.
        val accountId = intent.getStringExtra("KEY_ACCOUNT_ID") ?: ""
        val statementDateDay = intent.getIntExtra("KEY_STATEMENT_DATE_DAY", 0)
        val productKeyName = intent.getStringExtra("KEY_STATEMENT_PRODUCT_KEY") ?: ""

        // Runs on every onCreate, before any UI is composed.
        viewModel.fetchGiftCertificate(accountId)

        setContent {
            // The screen's theme and analytics package are provided here; the locals' defaults call error().
            BankingTheme { CompositionLocalProvider(LocalCostcoGiftCertificateAnalytics provides BANKING.getUtilities().analyticsTrackingManager.costcoGiftCertificatePackage) {
            val analytics = LocalCostcoGiftCertificateAnalytics.current
            // Keyed on Unit, so the open action is tracked once when this content first enters
            // composition, not on each recomposition; the second argument is always null here.
            LaunchedEffect(Unit) {
                analytics.trackGiftCertificateOpenAction(productKeyName, null)
            }
            // Each new UiState emitted by the view model recomposes the screen below.
            val uiState by viewModel.stateFlow.collectAsState()
            // The redeem callback captures accountId, statementDateDay and productKeyName from
            // onCreate, so the screen only supplies the certificate number, rebate year and PDF
            // flag.
            GiftCertificateDetailsScreen(
                uiState = uiState,
                finishActivity = { finish() },
                updateCurrentPageState = viewModel::updateCurrentPage,
                setSelectedCert = viewModel::setSelectedCert,
                launchPdfFragment = { certificateNumber, rebateYear, isPdfAvailable ->
                    showGiftCertificateDisplayDialog(
                        accountId,
                        statementDateDay,
                        certificateNumber,
                        productKeyName,
                        rebateYear,
                        isPdfAvailable
                    )
                }
            )
            } }
        }
    }

    /**
     * Packs every argument into the fragment's Bundle, reusing the intent's key names for account
     * id, statement day and product key.
     */
    fun showGiftCertificateDisplayDialog(
        accountId: String,
        statementDateDay: Int,
        certificateNumber: String,
        productKey: String,
        rebateYear: String,
        isPdfAvailable: Boolean
    ) {
        val fragment = GiftCertificateBarcodeDisplayFragment()
        val bundle = Bundle()
        bundle.putString("KEY_ACCOUNT_ID", accountId)
        bundle.putString("KEY_CERTIFICATE_NUMBER", certificateNumber)
        bundle.putInt("KEY_STATEMENT_DATE_DAY", statementDateDay)
        bundle.putString("KEY_STATEMENT_PRODUCT_KEY", productKey)
        bundle.putString("KEY_REBATE_YEAR", rebateYear)
        bundle.putBoolean("KEY_GC_PDF_AVAILABLE_FLAG", isPdfAvailable)
        fragment.arguments = bundle
        // The dialog is added under a fixed tag equal to the fragment class name.
        fragment.show(supportFragmentManager, "GiftCertificateBarcodeDisplayFragment")
    }
}
