package app.runnables

import com.norledex.android.mobi.banking.modules.web.BaseWebView

/**
 * A runnable posted to a web view's queue (kind 9): loads the given address in the page of the
 * [BaseWebView] it was built for.
 */
class MultiActionRunnable(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?
) : Runnable {
    override fun run() {
        (target as BaseWebView).webView.loadUrl(argument as String)
    }
}
