/*
 * Exercises the chat bot activity under Robolectric. It first checks that the manifest maps the
 * CHAT action to this activity, then builds the activity from that intent. Tests read the web
 * view's shadow for the last loaded URL and for the JavaScript interface it registered. They call
 * that interface directly, as the page would, and then poll the main looper until the activity
 * reacts. The mock server answers only the one-time-code request; one test points the app's base
 * URLs at it through the API_OVERRIDES preferences.
 */
package com.norledex.chat.chatbot

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.norledex.chat.R
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import androidx.navigation.fragment.NavHostFragment
import com.norledex.chat.chatbot.fragment.ErrorDialogFragment
import java.net.URI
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
import com.norledex.android.mobi.banking.views.components.PathSegments

/** The chat bot screen: the CHAT launcher action opens it on its nav graph's chat page, which loads the chat bot page. */
@RunWith(RobolectricTestRunner::class)
class ChatBotActivityTest {

    /**
     * Every built activity is kept here so the teardown can close it.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /** Hands out the chat's one-time code; every other call gets 404. */
    private val server = MockWebServer().apply {
        // Replies are chosen by path rather than by queue order, so calls in any number and order
        // still get answers.
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.contains("/session/otc")) MockResponse().setHeader("Content-Type", "application/json").setBody("""{"otc":"otc-42"}""")
                else MockResponse().setResponseCode(404)
        }
        start()
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        server.shutdown()
        // Clears the global Koin context so the next test starts without it.
        stopKoin()
    }

    @Test
    fun chatActionOpensTheChatPage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // setPackage limits the implicit intent to this app's own components.
        val intent = Intent("com.norledex.mobi.android.CHAT").setPackage(app.packageName)
        // Resolution goes through the manifest, so this fails if another activity or none takes
        // the action.
        val screen = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(ChatBotActivity::class.java.name, screen.name)

        val activity = Robolectric.buildActivity(ChatBotActivity::class.java, intent).setup().also { opened += it }.get()
        // Idling runs the work the activity posted while starting, including the page load.
        shadowOf(Looper.getMainLooper()).idle()

        val page = shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertEquals(app.getString(R.string.chatbot_url), page)
        // The resource value itself must be a full URL, not a path relative to some base.
        assertTrue(page, URI(page).isAbsolute)
    }

    /** Once the page's broker is ready, the chat is opened on it with the one-time code the server issued. */
    @Test
    fun readyBrokerOpensTheChatWithTheServersCode() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        // commit() writes synchronously, so the overrides are in place before the activity is
        // built and makes its first call.
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        val intent = Intent("com.norledex.mobi.android.CHAT").setPackage(app.packageName)
        val activity = Robolectric.buildActivity(ChatBotActivity::class.java, intent).setup().also { opened += it }.get()
        val page = shadowOf(activity.findViewById<WebView>(R.id.webView))
        // The interface is registered under "CognitiveBroker"; a different name would make this
        // lookup return null.
        val broker = page.getJavascriptInterface("CognitiveBroker") as ChatBotJsCallbacks

        // Called as the page would call it; the code request and the reply then complete
        // asynchronously.
        broker.initNativeBrokerLoadSuccess()
        // Polls for roughly three seconds until a javascript:broker. call is loaded into the web
        // view.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (page.lastLoadedUrl.startsWith("javascript:broker.")) break
            Thread.sleep(30)
        }

        // The showChat call must embed the exact code that the mock server issued.
        assertTrue(page.lastLoadedUrl, page.lastLoadedUrl.startsWith("javascript:broker.showChat(") && page.lastLoadedUrl.contains("\"otc\":\"otc-42\""))
    }

    /** A link the chat hands back (here the app's branch finder) is opened, with no error shown. */
    @Test
    fun aLinkFromTheChatOpensItsScreen() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent("com.norledex.mobi.android.CHAT").setPackage(app.packageName)
        val activity = Robolectric.buildActivity(ChatBotActivity::class.java, intent).setup().also { opened += it }.get()
        val broker = shadowOf(activity.findViewById<WebView>(R.id.webView)).getJavascriptInterface("CognitiveBroker") as ChatBotJsCallbacks

        // The link is built from the app's own deep-link scheme, with findUs as its host.
        broker.redirectTo("""{"link":"${PathSegments.DEEPLINK_BASE_URL}://findUs"}""")
        var next: Intent? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity removes the intent it returns, so it is read once per round.
            next = shadowOf(activity).nextStartedActivity
            if (next != null) break
            Thread.sleep(30)
        }

        assertEquals("com.norledex.mobi.android.FIND_US", next?.action)
        // single() fails unless exactly one nav host is present.
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        // Error dialogs live in the nav host's child fragments, so that is where their absence is
        // checked.
        assertTrue(host.childFragmentManager.fragments.none { it is ErrorDialogFragment })
    }
}
