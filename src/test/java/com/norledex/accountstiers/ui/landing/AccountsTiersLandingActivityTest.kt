/*
 * Drives the account tiers landing activity under Robolectric against a MockWebServer and reads
 * its Compose UI through semantics nodes rather than views. The tests mark the device online
 * through the connectivity shadow. They install a dispatcher that answers the listed paths with
 * JSON and everything else with 404, build the activity, then poll the main looper until the
 * expected node appears. screen() gathers nodes from every window root, found by reflection, so a
 * bottom sheet in its own window can be clicked. click() then invokes the node's OnClick action
 * directly. One test records every request to check what the landing asked for.
 */
package com.norledex.accountstiers.ui.landing

import android.app.Activity
import android.app.Application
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
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.accountstiers.ui.R
import com.norledex.app.ComposeMainDispatcher
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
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
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Account tiers: the launcher action opens the landing screen, which shows the loading shield while the tiers load. */
@RunWith(RobolectricTestRunner::class)
class AccountsTiersLandingActivityTest {

    /**
     * Controllers that stop() closes.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    private val server = MockWebServer().apply { start() }
    private val app = ApplicationProvider.getApplicationContext<Application>().also { app ->
        val url = server.url("/").toString()
        // At construction, all five base-URL overrides point at the server's root; commit() writes
        // them synchronously.
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
    }

    @After
    fun stop() {
        // Activities are closed before the request queue is flushed and the server shut down;
        // Koin's global context is stopped last.
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        server.shutdown()
        stopKoin()
    }

    /**
     * Content descriptions from the merged semantics tree of each Compose root, found depth-first;
     * plain views contribute nothing.
     */
    private fun descriptions(view: View): List<String> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { descriptions(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun landingShowsTheLoadingShield() {
        // The device is online, so the tier requests go to the server, which keeps them waiting.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Gives the active network the internet capability, so connectivity checks see the device
        // as online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val caller = Robolectric.buildActivity(Activity::class.java).setup().also { opened += it }.get()
        // No extras are passed; the started intent is only recorded on the caller's shadow.
        caller.navigateLauncherAction("com.norledex.mobi.android.ACCOUNT_TIERS_LANDING")
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals(AccountsTiersLandingActivity::class.java.name, intent.component!!.className)

        // No dispatcher is set here, and MockWebServer's default queue dispatcher has nothing
        // enqueued, so the tier requests get no answer while the screen is read.
        val activity = Robolectric.buildActivity(AccountsTiersLandingActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()

        val shown = descriptions(activity.window.decorView)
        // The loading string is looked for among the content descriptions, not among the visible
        // text.
        assertTrue(shown.toString(), app.getString(com.norledex.composeui.R.string.loading) in shown)
    }

    /**
     * All merged semantics nodes under a view, for callers that read Text, descriptions and
     * actions.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Every window's root (the sheet is a window of its own), laid out as Compose's test rule does: Robolectric draws no frame. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun screen(): List<SemanticsNode> {
        // WindowManagerGlobal is a hidden class, so it is reached by reflection; its root names
        // cover every window, not just the activity's.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val roots = (global.getMethod("getViewRootNames").invoke(instance) as Array<*>)
            .map { global.getMethod("getRootView", String::class.java).invoke(instance, it) as View }
        // Each Compose root is measured and laid out before its semantics are read, so newly
        // composed nodes are present.
        fun layOut(view: View) {
            if (view is ViewRootForTest) view.measureAndLayoutForTest()
            else if (view is ViewGroup) (0 until view.childCount).forEach { layOut(view.getChildAt(it)) }
        }
        roots.forEach { layOut(it) }
        return roots.flatMap { nodes(it) }
    }

    /**
     * Up to 150 polls, 30 ms apart (about 4.5 seconds), for a node whose Text contains text and
     * which has an OnClick action.
     */
    private fun click(text: String) {
        var node: SemanticsNode? = null
        for (i in 0 until 150) {
            ComposeMainDispatcher.revive()
            shadowOf(Looper.getMainLooper()).idle()
            node = screen().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text in it.text } && SemanticsActions.OnClick in n.config }
            if (node != null) break
            Thread.sleep(30)
        }
        // On timeout, the error lists every node's Text to show what was on screen instead.
        node ?: error("no $text among ${screen().map { it.config.getOrNull(SemanticsProperties.Text) }}")
        // The action is invoked directly rather than through a touch; !! fails if the node's
        // action is null.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** With the tiers loaded, the footer's fund-accounts action offers the ways to add money; Request money leaves for its flow and closes the screen. */
    @Test
    fun fundAccountsOpensRequestMoney() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!.substringBefore('?')
                // Every answer is JSON; the else branch returns its 404 straight out of dispatch
                // and skips setBody.
                return MockResponse().setHeader("Content-Type", "application/json").setBody(when {
                    // The title has the same text in both languages, so the click below finds it
                    // whatever the locale.
                    path.endsWith("/miraTor.json") -> """{"content":{"fund_accounts_title":{"en":"Fund your accounts","fr":"Fund your accounts"}}}"""
                    // Exact paths, with the query string already removed; tier info and the tier
                    // list come back empty.
                    path == "/ebm-refdata/api/v1/json/tier-info" -> "{}"
                    path == "/ebm-refdata/api/v1/json/user-tiers" -> """{"smartClientTiers":[]}"""
                    path == "/ebm-anp/api/v2/json/customers" -> """{"metadata":{"uci":null,"brazeId":null,"staffMember":false,"seniorMember":false,"segment":null,"cardStatus":null,"fiid":null,"lastSignOn":null,"poaUser":false}}"""
                    else -> return MockResponse().setResponseCode(404)
                })
            }
        }
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // Built without the launcher intent, unlike the first test.
        val activity = Robolectric.buildActivity(AccountsTiersLandingActivity::class.java).setup().also { opened += it }.get()

