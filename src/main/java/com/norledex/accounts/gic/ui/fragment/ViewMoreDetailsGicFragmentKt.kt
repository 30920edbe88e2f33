/*
 * Holds the Compose entry point for the details screen, its preview and the interest-rate key
 * constants. ViewMoreDetailsGicScreen fills the whole screen with a Surface and forwards its
 * inputs to ViewMoreDetailsGicScreenContent under different names. @file:JvmName fixes the JVM
 * class name of these top-level members.
 */
@file:JvmName("ViewMoreDetailsGicFragmentKt")

package com.norledex.accounts.gic.ui.fragment

import androidx.compose.material.Surface
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.data.model.GicCertificate
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.accounts.gic.ui.PreviewData

@Composable
fun ViewMoreDetailsGicScreen(
    certificate: GicCertificate?,
    navController: NavController,
    gicAnalytics: GicAnalyticsTracking,
    gicType: GicSubtype,
    isMlgicAccount: Boolean,
    accountTypeInfo: String?
) {
    Surface(
        modifier = Modifier.fillMaxSize()
    ) {
        // Parameters are renamed in the handoff: isMlgicAccount becomes forceDueForMaturity,
        // gicType becomes subtype and accountTypeInfo becomes accountId.
        ViewMoreDetailsGicScreenContent(
            certificate = certificate,
            navController = navController,
            analyticsTracking = gicAnalytics,
            subtype = gicType,
            forceDueForMaturity = isMlgicAccount,
            accountId = accountTypeInfo
        )
    }
}

@Preview
@Composable
fun ViewMoreGicScreenPreview() {
    // Renders with sample data, a non-registered subtype, the flag off and no account type, using
    // a fresh NavController.
    ViewMoreDetailsGicScreen(
        PreviewData.previewMoreInfo,
        rememberNavController(),
        GicAnalyticsTracking(),
        GicSubtype.GicNonRegistered,
        isMlgicAccount = false,
        accountTypeInfo = null
    )
}

/**
 * English and French keys for the fixed interest rate differ: "fixed" and "fixe".
 */
const val fixedInterestRateKeyEnglish = "fixed"
const val fixedInterestRateKeyFrench = "fixe"

const val variableInterestRateKeyEnglish = "variable"
/**
 * Both language keys for the variable rate hold the same text.
 */
const val variableInterestRateKeyFrench = "variable"
