package com.norledex.app.home

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.android.mobi.banking.modules.ember.EmberWebKitActivity
import com.norledex.aem.models.featureflags.FeatureFlags
import com.norledex.app.ComposeMainDispatcher
import com.norledex.app.fingerTap
import com.norledex.app.modules.accounts.activities.AccountDetailsDepositActivity
import com.norledex.app.modules.accounts.fragments.BillsAndTransfersBottomSheet
import com.norledex.billpayment.ui.BillPaymentActivity
import com.norledex.android.mobi.banking.session.SessionBacking
import com.norledex.data.WelviLiaRepositoryImpl
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.requests.config.FetchSolutionsRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.managers.WelviLiaExternalSiteRegistrationManager
import com.norledex.models.QuickActions
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.ebanking.models.config.RolloutServices
import com.norledex.ebanking.models.config.RolloutServices.Feature
import com.norledex.ebanking.types.ClientFeatures
import com.norledex.ebanking.types.Segments
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration
import java.io.ByteArrayInputStream

/** The accounts screen after sign-on: its offers, and its home tab's account cards and quick actions. */
@RunWith(RobolectricTestRunner::class)
class LandingOffersTest {

    private val opened = mutableListOf<ActivityController<*>>()

    /** Whether the insights registration says the user has signed up. */
    private var registered = false

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // The offer replies cannot be read (not gzip as they say): the framework reports that failure as 403 and 103.
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.contains("offers/v3") || request.path!!.contains("pushedOfferProperties/v2"))
                    MockResponse().setHeader("Content-Encoding", "gzip").setBody("{}")
                else if (request.path!!.substringBefore('?').endsWith("/accounts"))
                    MockResponse().setHeader("Content-Type", "application/json").setBody(ACCOUNTS)
                else if (request.path!!.endsWith("/contextual-insights-config-android.json"))
                    MockResponse().setHeader("Content-Type", "application/json").setBody(INSIGHTS)
                else if (registered && request.path!!.contains("/externalSiteRegistration?siteId=MMI"))
                    MockResponse().setHeader("Content-Type", "application/json").setBody("""{"externalSiteRegistration":{"id":"r1","registered":true}}""")
                else if (registered && request.path!!.contains("/widgetUrls?"))
                    MockResponse().setHeader("Content-Type", "application/json").setBody("""{"url":"${request.requestUrl!!.resolve("/widget")}","type":"micro_pulse_carousel_widget"}""")
                else if (request.path!!.endsWith("/cardStatus"))
                    MockResponse().setHeader("Content-Type", "application/json").setBody(request.body.readUtf8())
                else MockResponse().setResponseCode(404)
        }
        start()
    }
    private val app = ApplicationProvider.getApplicationContext<Application>().also { app ->
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
    }
    private val crashes = mutableListOf<Throwable>()
    private val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()

    @Before
    fun signOn() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.norledex.app.androidx-startup")
        BANKING.getSessionInfo().setFeatureFlags(FeatureFlags())
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setCardProfile(CardProfile())
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile(); segment = Segments.PERSONAL_BANKING })
        BANKING.getSessionInfo().onBoardingCompletedRequests.clear()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler)
        Feature.MICRO_MOBILE_INSIGHTS.actionabled = false
        WelviLiaExternalSiteRegistrationManager.cache.isRegistered = false
        BANKING.getSessionInfo().setRolloutServices(null)
        SessionBacking()[WelviLiaRepositoryImpl.KEY_CONTEXTUAL_INSIGHTS] = null
        BANKING.getSessionInfo().setSessionToken("")
        BANKING.getSessionInfo().setUser(null)
        SERVICES.getSessionInfo().setBillsAndTransfersGroup(null)
        BANKING.getSessionInfo().onBoardingCompletedRequests.clear()
        PendingRequests.get().flush()
        AccountsManager.getInstance().flush()
        server.shutdown()
        stopKoin()
    }

    @Test
    fun failedOfferRequestsEndTheOfferStepOnce() {
        val intent = Intent(app, LandingActivity::class.java).putExtra("EXTRA_FROM_SIGN_ON", true)
        Robolectric.buildActivity(LandingActivity::class.java, intent).setup().also { opened += it }
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && "PUSHED_OFFER_V2_URL" !in BANKING.getSessionInfo().onBoardingCompletedRequests) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(BANKING.getSessionInfo().onBoardingCompletedRequests.toString() + crashes, "PUSHED_OFFER_V2_URL" in BANKING.getSessionInfo().onBoardingCompletedRequests)
        assertEquals(listOf<Throwable>(), crashes)
    }

    private fun openLanding(): LandingActivity {
        ComposeMainDispatcher.revive()
        val intent = Intent(app, LandingActivity::class.java).putExtra("EXTRA_FROM_SIGN_ON", true)
        return Robolectric.buildActivity(LandingActivity::class.java, intent).setup().also { opened += it }.get()
    }

    /** The screens started, once the home events (handed on from a background dispatcher) have started [count]. */
    private fun awaitStarted(count: Int = 1): List<Intent> {
        val started = mutableListOf<Intent>()
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            started += generateSequence { shadowOf(app).nextStartedActivity }
            if (started.size >= count) break
            Thread.sleep(20)
        }
        return started
    }

    /** Whether the manifest has the screen that the intent starts. */
    private fun opensAScreen(intent: Intent?) = intent != null &&
        app.packageManager.resolveActivity(Intent(intent).setPackage(app.packageName), 0) != null

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Robolectric draws no frame, and Compose measures what changed in its draw pass: lay it out as Compose's test rule does. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun layOut(view: View) {
        if (view is ViewRootForTest) view.measureAndLayoutForTest()
        else if (view is ViewGroup) (0 until view.childCount).forEach { layOut(view.getChildAt(it)) }
    }

    /** The first node, once composed, that shows or describes [text] and matches [match]. */
    private fun node(activity: LandingActivity, text: String, match: (SemanticsNode) -> Boolean = { true }): SemanticsNode? {
        for (i in 0 until 200) {
            ComposeMainDispatcher.revive()
            shadowOf(Looper.getMainLooper()).idle()
            layOut(activity.window.decorView)
            nodes(activity.window.decorView).firstOrNull { n ->
                (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                    n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).any { text in it } && match(n)
            }?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    private fun tap(activity: LandingActivity, text: String, match: (SemanticsNode) -> Boolean = { true }) =
        node(activity, text) { SemanticsActions.OnClick in it.config && match(it) }!!.config[SemanticsActions.OnClick].action!!.invoke()

    /** After sign-on the bottom bar shows its tabs, and tapping Move money or More opens that tab. */
    @Test
    fun bottomBarTabsOpenTheirTabs() {
        val activity = openLanding()
        for (tab in listOf("Label quick link move money", "More masthead title")) {
            tap(activity, tab) { SemanticsProperties.Selected in it.config }
            assertNotNull(tab, node(activity, tab) { it.config.getOrNull(SemanticsProperties.Selected) == true })
        }
    }

    /**
     * Tapping the account card opens the account's details; the quick actions open bill payments, e-Transfer and the move-money sheet.
     * The sheet shows its title and the rows the user's rules allow (bill payments, the two tax-free savings rows), and its bill
     * payments row opens bill payment.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun homeTabOpensAccountDetailsAndQuickActions() {
        BANKING.getSessionInfo().user!!.clientFeatures = listOf(ClientFeatures.BILL_PAYMENTS_LINK)
        val activity = openLanding()
        shadowOf(app).clearNextStartedActivities()
        tap(activity, "Everyday Chequing")
        assertEquals(AccountDetailsDepositActivity::class.java.name, awaitStarted().firstOrNull()?.component?.className)

        shadowOf(app).clearNextStartedActivities()
        activity.homeViewModel.launchQuickAction(QuickActions.BillPayments)
        activity.homeViewModel.launchQuickAction(QuickActions.ETransfers)
        activity.homeViewModel.launchQuickAction(QuickActions.MoveMoney)
        val started = awaitStarted(2)
        assertEquals(started.toString(), 2, started.count { opensAScreen(it) })
        val sheet = activity.supportFragmentManager.findFragmentByTag(BillsAndTransfersBottomSheet::class.java.canonicalName) as BillsAndTransfersBottomSheet
        shadowOf(Looper.getMainLooper()).idle()
        val shown = texts(sheet.dialog!!.window!!.decorView).filter { it.isShown }
        assertEquals(listOf("Label quick link move money", "Bill payments", "Contribute to a tfsa", "Withdraw from a tfsa"), shown.map { it.text.toString() })
        shadowOf(app).clearNextStartedActivities()
        assertTrue(shown[1].fingerTap())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(BillPaymentActivity::class.java.name, opened(shadowOf(app).nextStartedActivity))
    }

    /**
     * The move-money sheet's bills-and-transfers row shows the group's link that a signed-on user may use (the first is for
     * signed-off users only), although it has no icon, and a finger on it opens that link's page.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun moveMoneySheetShowsTheGroupsUsableLinkAndOpensIt() {
        FetchSolutionsRequest(RequestName.SOLUTION_ITEMS).onSuccessfulResponse(ByteArrayInputStream(
            """[{"groupId":"billsAndTransfersQuickLink","visible":true,"all_segments":true,"links_items":[
               {"visible":true,"all_segments":true,"location":"sso_pre","link_text":{"en":"Signed off","fr":"Hors session"},
                "description":{"en":"Before","fr":"Avant"},"link_url":{"en":"https://example.com/pre","fr":"https://example.com/pre"}},
               {"visible":true,"all_segments":true,"location":"sso_post","link_text":{"en":"Send money abroad","fr":"Envoi"},
                "description":{"en":"Abroad","fr":"Ailleurs"},"link_url":{"en":"https://example.com/gmt","fr":"https://example.com/gmt"}}]}]""".toByteArray()))
        val activity = openLanding()
        activity.homeViewModel.launchQuickAction(QuickActions.MoveMoney)
        val sheet = waitForSheet(activity)
        shadowOf(Looper.getMainLooper()).idle()
        val row = texts(sheet.dialog!!.window!!.decorView).filter { it.isShown }.single { it.text.toString() == "Send money abroad" }
        shadowOf(app).clearNextStartedActivities()
        assertTrue(row.fingerTap())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("https://example.com/gmt", shadowOf(app).nextStartedActivity?.data?.toString())
    }

    private fun waitForSheet(activity: LandingActivity): BillsAndTransfersBottomSheet {
        for (i in 0 until 200) {
            (activity.supportFragmentManager.findFragmentByTag(BillsAndTransfersBottomSheet::class.java.canonicalName) as? BillsAndTransfersBottomSheet)
                ?.takeIf { it.dialog != null }?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        throw AssertionError("no move-money sheet")
    }

    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOfNotNull(view.takeIf { it.text.isNotEmpty() })
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun opened(intent: Intent?) = intent?.let { app.packageManager.resolveActivity(Intent(it).setPackage(app.packageName), 0)?.activityInfo?.name }

    /** On the More tab its rows show below the masthead, and Explore products opens its web page. */
    @Test
    fun moreTabRowOpensItsScreen() {
        val activity = openLanding()
        tap(activity, "More masthead title") { SemanticsProperties.Selected in it.config }
        shadowOf(app).clearNextStartedActivities()
        tap(activity, "Explore products")
        assertEquals(EmberWebKitActivity::class.java.name, awaitStarted().firstOrNull()?.component?.className)
    }

    /** After the screen has gone to the background and come back twice, unlocking the sign-on debit card opens card management once. */
    @Test
    fun unlockingTheSignOnCardAfterReturningOpensCardManagementOnce() {
        BANKING.getSessionInfo().user!!.customerInfo.id = "4500123412341234"
        ComposeMainDispatcher.revive()
        val intent = Intent(app, LandingActivity::class.java).putExtra("EXTRA_FROM_SIGN_ON", true)
        val controller = Robolectric.buildActivity(LandingActivity::class.java, intent).setup().also { opened += it }
        repeat(2) { controller.pause().stop().restart().start().resume() }
        shadowOf(app).clearNextStartedActivities()
        controller.get().onDebitCardUnlockClick("4500123412341234")
        val started = awaitStarted(3)
        assertEquals(started.toString(), 1, started.count { it.action == "com.norledex.mobi.android.MANAGE_CARDS" })
    }

    /** Opened with a planner link, the accounts screen opens the planner once, not again each time the user comes back to it. */
    @Test
    fun plannerLinkOpensThePlannerOnceAcrossReturns() {
        ComposeMainDispatcher.revive()
        val intent = Intent(app, LandingActivity::class.java).putExtra("EXTRA_FROM_SIGN_ON", true).putExtra("ARG_URL", "https://example.com/planner")
        val controller = Robolectric.buildActivity(LandingActivity::class.java, intent).setup().also { opened += it }
        repeat(2) { controller.pause().stop().restart().start().resume() }
        val started = awaitStarted(3)
        assertEquals(started.toString(), 1, started.count { it.action == "com.norledex.mobi.android.IGNITE" })
    }

    private fun insightsOn() {
        Feature.MICRO_MOBILE_INSIGHTS.actionabled = true
        BANKING.getSessionInfo().setRolloutServices(RolloutServices().apply {
            isFeaturesDownloaded = true
            setFeaturesToShow(listOf(Feature.MICRO_MOBILE_INSIGHTS))
        })
    }

    /** With insights on, the home tab shows the home screen's insight card from the insights content; tapping it opens insights. */
    @Test
    fun homeInsightCardOpensInsights() {
        insightsOn()
        val activity = openLanding()
        shadowOf(app).clearNextStartedActivities()
        // The card clears its children's semantics, its click's too: it is pressed as a finger would.
        val card = node(activity, "See where your money goes")!!.boundsInWindow.center
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + action * 50, action, card.x, card.y, 0))
        assertEquals(true, awaitStarted().firstOrNull()?.getBooleanExtra("FROM_CONTEXTUAL_INSIGHTS", false))
    }

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A registered user's home tab shows the insights web card with its widget URL; the page's call to action opens insights at that beat. */
    @Test
    fun registeredUsersWebInsightCardOpensItsBeat() {
        insightsOn()
        registered = true
        val activity = openLanding()
        val widgetUrl = server.url("/widget").toString()
        var card: WebView? = null
        for (i in 0 until 200) {
            ComposeMainDispatcher.revive()
            shadowOf(Looper.getMainLooper()).idle()
            layOut(activity.window.decorView)
            card = webViews(activity.window.decorView).firstOrNull { shadowOf(it).lastLoadedUrl == widgetUrl }
            if (card != null) break
            Thread.sleep(20)
        }
        assertNotNull(webViews(activity.window.decorView).map { shadowOf(it).lastLoadedUrl }.toString(), card)
        shadowOf(app).clearNextStartedActivities()
        val metadata = Uri.encode("""{"user_guid":"u1","beat_guid":"beat-7","beat_template":"Spending"}""")
        assertTrue(card!!.webViewClient.shouldOverrideUrlLoading(card, "mx://pulse/micro-carousel/cta?metadata=$metadata"))
        assertEquals("beat-7", awaitStarted().firstOrNull()?.getStringExtra("KEY_MICRO_MOBILE_CONTEXTUAL_INSIGHTS_GUID"))
    }

    companion object {
        const val INSIGHTS = """{"pre-opt-in":{"home_screen":[{"title":{"en":"Spending","fr":"Spending"},
            "description":{"en":"See where your money goes","fr":"See where your money goes"},"link_description":{"en":"Get insights","fr":"Get insights"}}]},
            "post-opt-in":{"home_screen":{"filters":["spending"]}}}"""

        const val ACCOUNTS = """{"accounts":[{"id":"a1","number":"12345671","currency":"CAD","balance":"10.00","capabilities":["SHOW_ACCOUNT_DETAILS"],"status":"ACTIVE",
            "displayAttributes":{"name":"Everyday Chequing"},"categorization":{"category":"DEPOSIT","subCategory":"CHEQUING"}}],"meta":{}}"""
    }
}
