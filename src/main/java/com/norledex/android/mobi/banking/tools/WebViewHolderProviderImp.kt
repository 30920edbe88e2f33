/*
 * Hands out one process-wide WebViewHolder, created on the first request from the calling
 * activity's application context and reused afterwards.
 */
package com.norledex.android.mobi.banking.tools

import android.app.Activity

object WebViewHolderProviderImp: WebViewHolderProvider {

    private var holder: WebViewHolder? = null

    override fun getWebViewHolder(activity: Activity): WebViewHolder {
        return holder.let{  holder ?: WebViewHolder(activity.applicationContext).also{this.holder = it}}
    }
}