        click("Fund your accounts")
        // The second target sits in the sheet's own window, which screen() also covers.
        click(app.getString(R.string.cibc_tiered_banking_bottom_sheet_reqquest_money))

        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        // Signed out here: the link goes through sign-on, which carries it on.
        @Suppress("DEPRECATION")
        assertEquals("samplebank://requestMoney", shadowOf(activity).nextStartedActivity.extras?.get("EXTRA_SOURCE_URI").toString())
    }

    /** The landing asks for this month's tier progress and the user's tiers, and shows the average balance the server reports. */
    @Test
    fun theUsersTierProgressFromTheServerIsShown() {
        // Synchronized because the dispatcher appends on MockWebServer's threads while the test
        // thread reads.
        val asked = java.util.Collections.synchronizedList(mutableListOf<String>())
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!.substringBefore('?')
                // Stores the method, path and body of each request; readUtf8 drains the body, so
                // it is read only once, here.
                asked += "${request.method} $path ${request.body.readUtf8()}"
                return MockResponse().setHeader("Content-Type", "application/json").setBody(when {
                    path.endsWith("/miraTor.json") -> """{"content":{}}"""
                    // The reported average balance 7500.00 is what the card must read out as
                    // $7,500.00.
                    path == "/ebm-refdata/api/v1/json/tier-info" -> """{"tierProgress":{"monthlyAverageDIBalances":[{"effectiveDate":{"month":11,"year":2026},"averageDIBalance":"7500.00"}],
                        "tierProgressPercentage":50,"smartClientTier":"2","previousSmartClientTier":"2","aggregateDepositRebateAmount":"75.00"}}"""
                    // Three tiers; the middle one, 5000.0 to 14999.99, is expected as 5k - 14k, so
                    // the upper bound must show as 14k and not be rounded to 15k.
                    path == "/ebm-refdata/api/v1/json/user-tiers" -> """{"smartClientTiers":[{"tierCode":"1","lowerThreshold":null,"upperThreshold":{"averageBalance":4999.99,"operator":"LESS_THAN"}},
                        {"tierCode":"2","lowerThreshold":{"averageBalance":5000.0,"operator":"GREATER_THAN_OR_EQUAL_TO"},"upperThreshold":{"averageBalance":14999.99,"operator":"LESS_THAN"}},
                        {"tierCode":"3","lowerThreshold":{"averageBalance":15000.0,"operator":"GREATER_THAN_OR_EQUAL_TO"},"upperThreshold":null}]}"""
                    path == "/ebm-anp/api/v2/json/customers" -> """{"metadata":{"staffMember":false,"seniorMember":false}}"""
                    else -> return MockResponse().setResponseCode(404)
                })
            }
        }
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val activity = Robolectric.buildActivity(AccountsTiersLandingActivity::class.java).setup().also { opened += it }.get()

        // The card reads the reported balance out as its row's description, beside the tiers' ranges.
        var shown = emptyList<String>()
        // Up to 150 polls (about 4.5 seconds), collecting Text and ContentDescription from the
        // activity's own window only.
        for (i in 0 until 150) {
            ComposeMainDispatcher.revive()
            shadowOf(Looper.getMainLooper()).idle()
            shown = nodes(activity.window.decorView).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            // \$ escapes Kotlin's string template; the balance must end the text, after a space.
            if (shown.any { it.endsWith(" \$7,500.00") }) break
            Thread.sleep(30)
        }
        assertTrue(shown.toString(), shown.any { it.endsWith(" \$7,500.00") } && "5k - 14k" in shown)
        // Calendar.MONTH counts from 0, so 1 is added: January gives "month":1. The fragment has
        // no spaces, so the request body must be serialized the same way.
        val month = java.util.Calendar.getInstance().let { "{\"month\":${it.get(java.util.Calendar.MONTH) + 1},\"year\":${it.get(java.util.Calendar.YEAR)}}" }
        // The current month must appear in the body of a POST to tier-info.
        assertTrue(asked.toString(), asked.any { it.startsWith("POST /ebm-refdata/api/v1/json/tier-info") && month in it })
    }
}
