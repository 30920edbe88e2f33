/*
 * Plain localized strings for the KYC banner, settings row and webview.
 */
package com.norledex.android.mobi.banking.modules.web.kyc.models

data class KYCRemoteContent(
    val bannerTitle: String,
    val bannerCtaText: String,
    val settingsRowTitle: String,
    val webviewTitle: String,
)
