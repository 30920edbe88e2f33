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

    private val opened = mutableListOf<ActivityController<*>>()

    private val server = MockWebServer().apply { start() }
    private val app = ApplicationProvider.getApplicationContext<Application>().also { app ->
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        server.shutdown()
        stopKoin()
    }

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
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val caller = Robolectric.buildActivity(Activity::class.java).setup().also { opened += it }.get()
        caller.navigateLauncherAction("com.norledex.mobi.android.ACCOUNT_TIERS_LANDING")
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals(AccountsTiersLandingActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(AccountsTiersLandingActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()

        val shown = descriptions(activity.window.decorView)
        assertTrue(shown.toString(), app.getString(com.norledex.composeui.R.string.loading) in shown)
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Every window's root (the sheet is a window of its own), laid out as Compose's test rule does: Robolectric draws no frame. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun screen(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val roots = (global.getMethod("getViewRootNames").invoke(instance) as Array<*>)
            .map { global.getMethod("getRootView", String::class.java).invoke(instance, it) as View }
        fun layOut(view: View) {
            if (view is ViewRootForTest) view.measureAndLayoutForTest()
            else if (view is ViewGroup) (0 until view.childCount).forEach { layOut(view.getChildAt(it)) }
        }
        roots.forEach { layOut(it) }
        return roots.flatMap { nodes(it) }
    }

    private fun click(text: String) {
        var node: SemanticsNode? = null
        for (i in 0 until 150) {
            ComposeMainDispatcher.revive()
            shadowOf(Looper.getMainLooper()).idle()
            node = screen().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text in it.text } && SemanticsActions.OnClick in n.config }
            if (node != null) break
            Thread.sleep(30)
        }
        node ?: error("no $text among ${screen().map { it.config.getOrNull(SemanticsProperties.Text) }}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** With the tiers loaded, the footer's fund-accounts action offers the ways to add money; Request money leaves for its flow and closes the screen. */
    @Test
    fun fundAccountsOpensRequestMoney() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!.substringBefore('?')
                return MockResponse().setHeader("Content-Type", "application/json").setBody(when {
                    path.endsWith("/miraTor.json") -> """{"content":{"fund_accounts_title":{"en":"Fund your accounts","fr":"Fund your accounts"}}}"""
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
        val activity = Robolectric.buildActivity(AccountsTiersLandingActivity::class.java).setup().also { opened += it }.get()

        click("Fund your accounts")
        click(app.getString(R.string.cibc_tiered_banking_bottom_sheet_reqquest_money))

        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        // Signed out here: the link goes through sign-on, which carries it on.
        @Suppress("DEPRECATION")
        assertEquals("samplebank://requestMoney", shadowOf(activity).nextStartedActivity.extras?.get("EXTRA_SOURCE_URI").toString())
    }
}
