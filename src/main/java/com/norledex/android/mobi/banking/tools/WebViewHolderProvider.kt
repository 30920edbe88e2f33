/*
 * Supplies the WebViewHolder to use for a given activity.
 */
package com.norledex.android.mobi.banking.tools

import android.app.Activity

interface WebViewHolderProvider {
    fun getWebViewHolder(activity: Activity): WebViewHolder
}
