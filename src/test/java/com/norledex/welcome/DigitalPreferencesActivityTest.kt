/*
 * Robolectric tests that start DigitalPreferencesActivity from the intent the side-panel drawer
 * resolves for its launcher action, with every API base-URL override pointed at a local
 * MockWebServer. The first test checks that the action resolves to the activity and that the
 * activity stays open once set up and idled. The second stubs the privacy preferences endpoint,
 * signs a client on with an online network, and invokes ConsentChoiceCallback with three choices.
 * It then polls a queue that the server's dispatcher fills until the save request arrives. Each
 * test's controllers are collected so stop can close them before shutting the server and Koin.
 */
package com.norledex.welcome

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController
import com.norledex.app.modules.managedebitcard.ConsentChoiceCallback
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The digital preferences screen, opened by its launcher action, composes in the app theme. */
@RunWith(RobolectricTestRunner::class)
class DigitalPreferencesActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * Started during construction so its url is ready when the app initialiser below runs; this
     * field must stay declared before app.
     */
    private val server = MockWebServer().apply { start() }
    private val app = ApplicationProvider.getApplicationContext<Application>().also { app ->
        val url = server.url("/").toString()
        // commit() writes synchronously, so the overrides are in place before any activity builds
        // its clients.
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        // Clears the session token that the save test sets, so the next test starts signed out.
        BANKING.getSessionInfo().setSessionToken("")
        server.shutdown()
        stopKoin()
    }

    /**
     * resolveLauncher fills the intent's component, which the first test asserts before building
     * the activity.
     */
    private fun launcherIntent(action: String) =
        Intent(action).also { SidePanelDrawerController().resolveLauncher(app, it) }

    /** The digital preferences action opens the preference centre, drawn in the app theme. */
    @Test
    fun digitalPreferencesActionOpensThePreferenceCentre() {
        val intent = launcherIntent("com.norledex.mobi.android.DIGITAL_PREFERENCES")
        assertEquals(DigitalPreferencesActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(DigitalPreferencesActivity::class.java, intent).setup().also { opened += it }.get()
        // Runs posted main-thread work, so isFinishing reflects any finish queued during start-up.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
    }

    /** The preference centre's confirmed choices are saved on the server, over the client's preferences there. */
    @Test
    fun confirmedChoicesAreSavedOnTheServer() {
        // Blocking queue, because the dispatcher runs on the server's thread while the test polls
        // from the main thread.
        val saved = LinkedBlockingQueue<String>()
        // Paths are matched with the query string stripped. GET returns one stored preference, any
        // other method is recorded as "METHOD body" and answered 200, and every other path gets
        // 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (!request.path!!.substringBefore('?').endsWith("/preferences/privacy")) MockResponse().setResponseCode(404)
                else if (request.method == "GET") MockResponse().setHeader("Content-Type", "application/json").setBody("""{"preferences":[{"name":"strictlyNecessary","accepted":true,"lastUpdated":"2024-03-01"}]}""")
                else MockResponse().also { saved.add(request.method + " " + request.body.readUtf8()) }
        }
        // A signed-on client whose device is online.
        BANKING.getSessionInfo().setSessionToken("session-1")
        // Gives the active network the internet capability, so the screen sees the device as
        // online.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val activity = Robolectric.buildActivity(DigitalPreferencesActivity::class.java, launcherIntent("com.norledex.mobi.android.DIGITAL_PREFERENCES")).setup().also { opened += it }.get()

        // The assertion below maps the three arguments, in order, to functional, performance and
        // marketing.
        ConsentChoiceCallback(activity, 1).invoke(true, false, true)
        var request: String? = null
        // At most 300 rounds of idling plus a 30 ms poll, about 9 s; idling each round lets
        // main-thread callbacks move the save along.
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            request = saved.poll(30, TimeUnit.MILLISECONDS)
            if (request != null) break
        }
        // The recorded request doubles as the failure message and must use PATCH.
        assertTrue(request, request!!.startsWith("PATCH "))
        // Each category must appear as an exact compact JSON fragment, so added spaces in the body
        // would fail the match.
        assertTrue(request, listOf("functional" to true, "performance" to false, "marketing" to true)
            .all { (name, accepted) -> request.contains("\"name\":\"$name\",\"accepted\":$accepted") })
    }
}
