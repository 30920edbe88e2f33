/*
 * Starts FaqActivity, and in one test WebActivity, the way the manifest resolves them. Every base
 * URL in the API_OVERRIDES preferences points at a MockWebServer, so each request the screens make
 * is served by the test. The Compose screens are worked through their merged semantics trees.
 * nodes() finds the Compose roots inside the window's views, layOut forces measurement, and
 * waitFor polls until something appears. Each test follows the same path: it launches through
 * assertOpens, waits for the screen's request or content, then clicks or taps and checks the
 * result. Teardown signs off first, then closes the activities, flushes pending requests, shuts
 * the server and stops Koin.
 */
package com.norledex.faq.ui

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.Lifecycle
import com.norledex.app.ComposeMainDispatcher
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.LifecycleOwner
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.MockWebServer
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
import android.webkit.WebView
import androidx.startup.InitializationProvider
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.web.WebActivity
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile

/** Questions: its launcher action opens the FAQ screen. */
@RunWith(RobolectricTestRunner::class)
class FaqActivityTest {

    /**
     * Every controller the test opened, closed in stop().
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * Started at construction so its URL can be written into the preferences below.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * Written before any activity starts. commit() stores the values synchronously, so the screens
     * read the server's URL from their first request.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>().also { app ->
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
    }

    @After
    fun stop() {
        // Signed off first: a closing web screen then asks the server about no session.
        BANKING.getSessionInfo().setSessionToken("")
        // Clears the signed-on user as well as the token before the screens close.
        BANKING.getSessionInfo().setUser(null)
        // Closes the screens before the server goes away, so the requests they make while closing
        // can still be answered.
        opened.forEach { it.close() }
        // Drops queued requests so none carry into the next test.
        PendingRequests.get().flush()
        server.shutdown()
        // Stops Koin so the next test can start it again.
        stopKoin()
    }

    /** Opens the screen the manifest registers for the intent (an action, or the class itself) and checks it stays open. */
    private fun assertOpens(intent: Intent, expected: Class<out Activity>): Activity {
        // setPackage limits resolution to this app. The !! fails the test if nothing handles the
        // intent.
        val resolved = app.packageManager.resolveActivity(intent.setPackage(app.packageName), 0)!!.activityInfo.name
        assertEquals(expected.name, resolved)
        // An explicit component is set from the resolved name; setup() runs create through resume.
        val activity = Robolectric.buildActivity(expected, intent.setComponent(ComponentName(app.packageName, resolved))).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        assertEquals(Lifecycle.State.RESUMED, (activity as LifecycleOwner).lifecycle.currentState)
        return activity
    }

    /**
     * Walks the view tree down to each Compose root and takes its merged semantics nodes. A
     * clickable row's child texts then sit on the same node as its click action.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun layOut(view: View) {
        // Forces a measure and layout pass so node sizes and positions are current before bounds
        // are read.
        if (view is ViewRootForTest) view.measureAndLayoutForTest()
        else if (view is ViewGroup) (0 until view.childCount).forEach { layOut(view.getChildAt(it)) }
    }

    /**
     * A node's text, or an empty list if it has none.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * Tries up to 150 times, 30 ms apart, reviving the Compose dispatcher and idling the main
     * looper each pass. It returns null on a timeout, so callers can fail with the texts on
     * screen.
     */
    private fun <T> waitFor(what: () -> T?): T? {
        repeat(150) {
            ComposeMainDispatcher.revive()
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(30)
        }
        return null
    }

    /** The action opens the FAQ screen. */
    @Test
    fun questionsActionOpensTheFaq() { assertOpens(Intent("com.norledex.mobi.android.QUESTIONS"), FaqActivity::class.java) }

