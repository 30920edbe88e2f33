/*
 * Adds stored cookies and a CSRF header to each outgoing OkHttp request, then records the
 * response's x-cah-iid header and its Set-Cookie values. Cookies live in an in-memory list that
 * all calls share, guarded by locking on that list. Each received cookie is also written to
 * CookieManagerHelper under the request URL, and that store is flushed once per response. An empty
 * CAHFLOWID cookie wipes both stores.
 */
package com.norledex.edesauthmobile.core.utils

import androidx.annotation.VisibleForTesting
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class CookieInterceptor: Interceptor {

    companion object

    private val cookieManager = CookieManagerHelper()

    @VisibleForTesting
    val cookies = mutableListOf<String>()

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val builder: Request.Builder = originalRequest.newBuilder()

        // Locked because concurrent requests share the list, so headers are built from a
        // consistent snapshot while responses write to it.
        synchronized(cookies) {
            /*
             * Inject cookies into request
             */
            if (cookies.isNotEmpty()) {
                builder.addHeader("cookie", cookies.joinToString("; "))
            }

            /*
             * Inject CSRF token for api calls
             */
            cookies.firstOrNull {
                // Matches a cookie starting with CAHCSRFTOKEN- plus the last stored xCahIid, or
                // just the hyphen when none is stored; from "CAHCSRFTOKEN-7=abc; Path=/" the
                // header gets abc, the text after the first '=' cut at the first ';'.
                it.startsWith("CAHCSRFTOKEN-${AuthSessionState.xCahIid ?: ""}")
            }?.let { csrfToken ->
                builder.addHeader("x-cah-csrf-token",
                    csrfToken.split("=", limit = 2)[1].split(";")[0]
                )
            }
        }

        /*
         * Proceed with the request
         */
        val response = chain.proceed(builder.build())

        /*
         * Store the "x-cah-iid" header
         */
        response.header("x-cah-iid")?.let(AuthSessionState::xCahIid::set)

        /*
         * Extract 'Set-Cookie' header
         */
        response.headers("set-cookie").forEach { cookie ->
            val cookieName: String
            val cookieValue: String

            // Only the part before the first ';' is parsed, split at its first '=': "a=b=c;
            // Path=/" gives name a and value b=c.
            cookie.split(";")[0].split("=", limit = 2).let {
                // A cookie with no '=' is skipped entirely, so it is neither stored nor passed to
                // the cookie manager.
                if (it.size != 2) return@forEach
                cookieName = it[0]
                cookieValue = it[1]
            }

            synchronized(cookies) {
                // Later Set-Cookie entries in the same response are still processed after the
                // clear; clearCookies locks the list again, which works because JVM monitors are
                // reentrant.
                if (cookieName == "CAHFLOWID" && cookieValue.isEmpty()) {
                    clearCookies()
                    return@forEach
                }

                // Matching is by exact cookie name.
                val existingIndex = cookies.indexOfFirst {
                    // The trailing '=' keeps a cookie named a from matching one named ab.
                    it.startsWith("$cookieName=")
                }

                if (existingIndex != -1) {
                    cookies[existingIndex] = cookie
                } else {
                    cookies.add(cookie)
                }

                /*
                 * Replace any existing CSRF token with the new one
                 */
                if (cookieName == "CAHCSRFTOKEN") {
                    val existingCSRFIndex = cookies.indexOfFirst {
                        it.startsWith("CAHCSRFTOKEN=")
                    }

                    if (existingCSRFIndex != -1) {
                        cookies[existingCSRFIndex] = cookie
                    } else {
                        cookies.add(cookie)
                    }
                }
            }

            // Receives the full Set-Cookie text, keyed by the original request URL.
            cookieManager.setCookie(originalRequest.url.toString(), cookie)
        }
        // Runs once per response, after the loop, even when no cookies arrived.
        cookieManager.flush()

        return response
    }

    /**
     * Clears all cookies
     */
    internal fun clearCookies() {
        // The cookie manager is cleared before the lock on the list is taken.
        cookieManager.removeAllCookies()
        synchronized(cookies) {
            cookies.clear()
        }
    }
}
