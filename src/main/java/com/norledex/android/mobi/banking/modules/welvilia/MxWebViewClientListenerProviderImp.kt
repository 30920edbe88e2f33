/*
 * Gets the listener by casting the given context. A null context gives a null listener, and a
 * context that does not implement MxWebClientListener makes the getter throw ClassCastException.
 */
package com.norledex.android.mobi.banking.modules.welvilia

import android.content.Context

class MxWebViewClientListenerProviderImp(
    val context: Context? = null,
) : MxWebViewClientListenerProvider {
    override val mxWebViewClientListener: MxWebClientListener?
        get() = context?.let { it as MxWebClientListener }
}