    /** The server's categories are listed; a chosen category shows its questions, and a chosen question its answer. */
    @Test
    fun aChosenCategoryShowsTheServersQuestions() {
        // Only the bill-pay FAQ file gets content; every other request gets a 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = if (request.path!!.endsWith("/faq_bill_pay.json")) MockResponse().setBody(
                """{"response":[{"category":{"en":"Paying bills","fr":"Payer"},"questions":[{"header":{"en":"When is my payment received?","fr":"Quand?"},"body":{"en":"Within three days.","fr":"Trois jours."}}]}]}""")
            else MockResponse().setResponseCode(404)
        }
        val activity = assertOpens(Intent("com.norledex.mobi.android.QUESTIONS"), FaqActivity::class.java)
        // Skips the other requests the screen makes until one for a faq_ file. If takeRequest
        // times out, the sequence ends and first() throws.
        val request = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.first { it.path!!.contains("faq_") }
        assertEquals("GET", request.method)
        assertTrue(request.path, request.path!!.startsWith("/ebm-resources/public/client/mobile/content/") && request.path!!.endsWith("/faq_bill_pay.json"))

        // Needs a node that both shows the category and can be clicked. If none appears, the error
        // lists every text on screen.
        val category = waitFor { nodes(activity.window.decorView).firstOrNull { "Paying bills" in it.texts() && SemanticsActions.OnClick in it.config } }
            ?: error(nodes(activity.window.decorView).flatMap { it.texts() }.toString())
        // Calls the click action directly rather than sending a touch.
        category.config[SemanticsActions.OnClick].action!!.invoke()
        val question = waitFor { nodes(activity.window.decorView).firstOrNull { "When is my payment received?" in it.texts() && SemanticsActions.OnClick in it.config } }
            ?: error(nodes(activity.window.decorView).flatMap { it.texts() }.toString())

        // A chosen question opens its answer.
        question.config[SemanticsActions.OnClick].action!!.invoke()
        // Matches by substring, so the answer may be part of a longer text.
        assertTrue(nodes(activity.window.decorView).flatMap { it.texts() }.toString(),
            waitFor { nodes(activity.window.decorView).firstOrNull { it.texts().any { t -> "Within three days." in t } } } != null)
    }

    /** A web address on its own line of an answer is a link: tapping it opens the address (without the sentence's full stop). */
    @Test
    fun aLinkInAnAnswerOpensTheAddress() {
        // The newline puts the address on a line of its own, ending with the sentence's full stop.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = if (request.path!!.endsWith("/faq_bill_pay.json")) MockResponse().setBody(
                """{"response":[{"category":{"en":"Paying bills","fr":"Payer"},"questions":[{"header":{"en":"Where can I read more?","fr":"Où?"},"body":{"en":"Read more at\nwww.example.org/bills.","fr":"Voir\nwww.example.org/bills."}}]}]}""")
            else MockResponse().setResponseCode(404)
        }
        val activity = assertOpens(Intent("com.norledex.mobi.android.QUESTIONS"), FaqActivity::class.java)
        // Finds a clickable node with the exact text and invokes its click, failing with the
        // on-screen texts if none appears.
        fun click(text: String) = (waitFor { nodes(activity.window.decorView).firstOrNull { text in it.texts() && SemanticsActions.OnClick in it.config } }
            ?: error(nodes(activity.window.decorView).flatMap { it.texts() }.toString())).config[SemanticsActions.OnClick].action!!.invoke()
        click("Paying bills")
        click("Where can I read more?")
        // Lays out on every try and matches the exact line, full stop included. A height above
        // zero means the node has been measured.
        fun link() = waitFor { layOut(activity.window.decorView); nodes(activity.window.decorView).firstOrNull { it.texts().any { t -> t == "www.example.org/bills." } && it.size.height > 0 } }
            ?: error(nodes(activity.window.decorView).flatMap { it.texts() }.toString())
        // The answer opens below the screen's fold: scroll the link into view.
        generateSequence(link()) { it.parent }.first { SemanticsActions.ScrollBy in it.config }
            .config[SemanticsActions.ScrollBy].action!!.invoke(0f, link().positionInWindow.y - 100f)
        // Read again after scrolling, since the link's position has changed.
        val link = link()

        // A tap in the middle of the link's line.
        val at = link.boundsInWindow.center
        // Both events share one down time, with the up event 50 ms later, so they form a single
        // tap.
        val time = SystemClock.uptimeMillis()
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, at.x, at.y, 0))
        // Waits for the tap to start an activity.
        val started = waitFor { shadowOf(activity).nextStartedActivity }

        assertEquals(Intent.ACTION_VIEW, started?.action)
        // The full stop is gone from the opened address.
        assertEquals("www.example.org/bills", started?.dataString)
    }

    /** Smart search: a signed-on client's search icon opens the smart search screen, whose web page (where the question is typed) loads from online banking. */
    @Test
    fun theSearchIconOpensTheSmartSearchPage() {
        // Signs on with a token and an empty profile; the docstring gives the search icon to
        // signed-on clients.
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile() })
        // The FAQ file has one category and no questions, enough for the screen to load.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = if (request.path!!.endsWith("/faq_bill_pay.json")) MockResponse().setBody(
                """{"response":[{"category":{"en":"Paying bills","fr":"Payer"},"questions":[]}]}""")
            else MockResponse().setResponseCode(404)
        }
        val activity = assertOpens(Intent("com.norledex.mobi.android.QUESTIONS"), FaqActivity::class.java)
        // The search icon is found by its content description. If it is missing, the error lists
        // every node's configuration.
        val search = waitFor { nodes(activity.window.decorView).firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Menu smart search") == true } }
            ?: error(nodes(activity.window.decorView).map { it.config.toString() }.toString())
        search.config[SemanticsActions.OnClick].action!!.invoke()
        // The click starts the activity at once, so no wait is needed.
        val started = shadowOf(activity).nextStartedActivity!!
        assertEquals("com.norledex.mobi.android.SMART_SEARCH", started.action)

        // A web page of a session runs the session timers, which WorkManager runs.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.norledex.app.androidx-startup")
        // The started intent must resolve to WebActivity and stay resumed.
        val page = assertOpens(started, WebActivity::class.java)
        // Flattens the view tree so any WebView can be found.
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // Waits for a WebView that has loaded a URL.
        val web = waitFor { views(page.window.decorView).filterIsInstance<WebView>().firstOrNull { shadowOf(it).lastLoadedUrl != null } }
        // The page's URL starts with the mock server's URL, which every base URL override points
        // to.
        assertTrue(web?.let { shadowOf(it).lastLoadedUrl }.toString(), shadowOf(web!!).lastLoadedUrl.startsWith(server.url("/").toString()))
    }
}
