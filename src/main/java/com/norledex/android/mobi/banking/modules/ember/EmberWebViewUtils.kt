/*
 * Runs JavaScript in a WebView and pulls values out of URL-style strings. evaluateJavaScript
 * implements the provider's script hook, getDipContextFromFragment reads one query parameter, and
 * the static getQueryValueForDACRedirect cuts a redirect target out of matching deep links.
 */
package com.norledex.android.mobi.banking.modules.ember

import android.net.Uri
import android.webkit.WebView
import com.norledex.tools.system.Log

class EmberWebViewUtils : EmberWebViewUtilsProvider {
  override fun evaluateJavaScript(javaScriptInjection: String, webView: WebView) {
    try {
      // post queues the call on the WebView's thread. The catch covers only post itself, because
      // the lambda runs later.
      webView.post {
        webView.evaluateJavascript(javaScriptInjection, null)
      }
    } catch (err: Exception) {
      Log.d(logTag, "Unable to evaluateJavascript :${err.message}")
    }
  }

  override fun getDipContextFromFragment(fragment: String): String? {
    var rawFragment = fragment
    val queryStart = fragment.indexOf('?').takeIf { it >= 0 } ?: -1
    if (queryStart >= 0) {
      rawFragment = fragment.substring(queryStart + 1)
    }
    // Only exact two-part pairs count. "dipContext=a=b" gives three parts and "dipContext=" gives
    // one once empties drop, so both are skipped. "p?x=1&dipContext=abc" returns "abc", with no
    // decoding.
    val nameValues = rawFragment.split("&").dropLastWhile { it.isEmpty() }
    for (nameValue in nameValues) {
      val split = nameValue.split("=").dropLastWhile { it.isEmpty() }
      if (split.size == 2) {
        val name = split[0]
        val value = split[1]
        if ("dipContext" == name) {
          return value
        }
      }
    }
    return null
  }

  companion object {
    // Deep links that carry a redirect URL as a query value
    private val deepLinkPrefixes = listOf(
      "cibcbanking://exploreproducts?url=https://",
      "cibcbanking://openAccount?url=https://",
      "cibcbanking://exploreproducts?url=http://",
      "cibcbanking://openAccount?url=http://"
    )

    fun getQueryValueForDACRedirect(uri: Uri?, separator: String): String? {
      val uriString = uri?.toString().orEmpty()
      return deepLinkPrefixes.firstOrNull { uriString.startsWith(it) || uriString.contains(it, true) }
        ?.let { uri.toString().substringAfter(separator, "") }
        ?.takeIf { it.isNotEmpty() }
    }
  }

  private val logTag: String = EmberWebViewUtils::class.java.canonicalName
}
