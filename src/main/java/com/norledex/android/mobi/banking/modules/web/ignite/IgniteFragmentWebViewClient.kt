package com.norledex.android.mobi.banking.modules.web.ignite

import com.norledex.android.mobi.banking.modules.welvilia.MxWebClientListener
import com.norledex.android.mobi.banking.modules.welvilia.MxWebViewClient
import com.norledex.ebanking.models.mmi.WelviLiaDeeplink

/**
 * Web client of the Ignite page: the insights client, whose deep link map arrives once the view
 * model has loaded it.
 */
internal class IgniteFragmentWebViewClient(listener: MxWebClientListener?) : MxWebViewClient(listener) {

    @JvmName("applyWelviLiaDeeplinks")
    @Suppress("UNCHECKED_CAST")
    fun setWelviLiaDeeplinks(deeplinks: Map<*, *>) {
        welviLiaDeeplinks = deeplinks as Map<String, WelviLiaDeeplink>
    }
}
