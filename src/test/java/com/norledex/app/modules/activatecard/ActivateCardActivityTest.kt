package com.norledex.app.modules.activatecard

import com.norledex.app.fingerTap
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import android.os.Looper
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import com.norledex.app.R
import com.norledex.android.mobi.banking.modules.web.ChangePinArgs
import com.norledex.ebanking.models.config.RolloutServices
import com.norledex.framework.fragments.alert.SimpleAlertFragment
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.modules.activatecard.fragments.ActivateCardFragment
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.managers.ErrorManager
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Card activation: the credit card route opens the screen; the digital card route needs its rollout, else it goes back to my accounts with an error. */
@RunWith(RobolectricTestRunner::class)
class ActivateCardActivityTest {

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
        AccountsManager.getInstance().flush()
        BANKING.getSessionInfo().setSessionToken("")
        BANKING.getSessionInfo().removeFromSession("KEY_ACTIVATE_CARD_NOTIFICATION_BAR_ACCOUNT_IDS")
        server.shutdown()
        stopKoin()
    }

    private fun open(action: String): ActivateCardActivity {
        val intent = Intent(action).setPackage(app.packageName)
        intent.component = ComponentName(app.packageName, app.packageManager.queryIntentActivities(intent, 0).first().activityInfo.name)
        return Robolectric.buildActivity(ActivateCardActivity::class.java, intent).setup().also { opened += it }.get()
    }

    /** The screen opens under the app's name (not its class name), and its fields show their labels, under the form's note and instructions and over the security code's note. */
    @Test
    fun creditCardActivationOpens() {
        val activity = open("com.norledex.mobi.android.ACTIVATE_CREDIT_CARD")
        assertFalse(activity.isFinishing)
        assertEquals(activity.getString(R.string.app_name), activity.title.toString())
        val form = activity.supportFragmentManager.fragments.filterIsInstance<ActivateCardFragment>().single().contentBinding
        assertEquals(activity.getString(R.string.month), form.cardExpiryMonth.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(listOf(R.string.activate_card_note, R.string.activate_card_enter_information_message, R.string.activate_card_cvv_note).map { activity.getString(it) },
            listOf(form.activateCardNote, form.activateCardEnterInformationMessage, form.cvvNote).map { it.text.toString() })
    }

    @Test
    fun digitalCardActivationWithoutItsRolloutGoesToMyAccounts() {
        val activity = open("com.norledex.mobi.android.ACTIVATE_DIGITAL_CARD")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.norledex.mobi.android.MY_ACCOUNTS", started.action)
        assertTrue(started.getBooleanExtra("EXTRA_ACTIVATE_DIGITAL_CARD_ERROR", false))
        assertTrue(activity.isFinishing)
    }

    /** Declining the mobile wallet offer goes back to my accounts through the app's own accounts link. */
    @Test
    fun declinedWalletOfferReturnsToMyAccounts() {
        val activity = open("com.norledex.mobi.android.ACTIVATE_CREDIT_CARD")
        activity.launchMyAccounts()
        assertEquals("com.norledex.mobi.android.MY_ACCOUNTS", shadowOf(activity).nextStartedActivity.action)
    }

    /** The card data entered and submitted is sent as the activation; its answer, once the accounts are fetched again, shows the confirmation. */
    @Test
    fun enteredCardIsActivatedAndConfirmed() {
        val activations = serveActivation("5853")
        BANKING.getSessionInfo().setSessionToken("session-1")
        val activity = submitCard()

        var body: String? = null
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            body = activations.poll(30, TimeUnit.MILLISECONDS)
            if (body != null) break
        }
        assertTrue(body, body!!.contains("\"4500123412341234\"") && body.contains("\"07\"") && body.contains("\"29\""))
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.supportFragmentManager.findFragmentByTag("TAG_ACTIVATE_CONFIRMATION") != null) break
            Thread.sleep(30)
        }
        val confirmation = activity.supportFragmentManager.findFragmentByTag("TAG_ACTIVATE_CONFIRMATION") as SimpleAlertFragment
        // Closing the confirmation leads on to my accounts.
        confirmation.requireView().findViewById<View>(R.id.positive).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("com.norledex.mobi.android.MY_ACCOUNTS", shadowOf(activity).nextStartedActivity.action)
    }

    /** A card the server refuses (5819) shows that error, not the confirmation; closing it leads on to my accounts. */
    @Test
    fun refusedCardShowsItsError() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.substringBefore('?').endsWith("/activations")) MockResponse().setResponseCode(422)
                    .setHeader("Content-Type", "application/json").setBody("""{"problems":[{"_type":"Invalid","code":"5819"}]}""")
                else MockResponse().setResponseCode(404)
        }
        BANKING.getSessionInfo().setSessionToken("session-1")
        val activity = submitCard()

        var error: SimpleAlertFragment? = null
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            error = activity.supportFragmentManager.findFragmentByTag("TAG_ACTIVATE_CONFIRMATION") as SimpleAlertFragment?
            if (error != null) break
            Thread.sleep(30)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val shown = error!!.requireView().findViewById<TextView>(R.id.message).text.toString()
        assertEquals(ErrorManager.getInstance().getFormattedApiError("5819"), shown)
        error.requireView().findViewById<View>(R.id.positive).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("com.norledex.mobi.android.MY_ACCOUNTS", shadowOf(activity).nextStartedActivity.action)
    }

    /** The server activates the card with the given message code and then lists it as account c1; returns the activation bodies it was sent. */
    private fun serveActivation(messageCode: String): LinkedBlockingQueue<String> {
        val activations = LinkedBlockingQueue<String>()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!.substringBefore('?')
                val json = MockResponse().setHeader("Content-Type", "application/json")
                return when {
                    path.endsWith("/activations") && request.method == "POST" -> request.body.readUtf8().let { body ->
                        activations.add(body)
                        json.setBody("""{"creditCard":"4500123412341234","messageCode":"$messageCode"}""")
                    }
                    path.endsWith("/accounts") -> json.setBody("""{"accounts":[{"id":"c1","number":"4500123412341234","currency":"CAD","balance":"10.00","capabilities":[],
                        "displayAttributes":{"name":"Card"},"categorization":{"category":"CREDIT","subCategory":"CREDIT_CARD"}}],"meta":{}}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        return activations
    }

    /** With the credit PIN rollout, an activation whose answer offers a PIN choice (5854) lets the client choose the PIN: the PIN page opens for the card. */
    @Test
    fun activatedCardsPinIsChosen() {
        serveActivation("5854")
        BANKING.getSessionInfo().setSessionToken("session-1")
        RolloutServices.Feature.CREDIT_PIN.actionabled = true
        BANKING.getSessionInfo().setRolloutServices(RolloutServices().apply { setFeaturesToShow(listOf(RolloutServices.Feature.CREDIT_PIN)) })
        try {
            val activity = submitCard()
            var choice: SimpleAlertFragment? = null
            for (i in 0 until 300) {
                shadowOf(Looper.getMainLooper()).idle()
                choice = activity.supportFragmentManager.findFragmentByTag("TAG_ACTIVATE_CONFIRMATION") as SimpleAlertFragment?
                if (choice != null) break
                Thread.sleep(30)
            }
            choice!!.requireView().findViewById<View>(R.id.positive).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val started = shadowOf(activity).nextStartedActivity
            assertEquals("com.norledex.mobi.android.WEB_ACTIVITY", started.action)
            assertEquals(ChangePinArgs("c1", "credit", shouldGoToMobileWalletRegistrationOnClose = true), started.getSerializableExtra("ARG_LAUNCH"))
            assertTrue(started.getBooleanExtra("KEY_ACTIVATE_CARD_FLOW", false))
        } finally {
            RolloutServices.Feature.CREDIT_PIN.actionabled = false
            BANKING.getSessionInfo().setRolloutServices(null)
        }
    }

    /** Opens the credit card activation and submits a card's number, expiry and security code. */
    private fun submitCard(): ActivateCardActivity {
        val activity = open("com.norledex.mobi.android.ACTIVATE_CREDIT_CARD")
        val form = activity.supportFragmentManager.fragments.filterIsInstance<ActivateCardFragment>().single().contentBinding
        form.cardNumberText.contentView.text = "4500123412341234"
        form.cardExpiryMonth.contentView.text = "07"
        form.cardExpiryYear.contentView.text = "29"
        form.cardCvvText.contentView.text = "123"
        form.activateButton.requestRectangleOnScreen(Rect(0, 0, form.activateButton.width, form.activateButton.height), true)
        assertTrue(form.activateButton.buttonView.fingerTap())
        return activity
    }
}
