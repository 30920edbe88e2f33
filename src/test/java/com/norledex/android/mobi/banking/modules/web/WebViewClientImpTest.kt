/*
 * Calls WebViewClientImp.shouldOverrideUrlLoading directly with hand-built requests and reads the
 * activity's next started intent. This shows whether a link left the web view. A true return means
 * the client handled the link itself; false leaves the web view to load it.
 */
package com.norledex.android.mobi.banking.modules.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The web screens' link rules: dial links go to the system, link-card links are swallowed, pages load in place. */
@RunWith(RobolectricTestRunner::class)
class WebViewClientImpTest {

    private val opened = mutableListOf<ActivityController<*>>()

    // As in the app, the web view lives in a screen.
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().also { opened += it }.get()
    /**
     * Created with the activity as context, so anything the client starts is recorded on that
     * activity's shadow.
     */
    private val webView = WebView(activity)
    /**
     * Only the web view is given; the other two arguments are null in these tests.
     */
    private val client = WebViewClientImp(webView, null, null)

    @After
    fun stop() {
        opened.forEach { it.close() }
        stopKoin()
    }

    /**
     * A minimal request in which only the URL varies: main frame, user gesture, no redirect, GET,
     * no headers.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun aDialLinkOpensTheDialerInsteadOfLoading() {
        // A tel: link must return true and start ACTION_VIEW with the same tel: data.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("tel:18005551234")))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("tel:18005551234", started.dataString)
    }

    @Test
    fun linkCardLinksAreConsumedAndOtherPagesLoadInPlace() {
        // A link-card address returns true yet starts nothing, and a plain https page returns
        // false; the null check covers both calls.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://localhost/x/link-card?id=1")))
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://localhost/help")))
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
