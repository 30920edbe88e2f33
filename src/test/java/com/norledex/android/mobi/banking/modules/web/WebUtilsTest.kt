/*
 * Calls the web helpers launchWebsite, launchExternalBrowser and asUrlEncoded with a bare
 * Robolectric activity, and reads the intents they start from that activity's shadow. The
 * relative-path test first writes an online-banking base URL into the API_OVERRIDES preferences,
 * which the helper joins relative paths onto. stop closes the activity and stops Koin.
 */
package com.norledex.android.mobi.banking.modules.web

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.norledex.component.masthead.MastheadNavigationType
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The web bridge's links: sites open in the app's web screen over https, relative paths on the online-banking host, deep-link data as a query. */
@RunWith(RobolectricTestRunner::class)
class WebUtilsTest {

    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * A plain Activity is enough here: the helpers only need something to start intents from.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().also { opened += it }.get()

    @After
    fun stop() {
        opened.forEach { it.close() }
        stopKoin()
    }

    @Test
    fun aWebsiteOpensInTheWebScreenOverHttps() {
        launchWebsite(activity, "localhost/help")
        val started = shadowOf(activity).nextStartedActivity

        assertEquals("com.norledex.mobi.android.WEB_ACTIVITY", started.action)
        assertEquals("https://localhost/help", started.getStringExtra(WebFragment.ARG_URL))
        // assertSame because GenericWebView is a single object, so the extra must be that same
        // instance.
        assertSame(GenericWebView, started.getSerializableExtra("ARG_LAUNCH"))
        assertEquals(MastheadNavigationType.CLOSE, started.getSerializableExtra(WebFragment.ARG_NAVIGATION_TYPE))
    }

    @Test
    fun aRelativePathOpensOnTheOnlineBankingHostAndAFullAddressAsItIs() {
        // commit() writes synchronously, so the helper sees this base URL on its next read.
        ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("onlineBankingBaseUrl", "https://localhost:8443").commit()

        launchExternalBrowser("/e/v3/statements.html", activity)
        val relative = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, relative.action)
        assertEquals("https://localhost:8443/e/v3/statements.html", relative.dataString)

        launchExternalBrowser("http://localhost/x", activity)
        // An address with its own scheme, even http, is passed to the browser as it is.
        assertEquals("http://localhost/x", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun deepLinkDataBecomesAQueryInKeyOrder() {
        val data = JSONObject("""{"accountId":"12","tab":"details"}""")
        // Keys come out in the order they were added: accountId then tab. The second call shows
        // that an empty receiver yields "" with no "?", even though its argument holds keys.
        assertEquals("?accountId=12&tab=details", data.asUrlEncoded(data))
        assertEquals("", JSONObject().asUrlEncoded(data))
    }
}
