/*
 * Opens DigitalPreferencesActivity under Robolectric with a session token and a mock server. The
 * server serves the preference-centre content, a location answer and the privacy-preferences
 * endpoint. Each call to that endpoint is recorded as its method plus body into a queue, which the
 * test drains on its own thread while idling the main looper. The test waits for Confirm, then for
 * the opening sync's PATCH, then turns on the first enabled switch, clicks Confirm and polls for a
 * PATCH that carries the expected three choices. Teardown closes activities, clears stored
 * consents and pending requests, drops the token and stops Koin.
 */
package com.norledex.unifiedconsent.ui.screens.preferences

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController
import com.norledex.app.ComposeMainDispatcher
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.services.caching.preferences.PreferencePlugin
import com.norledex.welcome.DigitalPreferencesActivity
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The preference centre after sign-on: a switch turned on and Confirm saves the choices on the server. */
@RunWith(RobolectricTestRunner::class)
class UnifiedConsentPreferencesScreenTest {

    private val opened = mutableListOf<ActivityController<*>>()
    /**
     * Filled on the server's thread and read on the test thread, hence a blocking queue whose poll
     * waits up to a timeout.
     */
    private val requests = LinkedBlockingQueue<String>()

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The query string is dropped so endpoints match on the path alone.
                val path = request.path!!.substringBefore('?')
                if (path.endsWith("/preferencesView.json")) return MockResponse().setHeader("Content-Type", "application/json")
                    .setBody("""{"content":{"confirm_button_roc":{"en":"Confirm choices"}}}""")
                if (path.endsWith("/json/location")) return MockResponse().setHeader("Content-Type", "application/json")
                    .setBody("""{"countryCode":124,"region":"ON"}""")
                // Only privacy-preference calls pass this point; any path not matched so far gets
                // 404.
                if (!path.endsWith("/preferences/privacy")) return MockResponse().setResponseCode(404)
                // readUtf8 consumes the body, so each request is recorded once, as for example a
                // PATCH with its JSON, or a GET followed by an empty body.
                requests.add(request.method + " " + request.body.readUtf8())
                // A GET is answered with one strictly necessary preference already accepted; any
                // other method gets an empty 200.
                return if (request.method == "GET") MockResponse().setHeader("Content-Type", "application/json")
                    .setBody("""{"preferences":[{"name":"strictlyNecessary","accepted":true,"lastUpdated":"2024-03-01"}]}""")
                else MockResponse()
            }
        }
        start()
    }
    /**
     * Runs before the activity is built, so every base URL points at the mock server.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>().also { app ->
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
    }

    @After
    fun stop() {
        // stopKoin comes last because the consent reset below gets PreferencePlugin from
        // GlobalContext.
        opened.forEach { it.close() }
        runBlocking { GlobalContext.get().get<PreferencePlugin>().putPreference("unified_consent_preferences_key", "") }
        PendingRequests.get().flush()
        // Clears the token the test set.
        BANKING.getSessionInfo().setSessionToken("")
        server.shutdown()
        stopKoin()
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun layOut(view: View) {
        if (view is ViewRootForTest) view.measureAndLayoutForTest()
        else if (view is ViewGroup) (0 until view.childCount).forEach { layOut(view.getChildAt(it)) }
    }

    /**
     * At most 200 rounds of idle, layout and search, with 20 ms sleeps, returning the first match
     * or null.
     */
    private fun await(activity: DigitalPreferencesActivity, match: (SemanticsNode) -> Boolean): SemanticsNode? {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            layOut(activity.window.decorView)
            nodes(activity.window.decorView).firstOrNull(match)?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun switchedOnCategoryIsSavedOnTheServerOnConfirm() {
        ComposeMainDispatcher.revive()
        // Set before the activity is built; stop clears it.
        BANKING.getSessionInfo().setSessionToken("session-1")
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // resolveLauncher fills in the intent against the app before the activity is built from
        // it.
        val intent = Intent("com.norledex.mobi.android.DIGITAL_PREFERENCES").also { SidePanelDrawerController().resolveLauncher(app, it) }
        val activity = Robolectric.buildActivity(DigitalPreferencesActivity::class.java, intent).setup().also { opened += it }.get()

        // The preference centre shows its texts from the content server.
        val confirm = await(activity) { n -> SemanticsActions.OnClick in n.config &&
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Confirm choices" } }
        assertNotNull("the preference centre shows Confirm", confirm)
        // Opening merges the device's choices with the server's, which may write them there first.
        val seen = mutableListOf<String>()
        // Up to 150 polls of 20 ms, stopping at the first PATCH; if none comes, the test carries
        // on, and seen keeps every request for the failure message.
        for (i in 0 until 150) {
            shadowOf(Looper.getMainLooper()).idle()
            requests.poll(20, TimeUnit.MILLISECONDS)?.let { seen += it }
            if (seen.any { it.startsWith("PATCH") }) break
        }
        // Takes the first toggle that is not disabled; !! fails the test if none appears.
        val functionality = await(activity) { n -> SemanticsProperties.ToggleableState in n.config && SemanticsProperties.Disabled !in n.config }!!
        functionality.config[SemanticsActions.OnClick].action!!.invoke()
        // Waits until that same node reports On before Confirm is clicked; a null result here is
        // ignored.
        await(activity) { n -> n.id == functionality.id && n.config.getOrNull(SemanticsProperties.ToggleableState)?.name == "On" }
        // Confirm is looked up again by id, because the node found earlier is a snapshot.
        await(activity) { n -> n.id == confirm!!.id }!!.config[SemanticsActions.OnClick].action!!.invoke()

        // Only functional is expected to be on.
        val choices = listOf("functional" to true, "performance" to false, "marketing" to false)
        var saved: String? = null
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            requests.poll(20, TimeUnit.MILLISECONDS)?.let { seen += it }
            // A request counts only if it is a PATCH whose body holds each name with its flag
            // exactly as written, for example "name":"functional","accepted":true, so key order
            // and spacing must match; the latest such request is taken.
            saved = seen.lastOrNull { r -> r.startsWith("PATCH") && choices.all { (name, accepted) -> r.contains("\"name\":\"$name\",\"accepted\":$accepted") } }
            if (saved != null) break
        }
        assertNotNull("the choices are sent to the server: $seen", saved)
    }
}
