package com.norledex.chat.livechat.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.tools.WebViewHolderProviderImp
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Live chat, opened as the chat bot hands over to an agent: the chat page loads in the screen's web view. */
@RunWith(RobolectricTestRunner::class)
class LiveChatActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val server = MockWebServer().apply { start() }

    @After
    fun stop() {
        // The shared web view goes back to its holder, as the chat's caller drains it on close.
        opened.forEach { WebViewHolderProviderImp.getWebViewHolder(it.get()).drain(); it.close() }
        PendingRequests.get().flush()
        server.shutdown()
        stopKoin()
    }

    @Test
    fun chatPageLoads() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()

        val activity = Robolectric.buildActivity(LiveChatActivity::class.java, Intent(app, LiveChatActivity::class.java)).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()

        val loaded = shadowOf(activity.cachedWebView).lastLoadedUrl
        // The chat page of the online banking site.
        assertTrue(loaded, loaded.startsWith(url))
    }

    /** The chat page's close ends the chat: the screen closes with its close result and, as the last screen, returns to sign-on. */
    @Test
    fun closingFromThePageEndsTheChat() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("onlineBankingBaseUrl", url).putString("mobileWebBaseUrl", url).commit()
        val activity = Robolectric.buildActivity(LiveChatActivity::class.java, Intent(app, LiveChatActivity::class.java)).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()

        (shadowOf(activity.cachedWebView).getJavascriptInterface("LiveChatWebViewInterface") as LiveChatJSInterface).closeView()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("ON_CLOSE", false))
        assertEquals("com.norledex.mobi.android.SIGN_ON", shadowOf(activity).nextStartedActivity?.action)
    }
}
