package com.norledex.accounts.gic.ui

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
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
import java.util.concurrent.TimeUnit
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import android.widget.TextView
import com.norledex.app.ComposeMainDispatcher
import com.norledex.app.R
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue

/** GIC account details: the account list's launcher action opens the screen, which fetches a RRIF certificate from the RIF service. */
@RunWith(RobolectricTestRunner::class)
class AccountDetailsGicActivityTest {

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
    fun gicLauncherActionOpensTheDetailsOfTheAccount() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        // As the landing screen opens a GIC account.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().also { opened += it }.get()
        caller.navigateLauncherAction("com.norledex.mobi.android.ACCOUNT_DETAILS_GIC",
            Bundle().apply { putSerializable("KEY_ACCOUNT_ID", "acc-1"); putBoolean("KEY_ACCOUNT_RRIF_FLAG", true) }, 0)
        val intent = shadowOf(caller).nextStartedActivity

        Robolectric.buildActivity(AccountDetailsGicActivity::class.java, intent).setup().also { opened += it }
        shadowOf(Looper.getMainLooper()).idle()

        val paths = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.take(10).map { it.path!!.substringBefore('?') }.toList()
        assertEquals(true, "/ebm-rif/api/v1/json/accountDetails/acc-1" in paths)
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** A non-registered GIC account of two certificates (the earlier maturing one carries a renewal offer) and one transaction. */
    private fun openNonRegistered(details: String? = null): AccountDetailsGicActivity {
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path!!.substringBefore('?')) {
                "/ebm-gic/api/v1/json/accountDetails/acc-1" -> MockResponse().setBody(details ?: """{"accountDetails":{"accountBalance":"5000.00","asOfDate":"2024-05-01","certificates":[
                    {"certificateNumber":"C-2","productName":"Later GIC","maturityDate":"2026-01-01"},
                    {"certificateNumber":"C-1","productName":"Renewing GIC","maturityDate":"2025-01-01","renewalOffer":{"offerId":"o1"}}]}}""")
                "/ebm-ai/api/v1/json/transactions" -> MockResponse().setBody(
                    """{"transactions":[{"id":"t1","accountId":"acc-1","postedDate":"2024-04-02","transactionType":"interest","credit":12.5}]}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        ComposeMainDispatcher.revive()
        val intent = android.content.Intent(app, AccountDetailsGicActivity::class.java)
            .putExtra("KEY_ACCOUNT_ID", "acc-1").putExtra("KEY_ACCOUNT_GIC_NON_REG_FLAG", true)
        return Robolectric.buildActivity(AccountDetailsGicActivity::class.java, intent).setup().also { opened += it }.get()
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

    /** The first node, once composed, that shows [text] and matches [match]. */
    private fun node(activity: AccountDetailsGicActivity, text: String, match: (SemanticsNode) -> Boolean = { true }): SemanticsNode? {
        for (i in 0 until 150) {
            ComposeMainDispatcher.revive()
            shadowOf(Looper.getMainLooper()).idle()
            layOut(activity.window.decorView)
            nodes(activity.window.decorView).firstOrNull { n ->
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text in it.text } && match(n)
            }?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /** Taps the clickable node that shows [text] or holds it. */
    private fun tap(activity: AccountDetailsGicActivity, text: String) =
        generateSequence(node(activity, text) { n -> generateSequence(n) { it.parent }.any { SemanticsActions.OnClick in it.config } }!!) { it.parent }
            .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()

    private fun navController(activity: AccountDetailsGicActivity) =
        (activity.supportFragmentManager.findFragmentById(com.norledex.accounts.R.id.nav_host_fragment) as NavHostFragment).navController

    private fun showTab(activity: AccountDetailsGicActivity, position: Int) {
        activity.findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(position, false)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** On the certificates tab, a certificate's "view details" opens the details of that certificate (a phone's height: the header stands above the tab's cards). */
    @Test
    @Config(qualifiers = "h900dp")
    fun certificatesViewDetailsOpensTheCertificatesDetails() {
        val activity = openNonRegistered()
        showTab(activity, 1)
        assertNotNull(node(activity, "Renewing GIC"))

        tap(activity, app.getString(R.string.accounts_details_gic_view_details))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.viewMoreDetailsGicFragment, navController(activity).currentDestination?.id)
        assertEquals("C-1", activity.findViewById<TextView>(R.id.subtitle).text.toString())
    }

    /** The transactions tab fetches the four weeks of the earliest maturing certificate and shows them; the search options search again. */
    @Test
    fun transactionsTabShowsTheCertificatesTransactionsAndSearchesAgain() {
        val activity = openNonRegistered()
        showTab(activity, 2)

        val first = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.firstOrNull { "/transactions" in it.path!! }
        assertEquals("C-1", first?.requestUrl?.queryParameter("holdingCode"))
        assertNotNull(node(activity, "April 2, 2024"))

        tap(activity, app.getString(R.string.viewing_last_range).substringBefore("%"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.searchOptionsGicFragment, navController(activity).currentDestination?.id)
        tap(activity, app.getString(R.string.account_details_gic_search_btn))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.accountDetailsGicFragment, navController(activity).currentDestination?.id)
        // The search and the pages after it are of the certificate the search was for.
        val again = generateSequence { server.takeRequest(2, TimeUnit.SECONDS) }.filter { "/transactions" in it.path!! }.map { it.requestUrl!! }.toList()
        assertEquals(listOf("C-1"), again.map { it.queryParameter("holdingCode") }.distinct())
        assertTrue(again.toString(), again.any { it.queryParameter("offset") == "0" })
    }

    /** Details that come back without the account's details: the loader stops instead of spinning on. */
    @Test
    fun detailsWithoutTheAccountStopTheLoader() {
        val activity = openNonRegistered(details = "{}")
        val loader = activity.findViewById<View>(R.id.loadingView)
        generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.first { "/accountDetails/" in it.path!! }
        for (i in 0 until 150) {
            shadowOf(Looper.getMainLooper()).idle()
            if (loader.visibility != View.VISIBLE) break
            Thread.sleep(20)
        }
        assertTrue(loader.visibility != View.VISIBLE)
    }

    /** A detail row's help opens the info dialog as its info icon does: the dialog shows the row's title and text, and its OK closes it. */
    @Test
    fun infoDialogShowsItsTextAndClosesOnOk() {
        val activity = openNonRegistered()
        val nav = navController(activity)
        nav.navigate(R.id.action_accountDetailsGicFragment_to_infoDescriptionDialog,
            Bundle().apply { putString("gicInfoTitle", "Maturity date"); putString("gicInfoSubtitle", "The day the term ends") })
        val host = activity.supportFragmentManager.findFragmentById(com.norledex.accounts.R.id.nav_host_fragment) as NavHostFragment
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireDialog().window!!.decorView
        val ok = app.getString(R.string.account_details_gic_ok)
        fun shown() = nodes(dialog).filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().isNotEmpty() }
        for (i in 0 until 50) {
            ComposeMainDispatcher.revive()
            shadowOf(Looper.getMainLooper()).idle()
            layOut(dialog)
            if (shown().any { n -> n.config[SemanticsProperties.Text].any { it.text == ok } }) break
            Thread.sleep(20)
        }
        val texts = shown().flatMap { n -> n.config[SemanticsProperties.Text].map { it.text } }
        assertTrue(texts.toString(), texts.containsAll(listOf("Maturity date", "The day the term ends", ok)))

        shown().first { n -> n.config[SemanticsProperties.Text].any { it.text == ok } && SemanticsActions.OnClick in n.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.accountDetailsGicFragment, nav.currentDestination?.id)
    }

    /** On the account info tab, "purchase a GIC" opens the web page of a non-registered GIC purchase. */
    @Test
    fun accountInfoPurchaseOpensTheGicPurchasePage() {
        val activity = openNonRegistered()

        tap(activity, app.getString(R.string.accounts_details_gic_purchase_a_gic_title))

        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.norledex.mobi.android.WEB_ACTIVITY", started?.action)
        assertEquals(true, started.extras!!.getString("ARG_URL")!!.endsWith(app.getString(R.string.gic_purchase_gic_non_registered_url)))
        // The balance header stands below the app bar, names its balance, and no empty banner stands under it.
        assertTrue(activity.findViewById<View>(R.id.accountsDetailsHeader).top >= activity.findViewById<View>(R.id.appBarLayout).bottom)
        val label = app.getString(R.string.myaccounts_details_heading_current_balance)
        assertTrue((activity.findViewById<ViewGroup>(R.id.accountsDetailsHeader)).let { h -> (0 until h.childCount).map { h.getChildAt(it) } }
            .any { it is TextView && it.isShown && it.height > 0 && it.text.toString() == label })
        assertTrue(!activity.findViewById<View>(R.id.infoBanner).isShown)
    }
}
