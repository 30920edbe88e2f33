/*
 * Lists the events the WebView client reports to its host. Every method has an empty default body,
 * so an implementer overrides only the events it handles.
 */
package com.norledex.android.mobi.banking.modules.welvilia

interface MxWebClientListener {
    fun onError(
        errorCode: String,
    ) {
    }
    fun onContextualInsightCallToAction(
        beatGuid: String? = null,
        beatTemplate: String? = null
    ) {
    }
    fun onLaunchInternalDeeplink(
        deeplink: String,
    ) {
    }
    fun onLaunchWebsite(
        url: String,
    ) {
    }
    fun initiateHeartBeatRequest() {}
}
