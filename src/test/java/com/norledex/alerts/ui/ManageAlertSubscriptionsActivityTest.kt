package com.norledex.alerts.ui

import android.app.Activity
import android.app.Application
import android.os.Looper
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
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.norledex.alerts.R
import com.norledex.alerts.ui.navigation.AlertsScreenRoutes
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.ComposeMainDispatcher
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.ebanking.types.Segments
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.network.model.AlertCategories
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Manage alerts: the MANAGE_ALERTS launcher action (the alert prompts' "manage alerts" link) opens the alert categories of a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class ManageAlertSubscriptionsActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val server = MockWebServer().apply { start() }
    private val app = ApplicationProvider.getApplicationContext<Application>().also { app ->
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
    }

    @Before
    fun signOn() {
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile(); segment = Segments.PERSONAL_BANKING })
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        BANKING.getSessionInfo().setSessionToken("")
        server.shutdown()
        stopKoin()
    }

    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun open(): ManageAlertSubscriptionsActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().also { opened += it }.get()
        caller.navigateLauncherAction("com.norledex.mobi.android.MANAGE_ALERTS")
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals(ManageAlertSubscriptionsActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(ManageAlertSubscriptionsActivity::class.java, intent).setup().also { opened += it }.get()
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        return activity
    }

    @Test
    fun launcherActionOpensTheAlertCategories() {
        val activity = open()
        assertFalse(activity.isFinishing)
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), app.getString(R.string.managealerts_landing_header) in shown)
        assertTrue(shown.toString(), app.getString(R.string.managealerts_header_fraud_prevention) in shown)
    }

    /** A deep link starts on its category's group; a purpose code without a category starts on the categories. */
    @Test
    fun deepLinkStartsOnItsCategory() {
        val activity = open()
        assertEquals(AlertsScreenRoutes.AlertGroupScreen.route, activity.getDeepLinkRoute(AlertCategories.Transaction, null))
        assertEquals(AlertsScreenRoutes.AlertLandingScreen.route, activity.getDeepLinkRoute(null, "36"))
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** Robolectric draws no frame, and Compose measures what changed in its draw pass: lay it out as Compose's test rule does. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun layOut(view: View) {
        if (view is ViewRootForTest) view.measureAndLayoutForTest()
        else if (view is ViewGroup) (0 until view.childCount).forEach { layOut(view.getChildAt(it)) }
    }

    private fun <T> waitFor(activity: Activity, what: () -> T?): T? {
        repeat(150) {
            ComposeMainDispatcher.revive()
            shadowOf(Looper.getMainLooper()).idle()
            layOut(activity.window.decorView)
            what()?.let { return it }
            Thread.sleep(30)
        }
        return null
    }

    private fun click(activity: Activity, found: (SemanticsNode) -> Boolean, what: String) {
        val node = waitFor(activity) { nodes(activity.window.decorView).firstOrNull { found(it) && SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config } }
            ?: error("no $what among ${nodes(activity.window.decorView).flatMap { it.texts() }}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** One fraud alert, "Card used online", in the card group of the fraud category. */
    private val alert = """{"purposeCode":"12","groupId":"Fraud_Card","availableSegments":["PERSONAL_BANKING"],"qualifiers":[],""" +
        """"supportedChannels":[{"name":"PUSH_TYPE","editable":true},{"name":"EMAIL_TYPE","editable":true}],"alertLevel":"Card","productType":null,""" +
        """"notificationType":"MULTIPLE_CHANNELS","inputField":null,"editable":true,"content":{"rowTitle":{"en":"Card used online","fr":"Carte en ligne"}}}"""
    private val mapping = """{"version":1,"lastUpdated":"2024-01-01","fraudAlerts":[$alert],"transactionAlerts":[],"reminderAlerts":[],"balanceAlerts":[],""" +
        """"insightAlerts":[],"igniteAlerts":[],"AlertGroup":[{"groupId":"Fraud_Card","editable":true,"groupTitle":{"en":"Card","fr":"Carte"}}]}"""

    /** A fraud alert switched on in its details is saved as a new subscription, and the group then shows the save's banner. */
    @Test
    fun anAlertSwitchedOnIsSavedAndConfirmed() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                return when {
                    path.endsWith("/alert_subscription_mapping_v2.json") -> MockResponse().setBody(mapping)
                    path.contains("/alertSubscriptions") -> MockResponse().setHeader("Content-Type", "application/json").setBody("""{"alertSubscriptions":[]}""")
                    path.contains("/statementPreferences") -> MockResponse().setHeader("Content-Type", "application/json").setBody("""{"statementPreferences":[]}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        val activity = open()
        click(activity, { app.getString(R.string.managealerts_header_fraud_prevention) in it.texts() }, "fraud category")
        click(activity, { "Card used online" in it.texts() }, "alert row")
        click(activity, { app.getString(R.string.alert_switch_off_details) in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }, "master switch")
        click(activity, { app.getString(R.string.managealerts_save) in it.texts() }, "Save")

        val saved = waitFor(activity) { server.takeRequest(10, TimeUnit.MILLISECONDS)?.takeIf { it.method == "POST" } } ?: error("no save request")
        assertEquals("/ebm-comm/api/v3/json/alertSubscriptions", saved.path)
        val body = saved.body.readUtf8()
        assertTrue(body, body.contains("\"purposeCode\":\"12\"") && body.contains("\"contactType\":\"PUSH_TYPE\""))
        // Back on the group, its banner confirms the save.
        val banner = app.getString(R.string.managealerts_successbanner_text)
        assertTrue(waitFor(activity) { nodes(activity.window.decorView).firstOrNull { banner in it.texts() } } != null)
    }

    /** A subscribed fraud alert switched off in its details is deleted on the server by its subscription id. */
    @Test
    fun aSubscribedAlertSwitchedOffIsDeleted() {
        val subscribed = """{"alertSubscriptions":[{"id":"sub-7","status":"ACTIVE_STATUS","purposeCode":"12","selected":true,"alertLevel":"Card",""" +
            """"deliveryChannels":[{"contactType":"PUSH_TYPE","selected":true}]}]}"""
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                return when {
                    path.endsWith("/alert_subscription_mapping_v2.json") -> MockResponse().setBody(mapping)
                    request.method == "DELETE" -> MockResponse().setResponseCode(204)
                    path.contains("/alertSubscriptions") -> MockResponse().setHeader("Content-Type", "application/json").setBody(subscribed)
                    path.contains("/statementPreferences") -> MockResponse().setHeader("Content-Type", "application/json").setBody("""{"statementPreferences":[]}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        val activity = open()
        click(activity, { app.getString(R.string.managealerts_header_fraud_prevention) in it.texts() }, "fraud category")
        click(activity, { "Card used online" in it.texts() }, "alert row")
        click(activity, { app.getString(R.string.alert_switch_on_details) in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }, "master switch")
        click(activity, { app.getString(R.string.managealerts_save) in it.texts() }, "Save")

        val deleted = waitFor(activity) { server.takeRequest(10, TimeUnit.MILLISECONDS)?.takeIf { it.method == "DELETE" } } ?: error("no delete request")
        assertEquals("/ebm-comm/api/v3/json/alertSubscriptions?ids=sub-7", deleted.path)
    }

    /** A transaction alert with an amount: switched on with the amount typed in its details, it is saved with that threshold. */
    @Test
    fun anAlertWithAnAmountIsSavedWithItsThreshold() {
        val purchase = """{"purposeCode":"20","groupId":"Transaction_Card","availableSegments":["PERSONAL_BANKING"],"qualifiers":[],""" +
            """"supportedChannels":[{"name":"PUSH_TYPE","editable":true}],"alertLevel":"Card","productType":null,"notificationType":"MULTIPLE_CHANNELS",""" +
            """"inputField":{"name":"AMOUNT","threshold":null},"editable":true,"content":{"rowTitle":{"en":"Large purchase","fr":"Gros achat"},""" +
            """"inputHelp":{"en":"Amount","fr":"Montant"}}}"""
        val transactions = """{"version":1,"lastUpdated":"2024-01-01","fraudAlerts":[],"transactionAlerts":[$purchase],"reminderAlerts":[],"balanceAlerts":[],""" +
            """"insightAlerts":[],"igniteAlerts":[],"AlertGroup":[{"groupId":"Transaction_Card","editable":true,"groupTitle":{"en":"Card","fr":"Carte"}}]}"""
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                return when {
                    path.endsWith("/alert_subscription_mapping_v2.json") -> MockResponse().setBody(transactions)
                    path.contains("/alertSubscriptions") -> MockResponse().setHeader("Content-Type", "application/json").setBody("""{"alertSubscriptions":[]}""")
                    path.contains("/statementPreferences") -> MockResponse().setHeader("Content-Type", "application/json").setBody("""{"statementPreferences":[]}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        val activity = open()
        click(activity, { app.getString(R.string.managealerts_header_transactions) in it.texts() }, "transaction category")
        click(activity, { "Large purchase" in it.texts() }, "alert row")
        click(activity, { app.getString(R.string.alert_switch_off_details) in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }, "master switch")
        val amount = waitFor(activity) { nodes(activity.window.decorView).firstOrNull { SemanticsActions.SetText in it.config && SemanticsProperties.Disabled !in it.config } }
            ?: error("no amount field among ${nodes(activity.window.decorView).flatMap { it.texts() }}")
        amount.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("150"))
        click(activity, { app.getString(R.string.managealerts_save) in it.texts() }, "Save")

        val saved = waitFor(activity) { server.takeRequest(10, TimeUnit.MILLISECONDS)?.takeIf { it.method == "POST" } } ?: error("no save request")
        val body = saved.body.readUtf8()
        assertTrue(body, body.contains("\"purposeCode\":\"20\"") && body.contains("\"value\":\"150\""))
    }

    /** An amount begun with its decimal point, as for cents, is taken while typed: the amount then typed is saved. */
    @Test
    fun anAmountBegunWithItsDecimalPointIsTaken() {
        val purchase = """{"purposeCode":"20","groupId":"Transaction_Card","availableSegments":["PERSONAL_BANKING"],"qualifiers":[],""" +
            """"supportedChannels":[{"name":"PUSH_TYPE","editable":true}],"alertLevel":"Card","productType":null,"notificationType":"MULTIPLE_CHANNELS",""" +
            """"inputField":{"name":"AMOUNT","threshold":null},"editable":true,"content":{"rowTitle":{"en":"Large purchase","fr":"Gros achat"},""" +
            """"inputHelp":{"en":"Amount","fr":"Montant"}}}"""
        val transactions = """{"version":1,"lastUpdated":"2024-01-01","fraudAlerts":[],"transactionAlerts":[$purchase],"reminderAlerts":[],"balanceAlerts":[],""" +
            """"insightAlerts":[],"igniteAlerts":[],"AlertGroup":[{"groupId":"Transaction_Card","editable":true,"groupTitle":{"en":"Card","fr":"Carte"}}]}"""
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                return when {
                    path.endsWith("/alert_subscription_mapping_v2.json") -> MockResponse().setBody(transactions)
                    path.contains("/alertSubscriptions") -> MockResponse().setHeader("Content-Type", "application/json").setBody("""{"alertSubscriptions":[]}""")
                    path.contains("/statementPreferences") -> MockResponse().setHeader("Content-Type", "application/json").setBody("""{"statementPreferences":[]}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        val activity = open()
        click(activity, { app.getString(R.string.managealerts_header_transactions) in it.texts() }, "transaction category")
        click(activity, { "Large purchase" in it.texts() }, "alert row")
        click(activity, { app.getString(R.string.alert_switch_off_details) in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }, "master switch")
        val amount = waitFor(activity) { nodes(activity.window.decorView).firstOrNull { SemanticsActions.SetText in it.config && SemanticsProperties.Disabled !in it.config } }
            ?: error("no amount field among ${nodes(activity.window.decorView).flatMap { it.texts() }}")
        amount.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("."))
        amount.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("150"))
        click(activity, { app.getString(R.string.managealerts_save) in it.texts() }, "Save")

        val saved = waitFor(activity) { server.takeRequest(10, TimeUnit.MILLISECONDS)?.takeIf { it.method == "POST" } } ?: error("no save request")
        assertTrue(saved.body.readUtf8().contains("\"value\":\"150\""))
    }

    /** A subscribed alert's spend categories: its details' link opens them, a category switched on there is sent with the alert's save. */
    @Test
    fun aSpendCategorySwitchedOnIsSavedWithTheAlert() {
        val spend = """{"purposeCode":"30","groupId":"Transaction_Card","availableSegments":["PERSONAL_BANKING"],"qualifiers":[],""" +
            """"supportedChannels":[{"name":"PUSH_TYPE","editable":true}],"alertLevel":"Card","productType":null,"notificationType":"MULTIPLE_CHANNELS",""" +
            """"inputField":null,"editable":true,"content":{"rowTitle":{"en":"Spending","fr":"Dépenses"}}}"""
        val transactions = """{"version":1,"lastUpdated":"2024-01-01","fraudAlerts":[],"transactionAlerts":[$spend],"reminderAlerts":[],"balanceAlerts":[],""" +
            """"insightAlerts":[],"igniteAlerts":[],"AlertGroup":[{"groupId":"Transaction_Card","editable":true,"groupTitle":{"en":"Card","fr":"Carte"}}]}"""
        val subscribed = """{"alertSubscriptions":[{"id":"sub-9","status":"ACTIVE_STATUS","purposeCode":"30","selected":true,"alertLevel":"Card",""" +
            """"deliveryChannels":[{"contactType":"PUSH_TYPE","selected":true}],"categories":[{"categoryID":"c1","categoryType":1,"categoryValue":1,"selected":true},""" +
            """{"categoryID":"c2","categoryType":1,"categoryValue":2,"selected":false}]}]}"""
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                return when {
                    path.endsWith("/alert_subscription_mapping_v2.json") -> MockResponse().setBody(transactions)
                    request.method != "GET" -> MockResponse().setResponseCode(204)
                    path.contains("/alertSubscriptions") -> MockResponse().setHeader("Content-Type", "application/json").setBody(subscribed)
                    path.contains("/statementPreferences") -> MockResponse().setHeader("Content-Type", "application/json").setBody("""{"statementPreferences":[]}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        val activity = open()
        click(activity, { app.getString(R.string.managealerts_header_transactions) in it.texts() }, "transaction category")
        click(activity, { "Spending" in it.texts() }, "alert row")
        // The link is a clickable text: a tap on it, on the screen laid out at a phone's size.
        activity.window.decorView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        val link = waitFor(activity) { nodes(activity.window.decorView).firstOrNull { node -> node.texts().any { app.getString(R.string.managealerts_spend_category_link) in it } } }
            ?: error("no spend categories link among ${nodes(activity.window.decorView).flatMap { it.texts() }}")
        val at = link.boundsInRoot.let { it.left + 5f to it.top + 5f }
        fun composeRoot(view: View): View? = if (view is ViewRootForTest) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }
        val root = composeRoot(activity.window.decorView)!!
        listOf(MotionEvent.ACTION_DOWN to 0L, MotionEvent.ACTION_UP to 50L).forEach { (action, time) ->
            MotionEvent.obtain(0, time, action, at.first, at.second, 0).also { root.dispatchTouchEvent(it) }.recycle()
        }
        val title = app.getString(R.string.managealerts_alert_spend_categories_title)
        waitFor(activity) { nodes(activity.window.decorView).firstOrNull { title in it.texts() } }
            ?: error("no spend categories at $at of ${link.boundsInRoot} among ${nodes(activity.window.decorView).flatMap { it.texts() }}")
        click(activity, { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off }, "category switched off")
        click(activity, { app.getString(R.string.managealerts_save) in it.texts() }, "Save categories")
        click(activity, { app.getString(R.string.managealerts_save) in it.texts() && title !in nodes(activity.window.decorView).flatMap { n -> n.texts() } }, "Save")

        val saved = waitFor(activity) { server.takeRequest(10, TimeUnit.MILLISECONDS)?.takeIf { it.method != "GET" } } ?: error("no save request")
        val body = saved.body.readUtf8()
        assertTrue(body, body.contains("\"categoryID\":\"c2\",\"categoryType\":1,\"categoryValue\":2,\"selected\":true"))
    }
}
