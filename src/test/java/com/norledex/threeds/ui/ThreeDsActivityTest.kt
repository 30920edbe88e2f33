package com.norledex.threeds.ui

import android.app.Application
import android.content.Intent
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
import com.norledex.app.ComposeMainDispatcher
import com.norledex.threeds.ui.screens.signOnScreen.LoginScreenEvent
import java.time.Duration
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.RecordedRequest
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.receivers.PushNotificationReceiver
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.MockResponse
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

/** The 3-D Secure approval screen: opened with a purchase push, it reads the server's clock to tell whether the push has expired. */
@RunWith(RobolectricTestRunner::class)
class ThreeDsActivityTest {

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
        BANKING.getSessionInfo().removeSession()
        BANKING.getSessionInfo().clearUserData()
        server.shutdown()
        stopKoin()
    }

    private fun purchase(expiry: String) = Intent("com.norledex.mobi.android.ThreeDs").setPackage(app.packageName)
        .putExtra("UUID", "tx-1").putExtra("CardNumber", "**** 1234").putExtra("TransactionAmount", "1000")
        .putExtra("TransactionCurrencyCode", "CAD").putExtra("ExpiryTime", expiry).putExtra("MerchantName", "Shop")

    private fun open(intent: Intent): ThreeDsActivity {
        server.enqueue(MockResponse().setBody("{}").addHeader("date", "Mon, 14 Dec 2026 16:00:00 GMT"))
        ComposeMainDispatcher.revive()
        val activity = Robolectric.buildActivity(ThreeDsActivity::class.java, intent).setup().also { opened += it }.get()
        assertTrue(server.takeRequest().path!!.endsWith("/appconfig-android.json"))
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        return activity
    }

    @Test
    fun purchaseWithinItsTimeIsKeptOpen() {
        val activity = open(purchase("2026-12-14T16:05:00"))
        assertEquals("tx-1", activity.signOnViewModel.transactionData?.uuid)
        assertFalse(activity.signOnViewModel.uiState.value.isExpired)
    }

    /** The push opened from the notification tray reaches the screen with its purchase. */
    @Test
    fun pushOpenedFromTheTrayKeepsItsPurchase() {
        PushNotificationReceiver().onReceive(app, Intent("com.norledex.mobi.android.THREE_DS_TRANSACTIONS").putExtras(purchase("2026-12-14T16:05:00")))
        val started = shadowOf(app).nextStartedActivity.setPackage(app.packageName)
        assertEquals("tx-1", open(started).signOnViewModel.transactionData?.uuid)
    }

    /** What the sign-on form hands on as the client types and presses Sign on; waits for the verification step. */
    private fun signOn(activity: ThreeDsActivity) {
        val form = activity.signOnViewModel
        form.onUserInputEvent(LoginScreenEvent.Action.OnTextFieldsChange(cardNumber = "4500001234"))
        form.onUserInputEvent(LoginScreenEvent.Action.OnTextFieldsChange(password = "Secret-1"))
        form.onUserInputEvent(LoginScreenEvent.Action.OnSignOn(cardNumber = "4500001234", password = "Secret-1"))
        for (i in 0 until 150) {
            shadowOf(Looper.getMainLooper()).idle()
            if (form.navigationEvent.value == LoginScreenEvent.Navigate.GoToVerificationScreen) break
            Thread.sleep(30)
        }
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

    private fun <T> waitFor(activity: ThreeDsActivity, what: () -> T?): T? {
        repeat(150) {
            ComposeMainDispatcher.revive()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            layOut(activity.window.decorView)
            what()?.let { return it }
            Thread.sleep(30)
        }
        return null
    }

    /** The card's number and password sign on for the purchase; the server's token opens the purchase to approve. */
    @Test
    fun cardAndPasswordSignOnOpensThePurchaseToApprove() {
        val activity = open(purchase("2026-12-14T16:05:00"))
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.contains("/idp/sessions")) MockResponse().setBody("{}").addHeader("X-Auth-Token", "token-3ds")
                else MockResponse().setResponseCode(404)
        }
        signOn(activity)

        val request = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.first { it.path!!.contains("/idp/sessions") }
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("4500001234") && body.contains("Secret-1"))
        assertEquals(LoginScreenEvent.Navigate.GoToVerificationScreen, activity.signOnViewModel.navigationEvent.value)
        assertEquals("token-3ds", activity.signOnViewModel.transactionData?.autToken)
    }

    /** Confirm transaction on the purchase sends the approval under the sign-on token and shows the purchase verified. */
    @Test
    fun confirmedPurchaseIsApprovedWithTheSignOnToken() {
        val activity = open(purchase("2026-12-14T16:05:00"))
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                request.path!!.contains("/idp/sessions") -> MockResponse().setBody("{}").addHeader("X-Auth-Token", "token-3ds")
                request.path!!.endsWith("/externalSession") -> MockResponse().setBody("{}")
                else -> MockResponse().setResponseCode(404)
            }
        }
        signOn(activity)
        val confirm = waitFor(activity) { nodes(activity.window.decorView).firstOrNull { "Confirm transaction" in it.texts() && SemanticsActions.OnClick in it.config } }
            ?: error(nodes(activity.window.decorView).flatMap { it.texts() }.toString())
        confirm.config[SemanticsActions.OnClick].action!!.invoke()

        val request = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.firstOrNull { it.path!!.endsWith("/externalSession") }
        assertEquals("token-3ds", request?.getHeader("X-Auth-Token"))
        val body = request!!.body.readUtf8()
        assertTrue(body, body.contains("approved") && body.contains("tx-1"))
        assertTrue(nodes(activity.window.decorView).flatMap { it.texts() }.toString(),
            waitFor(activity) { nodes(activity.window.decorView).firstOrNull { "Title purchase verified" in it.texts() } } != null)
    }

    /** A merchant whose name holds a slash is named on the verified purchase once it is confirmed. */
    @Test
    fun confirmedPurchaseFromAMerchantNamedWithASlashShowsItVerified() {
        val activity = open(purchase("2026-12-14T16:05:00").putExtra("MerchantName", "Shop/Mart"))
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                request.path!!.contains("/idp/sessions") -> MockResponse().setBody("{}").addHeader("X-Auth-Token", "token-3ds")
                request.path!!.endsWith("/externalSession") -> MockResponse().setBody("{}")
                else -> MockResponse().setResponseCode(404)
            }
        }
        signOn(activity)
        val confirm = waitFor(activity) { nodes(activity.window.decorView).firstOrNull { "Confirm transaction" in it.texts() && SemanticsActions.OnClick in it.config } }
        confirm!!.config[SemanticsActions.OnClick].action!!.invoke()

        assertTrue(nodes(activity.window.decorView).flatMap { it.texts() }.toString(),
            waitFor(activity) { nodes(activity.window.decorView).firstOrNull { "Description purchase verified Shop/Mart" in it.texts() } } != null)
    }

    private fun SemanticsNode.texts() = (config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty())
}
