/*
 * Holds the URL fragments and host names that ProductSelectorWebViewClient matches against, plus
 * extension members through which it reads session, rule and config values. Path constants are
 * matched with contains on the full URL, host constants with startsWith or contains on the parsed
 * host, and cibcBanking as a prefix of unparsable URLs.
 */
@file:JvmName("ProductSelectorWebViewClientKt")

package com.norledex.android.mobi.openaccount.activity

import android.net.Uri

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.types.Entitlements
import com.norledex.tools.basic.DisplayUtils

const val urlDigitalIdentityVerification = "/ebm-resources/public/digital-identity-verification-app/client/index.html"

const val urlDigitalAssetConsumer = "/etc/designs/identity-verification/client/index.html"

const val urlClientWebAccounts = "/ebm-resources/public/banking/bank/client/web/index.html#/accounts"

const val urlContributeToTFSA = "tax-free-savings-accounts"

const val urlWwwCibc = "www.bank.example"

const val urlCibc = "bank.example"

const val urlWwwUsCibc = "www.us.bank.example"

const val urlUsCibc = "us.bank.example"

const val urlJournie = "journie.ca"

const val urlPriorityPass = "prioritypass.com"

const val urlCibcRewards = "bankrewards.example"

const val urlAirCanada = "aircanada.com"

const val urlCibcCentre = "bankcentre.insurer.example"

const val urlNewcomer = "newcomer.bank.example"

const val cibcBanking = "cibcbanking"

val ProductSelectorWebViewClient.appVersion: String
    get() {
        return SERVICES.getConfig().appVersion
    }

val ProductSelectorWebViewClient.clientType: String
    get() {
        // Tablets report a distinct client type, which is written to session storage after each
        // page load.
        return if (DisplayUtils.isTablet()) "mobile_android_tablet" else "mobile_android"
    }


fun ProductSelectorWebViewClient.getQueryParameter(url: String, queryParameter: String): String {
    // Returns an empty string rather than null when the parameter is absent.
    return Uri.parse(url).getQueryParameter(queryParameter) ?: ""
}

fun ProductSelectorWebViewClient.isSmallBusiness(): Boolean {
    return BANKING.getRules().customerRules.isSmallBusiness
}

fun ProductSelectorWebViewClient.hasEntitlement(entitlement: Entitlements): Boolean {
    // Returns false when no user is signed in, which in the small-business check leads to the
    // log-out alert.
    return BANKING.getSessionInfo().user?.hasEntitlement(entitlement) ?: false
}
