package com.norledex.android.mobi.banking.modules.web

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.norledex.app.R
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The generic web screen: the WEB_ACTIVITY launcher action with a page address shows that page in the web view. */
@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val server = MockWebServer().apply { start() }

    @After
    fun stop() {
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        server.shutdown()
        stopKoin()
    }

    @Test
    fun theGivenPageIsLoaded() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val page = server.url("/help/page").toString()
        val intent = Intent("com.norledex.mobi.android.WEB_ACTIVITY").setPackage(app.packageName)
            .putExtra(WebActivity.ARG_URL, page).putExtra(WebActivity.ARG_TITLE, "Help")

        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(page, shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }
}
