/*
 * Builds JavaScript that posts a JSON message, tagged with a brand string, to the page's own
 * origin. A pre-sign-on page always gets the same tag, whatever the variant.
 */
package com.norledex.chat.livechat.ui

import com.squareup.moshi.Moshi

class LiveChatJSInjection(
    isPreSignOn: Boolean,
    isCIBC: Boolean,
) {
    private val brandTag =
        if (isPreSignOn) {
            "cibcdotcom"
        } else {
            if (isCIBC) {
                "cibcnative"
            } else {
                "simpliinative"
            }
        }

    // JavaScript
    fun notifyOnExitButtonClick(): String {
        val details = LiveChatJsResponse(brandTag, "notifyOnExitButtonClick")
        val jsonObjectAdapter = Moshi.Builder().build().adapter<LiveChatJsResponse>(LiveChatJsResponse::class.java)
        val json = jsonObjectAdapter.toJson(details)

        // The JSON goes in as a single-quoted string literal, and the target origin is
        // window.location.origin.
        return "postMessage('$json', window.location.origin)"
    }
}
