/*
 * Renders the gift certificate details screen as a Material Scaffold whose top bar and body read
 * the same UiState from the caller. User actions are not handled here: back, page changes,
 * certificate selection and redeem clicks go to the caller's lambdas. Both the top bar and the
 * body send page changes through one callback. A static composition local holds the analytics
 * tracker.
 */
@file:JvmName("GiftCertificateDetailsActivityKt")

package com.norledex.app.modules.accounts.activities

import android.annotation.SuppressLint
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.res.stringResource
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.CostcoGiftCertificateAnalyticsTracking
import com.norledex.app.R
import com.norledex.app.modules.accounts.viewmodels.GiftCertificateDetailsViewModel
import com.norledex.composeui.screens.LoadingScreen
import com.norledex.network.model.GiftCertificateDetails

/**
 * Reading this without a provider above it throws IllegalStateException from the default factory.
 */
val LocalCostcoGiftCertificateAnalytics: ProvidableCompositionLocal<CostcoGiftCertificateAnalyticsTracking> =
    staticCompositionLocalOf { error("No CostcoGiftCertificateAnalyticsTracking provided") }

/**
 * A full-screen composable that displays the details for a gift certificate
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun GiftCertificateDetailsScreen(
    uiState: GiftCertificateDetailsViewModel.UiState,
    finishActivity: () -> Unit,
    updateCurrentPageState: (GiftCertificateDetailsViewModel.CurrentPage) -> Unit,
    setSelectedCert: (GiftCertificateDetails) -> Unit,
    launchPdfFragment: (String, String, Boolean) -> Unit,
    ) {
    // The same resolved string is used as both the top bar's titleFormat and the body's
    // rebateYearFormat.
    val title = stringResource(id = R.string.titan_gift_year_details)
    // The content lambda ignores the Scaffold's inner padding, as the lint suppression above
    // allows, so the body gets no top bar inset.
    Scaffold(
        topBar = {
            GiftCertificateDetailsTopBarContent(
                uiState = uiState,
                titleFormat = title,
                onBackClick = finishActivity,
                onNavigate = updateCurrentPageState
            )
        },
        content = {
            LoadingScreen(uiState.loading) {
                // The redeem action passes launchPdfFragment through unchanged, and the page
                // content supplies its two String arguments and one Boolean.
                GiftCertificateDetailsPageContent(
                    uiState = uiState,
                    onCertificateClick = setSelectedCert,
                    onPageChange = updateCurrentPageState,
                    onRedeemClick = launchPdfFragment,
                    rebateYearFormat = title
                )

            }

        }
    )
}
