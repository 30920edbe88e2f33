/*
 * Declares the two WebView helpers that EmberWebViewUtils implements: script injection and
 * dipContext lookup.
 */
package com.norledex.android.mobi.banking.modules.ember

import android.webkit.WebView

interface EmberWebViewUtilsProvider {
  fun evaluateJavaScript(javaScriptInjection: String, webView: WebView)
  fun getDipContextFromFragment(fragment: String): String?
}
