/*
 * Lends one WebView to one borrower at a time. obtain points the view's MutableContextWrapper at
 * the borrower and empties the slot. release checks the view and borrower by hash code, restores
 * the application context and refills the slot. A second obtain before release throws. After
 * drain, the next obtain installs the initial view or a new one.
 */
package com.norledex.android.mobi.banking.tools

import android.content.Context
import android.content.MutableContextWrapper
import android.webkit.WebView
import androidx.annotation.MainThread

class WebViewHolder(
    private val applicationContext: Context,
    private val initialWebView: WebView? = null,
) {

    private val contextWrapper = MutableContextWrapper(applicationContext)

    var drained = false

    var currentWebView: WebView? = null
    private var webViewHashCode: Int? = null
    private var borrowerHashCode: Int? = null

    init {
        val initialWebView = this.initialWebView ?: WebView(contextWrapper)
        currentWebView = initialWebView
        webViewHashCode = initialWebView.hashCode()
    }

    /**
     * Clears the recorded view hash, so a release made before the next obtain throws.
     */
    fun drain() {
        currentWebView = null
        webViewHashCode = null
        drained = true
    }

    @MainThread
    fun obtain(borrower: Context): WebView {
        //if drained then re-initialise
        if (drained) {
            val initialWebView = initialWebView ?: WebView(contextWrapper)
            currentWebView = initialWebView
            webViewHashCode = initialWebView.hashCode()
            drained = false
        }

        val webView =
            currentWebView ?: throw IllegalStateException("Previously obtained WebView has not been released or it has been drained")

        (webView.context as MutableContextWrapper).baseContext = borrower
        borrowerHashCode = borrower.hashCode()

        // Emptying the slot marks the view as lent, and release puts it back.
        currentWebView = null

        return webView
    }

    fun release(webView: WebView, borrower: Context) {
        val webViewHashCode = webView.hashCode()
        // Compares hash codes, not references, to confirm this is the lent view.
        if (webViewHashCode != this.webViewHashCode) {
            throw IllegalArgumentException("$webView was not obtained from here")
        }

        val borrowerHashCode = borrower.hashCode()
        if (borrowerHashCode != this.borrowerHashCode) {
            throw IllegalArgumentException("$borrower was not the one who obtained the WebView")
        }

        (webView.context as MutableContextWrapper).baseContext = applicationContext

        currentWebView = webView

        this.borrowerHashCode = null
    }
}
