package com.norledex.edesauthmobile.core.utils

import android.webkit.CookieManager

/**
 * Helper class for managing cookies.
 * It provides methods to set, remove, and flush cookies.
 */

class CookieManagerHelper {
    /**
     * Shared process-wide instance, so every helper writes into the same WebView cookie store.
     */
    private val manager = CookieManager.getInstance()

    /**
     * Set a cookie for a specific URL.
     * This method sets a cookie using the CookieManager.
     * @param url The URL for which the cookie is valid.
     * @param cookie The cookie string to be set.
     */
    fun setCookie(url: String, cookie: String) {
        manager.setCookie(url, cookie)
    }

     fun removeAllCookies() {
        // Passing null means no callback is fired when removal finishes.
        manager.removeAllCookies(null)
    }

    fun flush() {
        manager.flush()
    }
}
