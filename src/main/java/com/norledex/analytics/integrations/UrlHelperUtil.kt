package com.norledex.analytics.integrations

import android.net.Uri

object UrlHelperUtil {

    /**
     * Appends a query parameter to the given URL, preserving existing query parameters.
     *
     * This method takes a URL and a string formatted as a query parameter (e.g., "key=value")
     * and appends it to the URL. It handles the URL structure so that the new parameter is added
     * whether or not the URL already contains a query string or a fragment.
     *
     * @param url The original URL as a string.
     * @param queryParameter The query parameter to append, formatted as a string (e.g., "key=value").
     * @return The modified URL as a string with the new parameter appended, or the original URL if the
     * queryParameter is blank.
     */
    fun appendQueryParameter(url: String, queryParameter: String): String {
        val uri = Uri.parse(url)
        val originalQuery = uri.encodedQuery
        val fragment = uri.encodedFragment

        if(queryParameter.isBlank()) {
            // We don't have any parameters to add.
            return url
        }
        else if(originalQuery != null) {
            // Scenario 1: Existing query parameters
            val uriBuilder = uri.buildUpon()
            // The existing query is kept encoded and the new parameter is appended unescaped, so
            // queryParameter must already be encoded.
            uriBuilder.encodedQuery("${originalQuery}&$queryParameter")
            return uriBuilder.build().toString()
        }
        else if(fragment != null) {
            when {
                // A fragment holding "?", "&" or "=" is treated as already carrying parameters, so
                // the new one is joined with "&", e.g. "a#/p?x=1" becomes "a#/p?x=1&k=v".
                fragment.contains(Regex("[?&=]")) -> {
                    return "${url}&$queryParameter"
                }
                // A "#/" route gets parameters directly after it: "a#/" becomes "a#/?k=v".
                fragment == "/" -> {
                    return "${url}?$queryParameter"
                }
                // A bare trailing "#" is dropped: "a#" becomes "a?k=v".
                fragment.isEmpty() -> {
                    return "${url.dropLast(1)}?$queryParameter"
                }
                else -> {
                    // Any other fragment is treated as a route, so "a#home" becomes "a#home/?k=v".
                    return "${url}/?$queryParameter"
                }
            }
        }

        // Reached only when the URL has neither a query nor a fragment.
        val uriBuilder = uri.buildUpon()
        // Scenario 3: No query parameters or fragments
        uriBuilder.encodedQuery(queryParameter)
        return uriBuilder.build().toString()
    }
}
