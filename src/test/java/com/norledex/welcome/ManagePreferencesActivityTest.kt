/*
 * Robolectric tests for ManagePreferencesActivity against a MockWebServer that serves
 * preferencesView.json with one localised text and answers 404 to every other path. The first test
 * opens PrivacyAndLegalActivity, clicks the cookie preference row, and builds the preference
 * screen from the intent that click started. It then polls the Compose text until the served label
 * shows. The second starts the screen directly, waits for the confirm button and an enabled switch
 * that is off, switches it on, confirms, and polls the PreferencePlugin store for the saved
 * consent JSON. Helpers walk the decor view down to Compose roots to read text and semantics nodes
 * and to force layout between idles.
 */
package com.norledex.welcome

import android.app.Application
import android.content.ComponentName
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
import com.norledex.app.ComposeMainDispatcher
import com.norledex.app.R
import com.norledex.app.modules.systemaccess.privacy.PrivacyAndLegalActivity
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import com.norledex.services.caching.preferences.PreferencePlugin
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Cookie preferences, opened from privacy and legal: the preference centre shows its texts from the content server. */
@RunWith(RobolectricTestRunner::class)
class ManagePreferencesActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * This default dispatcher serves the label that the first test looks for; the second test
     * replaces it with its own.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.endsWith("/preferencesView.json")) MockResponse().setHeader("Content-Type", "application/json")
                    .setBody("""{"content":{"manage_title_label_roc":{"en":"Manage your cookies","fr":"Gérer"}}}""")
                else MockResponse().setResponseCode(404)
        }
        // Started after the dispatcher is set; each test reads the url itself, since no app field
        // exists here.
        start()
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        // Resets the consent key that the confirm test fills. It must run before stopKoin, because
        // the plugin is fetched from Koin's global context.
        runBlocking { GlobalContext.get().get<PreferencePlugin>().putPreference("unified_consent_preferences_key", "") }
        PendingRequests.get().flush()
        server.shutdown()
        stopKoin()
    }

    /**
     * Reads the Text property of every node in each Compose root's merged semantics tree. Plain
     * views yield nothing, and view groups are searched child by child.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun cookiePreferencesOpenThePreferenceCentre() {
        ComposeMainDispatcher.revive()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        // commit() writes synchronously, so the overrides are in place before the privacy screen
        // builds its clients.
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        // The device is online.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // An explicit component lets Robolectric build the privacy activity from this intent.
        val privacy = Robolectric.buildActivity(PrivacyAndLegalActivity::class.java,
            Intent("com.norledex.mobi.android.PRIVACY_AND_LEGAL").setComponent(ComponentName(app, PrivacyAndLegalActivity::class.java))).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()

        // Robolectric records the started intent instead of launching it, so the test reads it
        // back and builds the next activity itself.
        privacy.findViewById<View>(R.id.cookie_preference_layout)!!.performClick()
        val intent = shadowOf(privacy).nextStartedActivity
        assertEquals(ManagePreferencesActivity::class.java.name, intent?.component?.className)

        val activity = Robolectric.buildActivity(ManagePreferencesActivity::class.java, intent).setup().also { opened += it }.get()
        var shown = texts(activity.window.decorView)
        // The label comes from the server off the main thread, so this waits up to 100 rounds of
        // 30 ms plus idling, about 3 s.
        for (i in 0 until 100) {
            if ("Manage your cookies" in shown) break
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idle()
            shown = texts(activity.window.decorView)
        }
        // The texts shown so far are the failure message.
        assertTrue(shown.toString(), "Manage your cookies" in shown)
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Robolectric draws no frames, so each Compose root is measured and laid out by hand, letting
     * nodes added after a state change appear in the semantics tree.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun layOut(view: View) {
        if (view is ViewRootForTest) view.measureAndLayoutForTest()
        else if (view is ViewGroup) (0 until view.childCount).forEach { layOut(view.getChildAt(it)) }
    }

    /**
     * Each round idles the main looper, lays out and searches for the first matching node, then
     * sleeps 20 ms. It gives up with null after 200 rounds, about 4 s.
     */
    private fun await(activity: ManagePreferencesActivity, match: (SemanticsNode) -> Boolean): SemanticsNode? {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            layOut(activity.window.decorView)
            nodes(activity.window.decorView).firstOrNull(match)?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /** A category switched on and confirmed is kept on the device, and the screen closes. */
    @Test
    fun confirmedChoicesAreKeptOnTheDeviceAndTheScreenCloses() {
        ComposeMainDispatcher.revive()
        // Serves the confirm button's label, so the button can be found by its text.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.endsWith("/preferencesView.json")) MockResponse().setHeader("Content-Type", "application/json")
                    .setBody("""{"content":{"confirm_button_roc":{"en":"Confirm choices","fr":"Confirmer"}}}""")
                else MockResponse().setResponseCode(404)
        }
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        // Only three base URLs are overridden here, which must cover every request this screen
        // makes.
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url).commit()
        // The device is online.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val activity = Robolectric.buildActivity(ManagePreferencesActivity::class.java, ManagePreferencesActivity.createIntent(app)).setup().also { opened += it }.get()

        // The button must be clickable and carry exactly "Confirm choices"; if none appears, the
        // error lists the texts shown.
        val confirm = await(activity) { n -> SemanticsActions.OnClick in n.config &&
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Confirm choices" } } ?: error(texts(activity.window.decorView).toString())
        // Takes the first switch in tree order that is off and not disabled. The assertion below
        // expects only functional to be on, so that switch must be the functional one.
        val switch = await(activity) { n -> n.config.getOrNull(SemanticsProperties.ToggleableState)?.name == "Off" && SemanticsProperties.Disabled !in n.config }!!
        // Invokes the semantics click action directly instead of sending a touch.
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        // Waits until the same node reports On, so the change has reached the screen before it is
        // confirmed.
        await(activity) { n -> n.id == switch.id && n.config.getOrNull(SemanticsProperties.ToggleableState)?.name == "On" }!!
        // Looks up the confirm node again by id to use its current click action.
        await(activity) { n -> n.id == confirm.id }!!.config[SemanticsActions.OnClick].action!!.invoke()

        var stored = ""
        // Up to 150 rounds of idling, a read of the stored key and a 20 ms sleep; the loop stops
        // once a value is stored.
        for (i in 0 until 150) {
            shadowOf(Looper.getMainLooper()).idle()
            stored = runBlocking { GlobalContext.get().get<PreferencePlugin>().getPreference("unified_consent_preferences_key", "") }
            if (stored.isNotEmpty()) break
            Thread.sleep(20)
        }
        // Only the switched category is accepted; performance and marketing stay false.
        assertTrue(stored, listOf("functional" to true, "performance" to false, "marketing" to false)
            .all { (name, accepted) -> stored.contains("\"name\":\"$name\",\"accepted\":$accepted") })
        // Confirming must also close the screen.
        assertTrue(activity.isFinishing)
    }
}
