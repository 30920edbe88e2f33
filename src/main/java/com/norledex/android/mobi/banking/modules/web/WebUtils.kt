package com.norledex.android.mobi.banking.modules.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.mto.MtoInteractor
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.SERVICES
import org.json.JSONObject

/**
 * Keys come from the receiver but values from paramsJson. For keys a and b with values 1 and 2
 * this gives "?a=1&b=2", and with no keys it gives "". Values are not percent-encoded.
 */
internal fun JSONObject.asUrlEncoded(paramsJson: JSONObject): String {
    return keys().asSequence().foldIndexed("") { index, acc, key ->
        acc + (if (index == 0) "?" else "&") + key + "=" + paramsJson.get(key)
    }
}

/**
 * A util function to launch an external browser
 *
 * @param url - a link to an external URL or a relative path such as "/e/v3/estatement/statementcenter.html
 * @param context - the context used to start the browser
 */
fun launchExternalBrowser(url: String?, context: Context) {
    // Relative paths are resolved against the online banking base URL
    val intentUrl = url?.let {
        // Any URL containing "http" anywhere counts as absolute. "/e/v3/x.html" gets the online
        // banking base URL prepended.
        if (!it.contains("http")) {
            SERVICES.environment.onlineBankingBaseUrl + it
        } else {
            it
        }
    } ?: return

    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(intentUrl)))
}

/**
 * Launches an Activity/Fragment (Depending on [GenericWebView] from the Host Activity with the navigation type close
 *
 * @param activity - the host Activity
 * @param url - a link to the target external URL
 */
fun launchWebsite(activity: Activity, url: String) {
    val bundle = Bundle().apply {
        putString(
            WebFragment.ARG_URL,
            if (!url.startsWith("https://") && !url.startsWith("http://")) "https://$url" else url
        )
        putSerializable("ARG_LAUNCH", GenericWebView)
        putSerializable(
            WebFragment.ARG_NAVIGATION_TYPE,
            MastheadNavigationType.CLOSE
        )
        putInt("drawer", SidePanelDrawerType.DEFAULT.id)
    }
    // Launched with request code 0.
    activity.navigateLauncherAction("com.norledex.mobi.android.WEB_ACTIVITY", bundle, 0)
}

/**
 * Sets Up Session Storage
 *
 * @param sessionManager - a @link[SessionManager] instance
 * @param sessionInfo - a @link[SessionInfo] instance
 * @param mtoInteractor - a @link[MtoInteractor] instance
 */
internal fun setUpSessionStorage(
    sessionManager: SessionManager,
    sessionInfo: SessionInfo,
    mtoInteractor: MtoInteractor
) {
    // The token is wrapped in double quotes, so "abc" is stored as "\"abc\"", a JSON string
    // literal. A null or empty token is stored as an empty string.
    val sessionToken = sessionInfo.sessionToken?.let {
        if (it.isNotEmpty()) "\"$it\"" else null
    } ?: ""

    sessionManager.setItemInSessionStorage(
        key = "ebanking:session_token",
        value = sessionToken
    )

    // MTO Session Storage
    sessionManager.setItemInSessionStorage(
        mtoInteractor.sessionStorageParameters
    )

    // These two calls come after every item is written, so the page is told setup is complete only
    // once storage is filled.
    sessionManager.onBeforeUnload()
    sessionManager.notifySessionSetupComplete()
}
