/*
 * Ktor client plugins that carry routing cookies from responses into later requests. On each
 * request a plugin reads the current cookie map from ebCookies and puts a matching "name=value" in
 * front of any existing Cookie header. On each response it passes values it finds to addCookie,
 * which decides how they are stored. The target-site plugin uses the "eb-target-site" response
 * header, and the stickiness plugin picks a session-id cookie by the URL's first path segment.
 */
package com.norledex.services.ebclient.plugins

import com.norledex.services.ebclient.utility.firstSegment
import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.request
import io.ktor.http.HttpHeaders
import io.ktor.http.fullPath

fun createTargetSiteCookiePlugin(
    name: String,
    ebCookies: () -> Map<String, String>,
    addCookie: (name: String, value: String) -> Unit
): ClientPlugin<Unit> = createClientPlugin(name) {
    onRequest { req, _ ->
        ebCookies()
            .filterKeys { it == "eb-target-site" }
            .map { (k, v) -> k + "=" + v }
            .firstOrNull()
            ?.also {
                // The new pair goes before any existing cookies, joined by ";" with no space; with
                // no existing header the pair alone is set.
                val cookies = req.headers[HttpHeaders.Cookie].orEmpty()
                req.headers[HttpHeaders.Cookie] =
                    if (cookies.isNotEmpty()) "$it;$cookies" else it
            }
    }

    onResponse { res ->
        res.headers["eb-target-site"]?.let {
            addCookie("eb-target-site", it)
        }
    }
}

fun createPodStickinessPlugin(
    name: String,
    ebCookies: () -> Map<String, String>,
    addCookie: (
        name: String, value: String
    ) -> Unit
): ClientPlugin<Unit> = createClientPlugin(name) {
    onRequest { req, _ ->
        val cookies = ebCookies()
        // If firstSegment gives "ebm-a", the key is "eb-ebm-a-session-id"; a null segment skips
        // the cookie.
        val kEbMxCookie = req.url.build().fullPath.firstSegment?.let { "eb-$it-session-id" }
        kEbMxCookie?.let { k ->
            cookies[k]?.also {
                val cookie = "$k=$it"
                val cookies = req.headers[HttpHeaders.Cookie].orEmpty()
                // append adds this combined string as another Cookie value rather than replacing
                // the current one.
                req.headers.append(HttpHeaders.Cookie, if (cookies.isNotEmpty()) "$cookie;$cookies" else cookie)
            }
        }
    }
    onResponse {
        val httpReq = it.request
        val cookieName = httpReq.url.fullPath.firstSegment
        if (cookieName != null) {
            val (name, value) = getSessionIDCookie(cookieName, it)
            // Both must be non-empty, which filters out the empty pair returned for non-"ebm-"
            // segments or a missing cookie.
            if (name.isNotEmpty() && value.isNotEmpty()) {
                addCookie(name, value)
            }
        }
    }

}

// Name and value of the "eb-<segment>-session-id" Set-Cookie for "ebm-" segments, or empty strings.
private fun getSessionIDCookie(cookieName: String, response: HttpResponse): Pair<String, String> {
    if (!cookieName.startsWith("ebm-")) {
        return "" to ""
    }
    val cookie = response.headers.getAll(HttpHeaders.SetCookie)
        ?.firstOrNull { it.startsWith("eb-$cookieName-session-id") }
    // Keeps only the "name=value" part before the first ";"; the value is everything after the
    // first "=".
    val nameAndValue = cookie?.split(";")?.firstOrNull()?.run {
        // With limit 2, "eb-ebm-a-session-id=x=y" gives the value "x=y"; a part with no "=" gives
        // the empty pair.
        split("=", limit = 2).takeIf { it.size == 2 }?.run {
            getOrNull(0).orEmpty() to getOrNull(1).orEmpty()
        }
    }
    return (nameAndValue ?: ("" to ""))
}
