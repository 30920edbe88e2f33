/*
 * Supplies the listener, which may be null, that WebView clients report events to.
 */
package com.norledex.android.mobi.banking.modules.welvilia

interface MxWebViewClientListenerProvider {
    val mxWebViewClientListener: MxWebClientListener?
}
