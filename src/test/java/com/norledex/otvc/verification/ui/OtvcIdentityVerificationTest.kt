package com.norledex.otvc.verification.ui

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.service.models.OtvcData
import com.norledex.android.mobi.banking.service.models.OtvcDeliveryChannel
import com.norledex.app.R
import com.norledex.app.fingerTap
import com.norledex.ebanking.types.DeliveryChannelType
import com.norledex.framework.services.tasks.PendingRequests
import com.google.android.material.textfield.TextInputLayout
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Identity verification by a one-time code (the reset password's and the server's challenge): the code is sent, then typed in its labelled field and validated. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
class OtvcIdentityVerificationTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("{}")
        }
        start()
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        server.shutdown()
        stopKoin()
    }

    private fun all(v: View): Sequence<View> = sequenceOf(v) + ((v as? ViewGroup)?.children?.flatMap { all(it) } ?: emptySequence())

    /** The shown view with these words, if any. */
    private fun View.shown(words: Int) = context.getString(words).let { w -> all(this).firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == w } }

    /** Waits (a busy machine is slow) for the server to receive a request whose path ends so. */
    private fun awaitRequest(path: String): RecordedRequest? {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            server.takeRequest(30, TimeUnit.MILLISECONDS)?.let { if (it.path!!.endsWith(path)) return it }
        }
        return null
    }

    /** Opens the screen by its launcher action with these channels; returns the page (the push page shows as a dialog). */
    private fun open(vararg channels: OtvcDeliveryChannel, segment: String? = null): View {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        val intent = Intent("com.norledex.mobi.android.OTVC_V2")
        intent.component = ComponentName(app, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val data = OtvcData(emptyList(), channels.toList(), segment, "tx-1")
        val activity = Robolectric.buildActivity(OtvcActivity::class.java, intent.putExtra("keyContinuationId", "c-1")
            .putExtra("keyOtvcData", data).putExtra("keyResetPasswordFlow", segment != null)).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        return page(activity)
    }

    private fun page(activity: OtvcActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().childFragmentManager.fragments.last().requireView().rootView

    /** Send by finger sends the code; the code field then shows under its label, and Next sends the code typed there. */
    private fun sendAndValidate(page: View) {
        assertNull(page.shown(R.string.edes_otvc_validate_enter_the_6_digit_verification_code))
        assertTrue(page.shown(R.string.otvc_validation_button_positive_send)!!.fingerTap())
        assertTrue(awaitRequest("/otvcchannel") != null)
        val deadline = System.currentTimeMillis() + 60_000
        while (page.shown(R.string.edes_otvc_validate_enter_the_6_digit_verification_code) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(30)
        }
        val label = page.shown(R.string.edes_otvc_validate_enter_the_6_digit_verification_code)!!
        val field = all(page).filterIsInstance<TextInputLayout>().first { it.isShown && it.top >= label.bottom }.editText as EditText
        field.setText("123456")
        assertTrue(page.shown(R.string.otvc_validation_button_positive_next)!!.fingerTap())
        val body = awaitRequest("/sessions")!!.body.readUtf8()
        assertTrue(body, body.contains("123456") && body.contains("tx-1"))
    }

    @Test
    fun sentCodeIsTypedInItsLabelledFieldAndValidated() {
        val page = open(OtvcDeliveryChannel("1", DeliveryChannelType.SMS, "4165550100", "***0100", true))
        // The channels are titled; the reset's other options show only to a small business.
        assertTrue(page.shown(R.string.edes_otvc_contact_method_title) != null)
        assertNull(page.shown(R.string.otvc_forgot_password_validation_request_temporary_password))
        sendAndValidate(page)
    }

    /** With a registered device, the code is pushed to it and typed on the push page. */
    @Test
    fun pushedCodeIsTypedInItsLabelledFieldAndValidated() {
        val page = open(OtvcDeliveryChannel("1", DeliveryChannelType.SMS, "4165550100", "***0100", true),
            OtvcDeliveryChannel("2", DeliveryChannelType.PUSH, "Phone", "Phone", false))
        assertTrue(page.shown(R.string.otvc_delivery_channel_push_title) != null)
        sendAndValidate(page)
    }

    /** A small business resetting its password is offered a temporary password, typed on its own page in its labelled field. */
    @Test
    fun smallBusinessResetTypesATemporaryPassword() {
        val page = open(OtvcDeliveryChannel("1", DeliveryChannelType.SMS, "4165550100", "***0100", true), segment = "SMALL_BUSINESS_SIGNATORY")
        assertTrue(page.shown(R.string.otvc_identity_verification_option2_header) != null)
        assertTrue(page.shown(R.string.otvc_forgot_password_validation_request_temporary_password)!!.fingerTap())
        val next = page(opened.single().get() as OtvcActivity)
        val field = all(next).filterIsInstance<TextInputLayout>().first { it.isShown && it.hint == next.context.getString(R.string.otvc_identity_verification_temporary_password_label) }
        field.editText!!.setText("4321")
        assertTrue(next.shown(R.string.otvc_validation_button_positive_next)!!.fingerTap())
        assertTrue(awaitRequest("/sessions")!!.body.readUtf8().contains("4321"))
    }
}
