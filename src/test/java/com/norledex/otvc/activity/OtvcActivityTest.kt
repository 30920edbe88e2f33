package com.norledex.otvc.activity

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import com.norledex.app.R
import com.norledex.app.fingerTap
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.extensions.asBytes
import com.norledex.ebanking.models.nga.DeliveryChannel
import com.norledex.ebanking.models.nga.NgaResponse
import com.norledex.ebanking.types.DeliveryChannelType
import com.norledex.ebanking.types.TransactionCode
import com.norledex.otvc.fragment.OtvcForgotPasswordValidationFragment
import com.norledex.otvc.fragment.OtvcValidationFragment
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** One-time verification: its launcher action opens the screen with the layout's toolbar as its action bar. */
@RunWith(RobolectricTestRunner::class)
class OtvcActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val server = MockWebServer().apply { start() }

    @After
    fun stop() {
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        server.shutdown()
        stopKoin()
    }

    /** Opens the screen by its launcher action with the server's challenge (by default one text-message channel), as a screen's OTVC event does. */
    private fun open(code: TransactionCode? = null,
                     channels: List<DeliveryChannel> = listOf(DeliveryChannel().apply { type = DeliveryChannelType.SMS; channelValue = "4165550100" })): OtvcActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        val intent = Intent("com.norledex.mobi.android.OTVC")
        val resolved = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(OtvcActivity::class.java.name, resolved.name)
        val response = NgaResponse().apply {
            transactionId = "tx-1"
            transactionCode = code
            deliveryChannels = ArrayList(channels)
        }
        val activity = Robolectric.buildActivity(OtvcActivity::class.java,
            intent.setComponent(ComponentName(app, resolved.name)).putExtra("ARG_RESPONSE", response.asBytes())).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Runs the main looper until the server receives a request whose path ends so. */
    private fun awaitRequest(path: String): RecordedRequest? {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            generateSequence { server.takeRequest(30, TimeUnit.MILLISECONDS) }.firstOrNull { it.path!!.endsWith(path) }?.let { return it }
        }
        return null
    }

    @Test
    fun otvcActionOpensTheScreenWithItsToolbar() {
        val activity = open()
        assertNotNull(activity.supportActionBar)
        assertFalse(activity.isFinishing)
    }

    /** A code sent by text message and typed in its labelled box is validated with the server; the screen hands the result back and closes. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun typedCodeIsValidatedAndTheResultReturned() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.endsWith("/otvcchannel") || request.path!!.endsWith("/validateOtvc")) MockResponse().setBody("{}")
                else MockResponse().setResponseCode(404)
        }
        val activity = open()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<OtvcValidationFragment>().single()

        // Send, then type the code and go on.
        assertTrue(fragment.frameBinding.buttonbar.findViewById<View>(R.id.positive).fingerTap())
        val sent = awaitRequest("/otvcchannel")
        // The code is typed in the box under its label.
        fun all(v: View): Sequence<View> = sequenceOf(v) + ((v as? ViewGroup)?.children?.flatMap { all(it) } ?: emptySequence())
        fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        val label = all(activity.window.decorView).first { it.isShown && (it as? TextView)?.text?.toString() == activity.getString(R.string.edes_otvc_validate_enter_the_6_digit_verification_code) }
        all(activity.window.decorView).filterIsInstance<EditText>().filter { it.isShown && top(it) >= top(label) + label.height }.minBy { top(it) }.setText("123456")
        fragment.frameBinding.model!!.buttonbar.right.onClickListener.onClick(null)
        val validated = awaitRequest("/validateOtvc")
        for (i in 0 until 100) { shadowOf(Looper.getMainLooper()).idle(); if (activity.isFinishing) break; Thread.sleep(30) }

        assertNotNull(sent)
        val body = validated!!.body.readUtf8()
        assertTrue(body, body.contains("123456") && body.contains("tx-1"))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    /** A finger on the e-mail row (text message being the preferred channel) has the code sent by e-mail. */
    @Test
    fun fingerOnTheEmailRowSendsTheCodeByEmail() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.endsWith("/otvcchannel")) MockResponse().setBody("{}") else MockResponse().setResponseCode(404)
        }
        val activity = open(channels = listOf(
            DeliveryChannel().apply { type = DeliveryChannelType.SMS; channelValue = "4165550100"; isPreferred = true },
            DeliveryChannel().apply { type = DeliveryChannelType.EMAIL; channelValue = "user@example.com" }))
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<OtvcValidationFragment>().single()
        val rows = fragment.validationBinding.stubContactMethods.contactMethodContainer

        assertTrue(rows.getChildAt(1).fingerTap())
        assertTrue(fragment.frameBinding.buttonbar.findViewById<View>(R.id.positive).fingerTap())

        val body = awaitRequest("/otvcchannel")!!.body.readUtf8()
        assertTrue(body, body.contains("EMAIL"))
    }

    /** Resending the code asks the server for another one and tells the user it was resent. */
    @Test
    fun resentCodeIsRequestedAgainAndAnnounced() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.endsWith("/otvcchannel")) MockResponse().setBody("{}") else MockResponse().setResponseCode(404)
        }
        val activity = open()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<OtvcValidationFragment>().single()
        fragment.frameBinding.model!!.buttonbar.right.onClickListener.onClick(null)
        assertNotNull(awaitRequest("/otvcchannel"))
        assertNull(activity.supportFragmentManager.findFragmentByTag("alert_code_resend"))

        fragment.validationBinding.stubContactMethods.resendOtvc.performClick()
        val resent = awaitRequest("/otvcchannel")

        assertTrue(resent!!.body.readUtf8().contains("tx-1"))
        // The answer is handled after the server has seen the request.
        repeat(150) {
            if (activity.supportFragmentManager.findFragmentByTag("alert_code_resend") != null) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        fail("no code-resent alert")
    }

    /** The reset-password mode: its page heads each way on (option 1 above the contact methods, option 2 above the temporary password's request); the code typed on its own screen is validated as a pre-sign-on code and the result returned. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun resetPasswordCodeIsValidatedAndTheResultReturned() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.endsWith("/otvcchannel") || request.path!!.endsWith("/otvc/validate")) MockResponse().setBody("{}")
                else MockResponse().setResponseCode(404)
        }
        val activity = open(TransactionCode.FORGOT_PASSWORD)
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<OtvcForgotPasswordValidationFragment>().single()
        fun all(v: View): Sequence<View> = sequenceOf(v) + ((v as? ViewGroup)?.children?.flatMap { all(it) } ?: emptySequence())
        fun top(words: Int) = all(activity.window.decorView).first { it.isShown && it.height > 0 && (it as? TextView)?.text?.toString() == activity.getString(words) }
            .let { IntArray(2).also { xy -> it.getLocationInWindow(xy) }[1] }
        assertTrue(top(R.string.otvc_identity_verification_option1_header) < top(R.string.otvc_identity_verification_option1_text))
        assertTrue(top(R.string.otvc_identity_verification_option1_text) < top(R.string.otvc_delivery_channel_sms_title))
        assertTrue(top(R.string.otvc_delivery_channel_sms_title) < top(R.string.otvc_identity_verification_option2_header))
        assertTrue(top(R.string.otvc_identity_verification_option2_header) < top(R.string.otvc_forgot_password_validation_request_temporary_password))

        fragment.frameBinding.model!!.buttonbar.right.onClickListener.onClick(null)
        assertNotNull(awaitRequest("/otvcchannel"))
        fragment.forgotPasswordBinding.stubContactMethods.verificationCode.setText("654321")
        fragment.frameBinding.model!!.buttonbar.right.onClickListener.onClick(null)
        val validated = awaitRequest("/otvc/validate")
        for (i in 0 until 100) { shadowOf(Looper.getMainLooper()).idle(); if (activity.isFinishing) break; Thread.sleep(30) }

        assertEquals("OTVC", validated!!.getHeader("WWW-Authenticate"))
        val body = validated.body.readUtf8()
        assertTrue(body, body.contains("654321") && body.contains("tx-1"))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    /** The temporary-password mode of reset password: the typed temporary password is validated and the result returned. */
    @Test
    fun temporaryPasswordIsValidatedAndTheResultReturned() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.endsWith("/otvc/validate")) MockResponse().setBody("{}") else MockResponse().setResponseCode(404)
        }
        val activity = open(TransactionCode.FORGOT_PASSWORD)
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<OtvcForgotPasswordValidationFragment>().single()

        fragment.forgotPasswordBinding.temporaryPasswordButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        fragment.forgotPasswordBinding.temporaryPasswordCodeEditText.setText("4321")
        fragment.frameBinding.model!!.buttonbar.right.onClickListener.onClick(null)
        val validated = awaitRequest("/otvc/validate")
        for (i in 0 until 100) { shadowOf(Looper.getMainLooper()).idle(); if (activity.isFinishing) break; Thread.sleep(30) }

        assertEquals("CardAndABMPin", validated!!.getHeader("WWW-Authenticate"))
        val body = validated.body.readUtf8()
        assertTrue(body, body.contains("4321") && body.contains("FRGPWD"))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
