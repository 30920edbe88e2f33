package com.norledex.daltetra.ui

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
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
import androidx.compose.runtime.CompositionLocal
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.LifecycleOwner
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.app.ComposeMainDispatcher
import java.util.Collections
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.LocalKoinScope
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.norledex.android.mobi.banking.views.components.PathSegments

/** Instalment payments: its launcher action opens the screen; from its tabs a purchase is turned into a plan and a plan is cancelled. */
@RunWith(RobolectricTestRunner::class)
class DalteTraActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val server = MockWebServer().apply { start() }
    private val app = ApplicationProvider.getApplicationContext<Application>().also { app ->
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
    }

    /** koinInject's LocalKoinScope keeps the root scope of the first Koin it met for the whole JVM (as ProfileActivityTest): read it afresh per test. */
    @Before
    @After
    fun freshKoinScopeDefault() {
        val factory = Class.forName("org.koin.compose.KoinApplicationKt\$LocalKoinScope\$1").getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null)
        val holder = Class.forName("androidx.compose.runtime.LazyValueHolder").getConstructor(Function0::class.java).newInstance(factory)
        CompositionLocal::class.java.getDeclaredField("defaultValueHolder").apply { isAccessible = true }.set(LocalKoinScope, holder)
    }

    /** Accounts and rolled-out features that earlier tests' sign-ons left in the process are not this client's. */
    @Before
    fun clearSignOnState() {
        com.norledex.ebanking.managers.AccountsManager.getInstance().flush()
        com.norledex.android.mobi.banking.integration.BANKING.getSessionInfo().setRolloutServices(null)
        PendingRequests.get().flush()
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        server.shutdown()
        stopKoin()
    }

    /** Opens the screen the manifest registers for the intent (an action, or the class itself) and checks it stays open. */
    private fun assertOpens(intent: Intent, expected: Class<out Activity>) {
        val resolved = app.packageManager.resolveActivity(intent.setPackage(app.packageName), 0)!!.activityInfo.name
        assertEquals(expected.name, resolved)
        // The composition runs on the recomposer's frames: its failures reach the uncaught handler, not the test.
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        val activity = try {
            Robolectric.buildActivity(expected, intent.setComponent(ComponentName(app.packageName, resolved))).setup().also { opened += it }.get()
                .also { shadowOf(Looper.getMainLooper()).idle() }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(emptyList<Throwable>(), crashes)
        assertFalse(activity.isFinishing)
        assertEquals(Lifecycle.State.RESUMED, (activity as LifecycleOwner).lifecycle.currentState)
    }

    /** The action opens the instalment payments screen. */
    @Test
    fun installmentPaymentsActionOpensTheScreen() = assertOpens(Intent("com.norledex.mobi.android.INSTALLMENT_PAYMENTS"), DalteTraActivity::class.java)

    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Every window's root: the screen's and its dialogs'. */
    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        return (global.getMethod("getViewRootNames").invoke(instance) as Array<*>)
            .map { global.getMethod("getRootView", String::class.java).invoke(instance, it) as View }
    }

    /** Robolectric draws no frame, and Compose measures what changed in its draw pass: lay it out as Compose's test rule does. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun layOut(view: View) {
        if (view is ViewRootForTest) view.measureAndLayoutForTest()
        else if (view is ViewGroup) (0 until view.childCount).forEach { layOut(view.getChildAt(it)) }
    }

    private fun screen(): List<SemanticsNode> = roots().flatMap { nodes(it) }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun <T> waitFor(what: () -> T?): T? {
        repeat(150) {
            ComposeMainDispatcher.revive()
            shadowOf(Looper.getMainLooper()).idle()
            roots().forEach { layOut(it) }
            what()?.let { return it }
            Thread.sleep(30)
        }
        return null
    }

    private fun click(activity: Activity, what: String, match: (SemanticsNode) -> Boolean) {
        // A control is taken once it is enabled: the form enables Confirm only after its choices reach the model.
        val node = waitFor { screen().firstOrNull { match(it) && SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config } }
            ?: error("no $what among ${screen().map { it.texts() }}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** A finger's down and up at the centre of the node's bounds, through the screen's window. */
    private fun fingerTap(activity: Activity, node: SemanticsNode) {
        val centre = node.boundsInWindow.center
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, centre.x, centre.y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The card screen's link opens the plan options of its purchase; a plan and the terms chosen, a finger on Confirm plan, beside Cancel, validates then creates the plan. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun planChosenForAPurchaseIsCreatedAndConfirmed() {
        val sent = Collections.synchronizedList(mutableListOf<String>())
        val content = listOf("installment_payment_options_confirm" to "Confirm plan", "installment_payment_options_cancel" to "Cancel", "installment_payment_options_months" to "months",
            "installment_payment_options_terms_and_condition_consent_label" to "I agree to the terms", "option_confirmation_heading" to "Your plan is set up")
            .joinToString(",", "{\"content\":{", "}}") { (k, v) -> "\"$k\":{\"en\":\"$v\",\"fr\":\"$v\"}" }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!.substringBefore('?')
                if ("/dalteTra" in path) sent += "${request.method} $path ${request.body.readUtf8()}"
                return json(when {
                    path.endsWith("/dalteTra-content.json") -> content
                    path.endsWith("/ebm-ai/api/v2/json/accounts") ->
                        """{"accounts":[{"id":"acc1","number":"4500123456789012","currency":"CAD","balance":"100.00","categorization":{"category":"CREDIT","subCategory":"CREDIT_CARD"}}]}"""
                    path == "/ebm-ai/api/v1/json/allInstallmentEligibleTransactions/acc1" ->
                        """{"allInstallmentEligibleTransactions":[{"id":"t1","accountId":"acc1","fitId":"fit1","date":"2024-05-01","descriptionLine1":"Sofa","debit":600.0,"status":"ELIGIBLE"}],"meta":{}}"""
                    path == "/ebm-ai/api/v1/json/dalteTra/acc1/terms/fit1" ->
                        """{"terms":[{"termCode":"T6","termDuration":6,"termRatePercentage":1.5,"termPaymentAmount":101.5,"totalAmount":609.0}],"merchantPricing":false}"""
                    path.startsWith("/ebm-ai/api/v1/json/dalteTra") && request.method == "POST" ->
                        """{"id":"pl9","date":"2024-05-01","terms":[{"termCode":"T6","termDuration":6,"termRatePercentage":1.5,"termPaymentAmount":101.5,"totalAmount":609.0}]}"""
                    else -> return MockResponse().setResponseCode(404)
                })
            }
        }
        // The installment service calls only with a network.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // As the credit card screen opens the plans of its active purchase.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().also { opened += it }.get()
        caller.navigateLauncherAction("com.norledex.mobi.android.INSTALLMENT_PAYMENTS",
            Bundle().apply { putString("INSTALLMENT_PAYMENTS_EXTRAS", "${PathSegments.DEEPLINK_BASE_URL}://dalteTra?accountId=acc1&fitId=fit1&tab=transactions") }, 1568)
        val activity = Robolectric.buildActivity(DalteTraActivity::class.java, shadowOf(caller).nextStartedActivityForResult.intent).setup().also { opened += it }.get()

        click(activity, "the 6-month plan") { "6" in it.texts() }
        click(activity, "the terms box") { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        waitFor { screen().firstOrNull { it.config.getOrNull(SemanticsProperties.ToggleableState) == androidx.compose.ui.state.ToggleableState.On } }
        val confirm = waitFor { screen().firstOrNull { "Confirm plan" in it.texts() && SemanticsProperties.Disabled !in it.config } }!!
        val (cancel, bounds) = screen().single { "Cancel" in it.texts() }.boundsInWindow to confirm.boundsInWindow
        assertTrue("$bounds beside $cancel", bounds.width > 0 && bounds.left >= cancel.right && bounds.top < cancel.bottom && cancel.top < bounds.bottom)
        fingerTap(activity, confirm)

        assertTrue(sent.toString(), waitFor { nodes(activity.window.decorView).any { "Your plan is set up" in it.texts() }.takeIf { it } } == true)
        val posts = sent.filter { it.startsWith("POST") }
        assertEquals(sent.toString(), listOf("POST /ebm-ai/api/v1/json/dalteTra/validate", "POST /ebm-ai/api/v1/json/dalteTra"), posts.map { it.substringBefore(" {") })
        assertTrue(posts.toString(), posts.all { "fit1" in it && "acc1" in it && "T6" in it && "true" in it })
    }

    /** From the card screen's plans tab: a plan opened shows its details; cancelling it, once confirmed, sends the plan's cancel and shows the cancellation. */
    @Test
    fun aPlanOpenedFromThePlansTabIsCancelled() {
        val sent = Collections.synchronizedList(mutableListOf<String>())
        val content = listOf(
            "installment_payments_details_cancel_installment_plan_button" to "Cancel plan",
            "installment_payment_details_cancel_installment_plan_dialogue_cancel_installment_plan_button" to "Yes, cancel it",
            "cancel_confirmation_title" to "Your plan is cancelled")
            .joinToString(",", "{\"content\":{", "}}") { (k, v) -> "\"$k\":{\"en\":\"$v\",\"fr\":\"$v\"}" }
        val plan = """{"id":"pl7","accountId":"acc1","fitId":"fit1","status":"A","allowCancel":true,"initialTranAmount":600.0,"currentOutstandingBalance":400.0,"monthlyPayment":101.5,"numPayRemaining":4,"startDate":"2024-05-01"}"""
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!.substringBefore('?')
                if ("/dalteTra" in path) sent += "${request.method} $path"
                return json(when {
                    path.endsWith("/dalteTra-content.json") -> content
                    path.endsWith("/ebm-ai/api/v2/json/accounts") ->
                        """{"accounts":[{"id":"acc1","number":"4500123456789012","currency":"CAD","balance":"100.00","categorization":{"category":"CREDIT","subCategory":"CREDIT_CARD"}}]}"""
                    path == "/ebm-ai/api/v1/json/dalteTra/acc1" && request.method == "GET" -> """{"totalOutstandingBalanceIPs":400.0,"dalteTra":[$plan]}"""
                    request.method == "PUT" -> """{"dalteTra":[${plan.replace("\"A\"", "\"C\"")}]}"""
                    else -> return MockResponse().setResponseCode(404)
                })
            }
        }
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val activity = Robolectric.buildActivity(DalteTraActivity::class.java, Intent("com.norledex.mobi.android.INSTALLMENT_PAYMENTS")
            .putExtra("INSTALLMENT_PAYMENTS_EXTRAS", "${PathSegments.DEEPLINK_BASE_URL}://dalteTra?accountId=acc1&tab=plans")).setup().also { opened += it }.get()

        click(activity, "the plan's tile") { it.texts().any { "600" in it } }
        click(activity, "Cancel plan") { "Cancel plan" in it.texts() }
        click(activity, "the dialog's confirmation") { "Yes, cancel it" in it.texts() }

        assertTrue(sent.toString(), waitFor { screen().any { "Your plan is cancelled" in it.texts() }.takeIf { it } } == true)
        // The plan's account and id are in the path (the segment between them, Url.BLOCK_V_RESOURCE, is unconfirmed).
        val put = sent.single { it.startsWith("PUT") }
        assertTrue(put, put.startsWith("PUT /ebm-ai/api/v1/json/dalteTra/acc1/") && put.endsWith("/pl7"))
    }

    /** A purchase tapped in the eligible-purchases tab opens its merchant information; coming back from it opens the purchase's plan options. */
    @Test
    fun aPurchaseTappedInTheTabOpensItsMerchantInfoThenItsPlans() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path!!.substringBefore('?')) {
                "/ebm-resources/public/client/mobile/content/cibc/dalteTra-content.json" -> json("""{"content":{}}""")
                "/ebm-ai/api/v2/json/accounts" ->
                    json("""{"accounts":[{"id":"acc1","number":"4500123456789012","currency":"CAD","balance":"100.00","categorization":{"category":"CREDIT","subCategory":"CREDIT_CARD"}}]}""")
                "/ebm-ai/api/v1/json/allInstallmentEligibleTransactions/acc1" ->
                    json("""{"allInstallmentEligibleTransactions":[{"id":"t1","accountId":"acc1","fitId":"fit1","date":"2024-05-01","descriptionLine1":"Sofa","debit":600.0,"status":"ELIGIBLE"}],"meta":{}}""")
                "/ebm-ai/api/v1/json/dalteTra/acc1/terms/fit1" ->
                    json("""{"terms":[{"termCode":"T6","termDuration":6,"termRatePercentage":1.5,"termPaymentAmount":101.5,"totalAmount":609.0}],"merchantPricing":false}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val activity = Robolectric.buildActivity(DalteTraActivity::class.java, Intent("com.norledex.mobi.android.INSTALLMENT_PAYMENTS")
            .putExtra("INSTALLMENT_PAYMENTS_EXTRAS", "${PathSegments.DEEPLINK_BASE_URL}://dalteTra?accountId=acc1&tab=transactions")).setup().also { opened += it }.get()

        click(activity, "the purchase") { "SOFA" in it.texts() }
        val merchant = waitFor { shadowOf(activity).nextStartedActivityForResult }!!
        assertEquals("com.norledex.app.modules.accounts.activities.MerchantInfoActivity",
            app.packageManager.resolveActivity(Intent(merchant.intent).setPackage(app.packageName), 0)!!.activityInfo.name)
        assertEquals("fit1", merchant.intent.getStringExtra("INSTALLMENT_PAYMENTS_FIT_ID"))
        shadowOf(activity).receiveResult(merchant.intent, Activity.RESULT_OK, null)

        click(activity, "the 6-month plan") { "6" in it.texts() }
    }
}
