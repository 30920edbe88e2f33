package com.norledex.app.modules.systemaccess.settings.contactinformation

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.LauncherActions
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController
import com.norledex.app.R
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.ebanking.types.Segments
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.framework.utils.Constants
import android.widget.EditText
import android.widget.TextView
import com.norledex.app.fingerTap
import com.norledex.framework.views.component.SimpleComponentView
import org.robolectric.annotation.Config
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
import java.util.concurrent.LinkedBlockingQueue

/** The contact-information link opens the security hub, which starts the contact information screen; a changed number is saved there. */
@RunWith(RobolectricTestRunner::class)
class EditContactInformationActivityTest {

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
        BANKING.getSessionInfo().setSessionToken("")
        server.shutdown()
        stopKoin()
    }

    @Test
    fun securityHubOpensTheContactInformationScreen() {
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile(); segment = Segments.PERSONAL_BANKING })
        val hub = Intent("com.norledex.mobi.android.SETTINGS_SECURITY_HUB").putExtra("VERIFICATION_CONTACT_INFO", true)
        SidePanelDrawerController().resolveLauncher(app, hub)
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(hub.component!!.className) as Class<Activity>, hub).setup().also { opened += it }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(EditContactInformationActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(EditContactInformationActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        assertEquals(app.getString(R.string.systemaccess_myprofile_edit_verification_contact_information_title), activity.title.toString())
    }

    /** A changed mobile number, typed in the field labelled mobile phone (each shown field has its label), is sent to the server to be checked, then to be saved; the screen closes once it is saved. */
    @Test
    fun changedMobileNumberIsValidatedThenSaved() {
        val updates = LinkedBlockingQueue<String>()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.method == "PUT" -> MockResponse().also { updates.add(request.body.readUtf8()) }
                request.path!!.contains("customer") -> MockResponse().setHeader("Content-Type", "application/json")
                    .setBody("""{"id":"c1","phones":{"mainMobilePhone":{"number":"4165550001"}}}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile(); segment = Segments.PERSONAL_BANKING })
        val activity = Robolectric.buildActivity(EditContactInformationActivity::class.java).setup().also { opened += it }.get()
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.verificationViewModel.inputMobilePhone.value == "4165550001") break
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(R.string.systemaccess_myprofile_title_home_phone, R.string.systemaccess_myprofile_title_mobile_phone, R.string.systemaccess_myprofile_title_business_phone,
            R.string.systemaccess_myprofile_title_extension).map { app.getString(it) }, shownFields(activity).map { it.model.label.toString() })
        editTexts(shownFields(activity).single { it.model.label.toString() == app.getString(R.string.systemaccess_myprofile_title_mobile_phone) }).single().setText("4165550002")
        activity.findViewById<android.view.View>(R.id.positive).performClick()
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.isFinishing) break
            Thread.sleep(20)
        }
        assertEquals(2, updates.size)
        assertTrue(updates.toString(), updates.all { "4165550002" in it })
        assertTrue(activity.isFinishing)
    }

    /** A client with no phone on file adds a mobile number: it is sent to be checked, then saved, and the screen closes. */
    @Test
    fun mobileNumberAddedWithNoPhoneOnFileIsSaved() {
        val updates = LinkedBlockingQueue<String>()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.method == "PUT" -> MockResponse().also { updates.add(request.body.readUtf8()) }
                request.path!!.contains("customer") -> MockResponse().setHeader("Content-Type", "application/json").setBody("""{"id":"c1"}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile(); segment = Segments.PERSONAL_BANKING })
        val activity = Robolectric.buildActivity(EditContactInformationActivity::class.java).setup().also { opened += it }.get()
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.verificationViewModel.customerLiveData.value != null) break
            Thread.sleep(20)
        }
        editTexts(shownFields(activity).single { it.model.label.toString() == app.getString(R.string.systemaccess_myprofile_title_mobile_phone) }).single().setText("4165550002")
        activity.findViewById<android.view.View>(R.id.positive).performClick()
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.isFinishing) break
            Thread.sleep(20)
        }
        assertEquals(2, updates.size)
        assertTrue(updates.toString(), updates.all { "4165550002" in it })
        assertTrue(activity.isFinishing)
    }

    /** The server asks for a one-time verification code: once the code is verified, the customer is asked for again under the verified transaction. */
    @Test
    fun verificationCodeChallengeSendsTheRequestAgainWithTheVerifiedTransaction() {
        val mfaHeaders = LinkedBlockingQueue<String>()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                !request.path!!.contains("customer") -> MockResponse().setResponseCode(404)
                request.getHeader("X-Mfa-Transaction-id") == null -> MockResponse().setResponseCode(401).setHeader("WWW-Authenticate", "OTVC")
                    .setBody("""{"transactionId":"tx-9","deliveryChannels":[{"deliveryChannel":"SMS","channelValue":"5550001111","maskedValue":"***1111","preferred":true}]}""")
                else -> MockResponse().setHeader("Content-Type", "application/json").setBody("""{"id":"c1","phones":{"mainMobilePhone":{"number":"4165550001"}}}""")
                    .also { mfaHeaders.add(request.getHeader("X-Mfa-Transaction-id")!!) }
            }
        }
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile(); segment = Segments.PERSONAL_BANKING })
        val activity = Robolectric.buildActivity(EditContactInformationActivity::class.java).setup().also { opened += it }.get()
        var otvc: Intent? = null
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            otvc = otvc ?: generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == LauncherActions.OTVC }
            if (otvc != null) break
            Thread.sleep(20)
        }
        assertTrue("no verification screen", otvc != null)

        shadowOf(activity).receiveResult(otvc, Activity.RESULT_OK, Intent().putExtra(Constants.TRANSACTION_ID, "tx-9"))
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.verificationViewModel.inputMobilePhone.value == "4165550001") break
            Thread.sleep(20)
        }
        assertEquals("tx-9", mfaHeaders.poll())
        assertEquals("4165550001", activity.verificationViewModel.inputMobilePhone.value)
    }

    /** The server asks for the PIN sent by text: the dialog's header names it, the PIN typed by finger into the dialog's field labelled PIN is sent, and once valid the number is saved. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun pinAskedByTheServerIsTypedAndTheNumberSaved() {
        val pins = LinkedBlockingQueue<String>()
        var puts = 0
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.method == "PUT" && ++puts == 2 -> MockResponse().setResponseCode(403).setHeader("Content-Type", "application/json")
                    .setBody("""{"problems":[{"_type":"Error","code":"SMS_PIN_VALIDATION_REQUIRED"}]}""")
                request.method == "PUT" -> MockResponse()
                request.path!!.endsWith("/validateSmsPin") -> MockResponse().also { pins.add(request.body.readUtf8()) }
                request.path!!.contains("customer") -> MockResponse().setHeader("Content-Type", "application/json")
                    .setBody("""{"id":"c1","phones":{"mainMobilePhone":{"number":"4165550001"}}}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile(); segment = Segments.PERSONAL_BANKING })
        val activity = Robolectric.buildActivity(EditContactInformationActivity::class.java).setup().also { opened += it }.get()
        fun waitFor(done: () -> Boolean) { for (i in 0 until 3000) { shadowOf(Looper.getMainLooper()).idle(); if (done()) break; Thread.sleep(20) } }
        waitFor { activity.verificationViewModel.inputMobilePhone.value == "4165550001" }
        editTexts(shownFields(activity).single { it.model.label.toString() == app.getString(R.string.systemaccess_myprofile_title_mobile_phone) }).single().setText("4165550002")
        activity.findViewById<android.view.View>(R.id.positive).performClick()
        var dialog: com.norledex.cdi.fragments.SMSValidationFragment? = null
        waitFor { dialog = activity.supportFragmentManager.fragments.filterIsInstance<com.norledex.cdi.fragments.SMSValidationFragment>().firstOrNull(); dialog?.view != null }
        shadowOf(Looper.getMainLooper()).idle()
        val window = dialog!!.requireDialog().window!!.decorView
        // The dialog's header names it.
        assertTrue(views(window).filterIsInstance<TextView>().single { it.isShown && it.text.toString() == app.getString(R.string.sms_phone_update) }.height > 0)
        val pin = views(window).filterIsInstance<SimpleComponentView>().single { it.findViewById<TextView>(R.id.title).text.toString() == app.getString(R.string.profile_phone_pin_label) }
        assertTrue(pin.contentView.fingerTap())
        assertTrue(pin.contentView.onCheckIsTextEditor() && pin.contentView.hasFocus())
        pin.contentView.text = "1234"
        assertTrue(views(window).filterIsInstance<TextView>().single { it.isShown && it.text.toString() == app.getString(R.string.systemaccess_myprofile_edit_verification_contact_information_save_button) }.fingerTap())
        waitFor { activity.isFinishing }
        val sent = pins.poll()
        assertTrue(sent.toString(), sent.orEmpty().contains("1234"))
        assertEquals(4, puts)
        assertTrue(activity.isFinishing)
    }

    /** A small business signatory's home number is titled business phone: the page shows no second business phone field. */
    @Test
    fun smallBusinessSignatorySeesOneBusinessPhoneField() {
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile(); segment = Segments.SMALL_BUSINESS_SIGNATORY })
        val activity = Robolectric.buildActivity(EditContactInformationActivity::class.java).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(R.string.systemaccess_myprofile_title_business_phone, R.string.systemaccess_myprofile_title_mobile_phone).map { app.getString(it) },
            shownFields(activity).map { it.model.label.toString() })
    }

    private fun shownFields(activity: Activity): List<com.norledex.component.textfield.TextFieldComponent> =
        views(activity.window.decorView).filterIsInstance<com.norledex.component.textfield.TextFieldComponent>().filter { it.isShown }

    private fun views(view: android.view.View): List<android.view.View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun editTexts(view: android.view.View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
