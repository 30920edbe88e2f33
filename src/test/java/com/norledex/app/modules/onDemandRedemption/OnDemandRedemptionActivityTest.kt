package com.norledex.app.modules.onDemandRedemption

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController
import com.norledex.app.R
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norledex.component.button.ButtonComponent
import com.norledex.component.ComponentState
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.norledex.app.fingerTap
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController

/** Cash-back redemption: its launcher action opens the details step at the default amount; a picked amount is validated, redeemed and confirmed. */
@RunWith(RobolectricTestRunner::class)
class OnDemandRedemptionActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    /** What the validate call answers; the redeem call answers its request id; every other call gets 404. */
    private var validate = MockResponse().setResponseCode(404)
    /** Counted down when the screen's inline texts may answer; until then their answer waits. */
    private var inlineTexts = CountDownLatch(0)
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                request.path!!.endsWith("on_demand_redemption_inline_content.json") ->
                    MockResponse().setResponseCode(404).also { inlineTexts.await(30, TimeUnit.SECONDS) }
                request.path!!.endsWith("cashbackRedemption/validate") -> validate
                request.path!!.endsWith("cashbackRedemption") ->
                    MockResponse().setBody("""{"accountId":"c1","requestId":"r9","redeemAmount":50,"newCashbackBalance":10}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        start()
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        inlineTexts.countDown()
        server.shutdown()
        stopKoin()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>().also { app ->
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
    }

    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    /** The first request sent to the path, skipping the screen's other calls. */
    private fun sent(path: String): RecordedRequest {
        while (true) {
            val request = server.takeRequest(5, TimeUnit.SECONDS) ?: throw AssertionError("no request to $path")
            if (request.path!!.endsWith(path)) return request
        }
    }

    private fun click(view: View, id: Int) = view.findViewById<View>(id).let { (it as? ButtonComponent)?.buttonView ?: it }.performClick()

    private fun shown(activity: OnDemandRedemptionActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** The details step as the credit card screen opens it for card c1 with 60.00 of cash back; the user picks 50 and accepts the terms, then Next. */
    private fun pickFiftyAndGoOn(): OnDemandRedemptionActivity {
        val intent = OnDemandRedemptionActivity.createIntent(app).putExtra("KEY_CASH_BACK_ACCOUNT_ID", "c1")
            .putExtra("KEY_CASH_BACK_CARD_NAME", "Cash back card").putExtra("KEY_CASH_BACK_BALANCE", 60f)
        val activity = Robolectric.buildActivity(OnDemandRedemptionActivity::class.java, intent).setup().also { opened += it }.get()
        // The amount hint shows once the inline texts are loaded.
        idleUntil { activity.viewModel.redeemAmountState.value?.firstOrNull()?.stateText?.isNotEmpty() == true }
        // 60.00 has three amounts: the fourth button stays hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.on_demand_redemption_amount_button_4).visibility)
        click(activity.window.decorView, R.id.on_demand_redemption_amount_button_2)
        val fragment = shown(activity) as OnDemandRedemptionDetailsFragment
        fragment.termsAndConditionsCheckBox.performClick()
        click(fragment.requireView(), R.id.positive)
        return activity
    }

    /** Next validates the amount with the server, Confirm redeems it, and the confirmation step shows the request. */
    @Test
    fun redeemingFiftyIsValidatedConfirmedAndShown() {
        validate = MockResponse().setBody("""{"accountId":"c1","redeemAmount":50}""")
        val activity = pickFiftyAndGoOn()
        idleUntil { activity.navController.currentDestination?.id == R.id.RedeemCashBackVerificationFragment }
        val sent = sent("cashbackRedemption/validate")
        assertEquals("POST", sent.method)
        assertEquals("""{"accountId":"c1","redeemAmount":50.0}""", sent.body.readUtf8())
        assertEquals(R.id.RedeemCashBackVerificationFragment, activity.navController.currentDestination?.id)
        // The verification names the amount and the balance left.
        for (words in listOf(R.string.label_amount, R.string.redeem_cash_back_verification_remaining_balance))
            assertTrue(find(shown(activity).requireView(), app.getString(words))?.isShown == true)

        click(shown(activity).requireView(), R.id.positive)
        idleUntil { activity.navController.currentDestination?.id == R.id.RedeemCashBackConfirmationFragment }
        assertEquals("POST", sent("cashbackRedemption").method)
        assertEquals(R.id.RedeemCashBackConfirmationFragment, activity.navController.currentDestination?.id)
        assertEquals("r9", activity.viewModel.requestId)
    }

    /** An amount the server's validation refuses is flagged on the amount field and the screen stays on the details. */
    @Test
    fun anAmountTheServerRefusesIsFlaggedOnTheField() {
        validate = MockResponse().setResponseCode(403)
            .setBody("""{"problems":[{"_type":"Invalid","field":"redeemAmount","code":"0100"}]}""")
        val activity = pickFiftyAndGoOn()
        idleUntil { activity.viewModel.redeemAmountState.value?.firstOrNull()?.componentState == ComponentState.ERROR }
        assertEquals(ComponentState.ERROR, activity.viewModel.redeemAmountState.value?.firstOrNull()?.componentState)
        assertEquals(R.id.onDemandRedemptionDetailsFragment, activity.navController.currentDestination?.id)
    }

    /** The refusal shows as a row under the amount field. */
    @Test
    fun aRefusedAmountShowsItsErrorUnderTheField() {
        validate = MockResponse().setResponseCode(403)
            .setBody("""{"problems":[{"_type":"Invalid","field":"redeemAmount","code":"0100"}]}""")
        val activity = pickFiftyAndGoOn()
        idleUntil { activity.viewModel.redeemAmountState.value?.firstOrNull()?.componentState == ComponentState.ERROR }
        val amount = (shown(activity) as OnDemandRedemptionDetailsFragment).redeemAmountContainer.state
        assertTrue(amount.isShown && amount.childCount == 1)
    }

    /** Next tapped while the inline texts are still on their way validates the amount all the same. */
    @Test
    fun nextWhileTheInlineTextsAreStillComingIsValidated() {
        inlineTexts = CountDownLatch(1)
        validate = MockResponse().setBody("""{"accountId":"c1","redeemAmount":50}""")
        val intent = OnDemandRedemptionActivity.createIntent(app).putExtra("KEY_CASH_BACK_ACCOUNT_ID", "c1").putExtra("KEY_CASH_BACK_BALANCE", 60f)
        val activity = Robolectric.buildActivity(OnDemandRedemptionActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        click(activity.window.decorView, R.id.on_demand_redemption_amount_button_2)
        val fragment = shown(activity) as OnDemandRedemptionDetailsFragment
        fragment.termsAndConditionsCheckBox.performClick()
        click(fragment.requireView(), R.id.positive)
        idleUntil { activity.navController.currentDestination?.id == R.id.RedeemCashBackVerificationFragment }
        assertEquals("""{"accountId":"c1","redeemAmount":50.0}""", sent("cashbackRedemption/validate").body.readUtf8())
        assertEquals(R.id.RedeemCashBackVerificationFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun redeemActionOpensTheDetailsWithTheDefaultAmount() {
        val intent = Intent("com.norledex.mobi.android.REDEEM_CASH_BACK")
        SidePanelDrawerController().resolveLauncher(app, intent)
        assertEquals(OnDemandRedemptionActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(OnDemandRedemptionActivity::class.java, intent).setup().also { opened += it }.get()
        // The amount field and the model bind both ways: the default amount shown is read back unchanged.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.onDemandRedemptionDetailsFragment, activity.navController.currentDestination?.id)
        assertEquals(0, BigDecimal(10).compareTo(activity.viewModel.redeemAmount.value))
        // The e-mail confirmation box, the information row and the amount's label show their words.
        for (words in listOf(R.string.on_demand_redemption_email_confirmation, R.string.on_demand_redemption_information_message, R.string.label_amount)) {
            val shown = find(activity.window.decorView, app.getString(words))
            assertTrue(shown != null && shown.isShown && shown.height > 0)
        }
    }

    /** The e-mail field shows, under its label, only once the e-mail confirmation box is ticked by finger. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun theEmailFieldShowsOnlyOnceTheConfirmationIsTicked() {
        val intent = OnDemandRedemptionActivity.createIntent(app).putExtra("KEY_CASH_BACK_ACCOUNT_ID", "c1").putExtra("KEY_CASH_BACK_BALANCE", 60f)
        val activity = Robolectric.buildActivity(OnDemandRedemptionActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val email = { find(activity.window.decorView, app.getString(R.string.on_demand_redemption_email_address))?.takeIf { it.isShown } }
        assertNull(email())
        assertTrue(find(activity.window.decorView, app.getString(R.string.on_demand_redemption_email_confirmation))!!.fingerTap())
        assertTrue(email() != null)
    }

    private fun find(v: View, text: String): View? = if ((v as? TextView)?.text?.contains(text) == true) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }
}
