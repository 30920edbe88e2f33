package com.norledex.rallaren.autodepositsettings

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norledex.app.fingerTap
import org.robolectric.annotation.Config
import androidx.test.core.app.ApplicationProvider
import com.norledex.app.R
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.ebanking.types.Entitlements
import com.norledex.ebanking.types.Segments
import com.norledex.ebanking.requests.accounts.FetchAccountsRequest
import com.norledex.rallaren.autodepositsettings.fragments.RallarenAutodepositSettingsRegisterAutodepositFragment
import com.norledex.rallaren.bottomsheet.RallarenRegisterContactMethodBottomSheetFragment
import com.norledex.rallaren.bottomsheet.accounts.RallarenAccountsBottomSheetFragment
import androidx.navigation.fragment.NavHostFragment
import java.io.ByteArrayInputStream
import com.norledex.rallaren.autodepositsettings.fragments.RallarenAutodepositSettingsEditAutodepositFragment
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.framework.ui.views.ButtonBar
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
import org.robolectric.shadows.ShadowToast

/** Autodeposit settings: an edited registration is saved on the server (validated, then updated) and the screen says so. */
@RunWith(RobolectricTestRunner::class)
class RallarenAutodepositUpdateTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val registration = """{"id":"R1","emailAddress":"a@b.c","registrationStatus":"ACTIVE","registrationType":"EMAIL"}"""
    private var listed = registration
    private val updates = mutableListOf<RecordedRequest>()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val json = MockResponse().setHeader("Content-Type", "application/json")
                return when {
                    request.method == "GET" && request.path!!.substringBefore('?').endsWith("/directDepositRegistrations") ->
                        json.setBody("""{"directDepositRegistrations":[$listed]}""")
                    request.method == "POST" && request.path!!.substringBefore('?').endsWith("/directDepositRegistrations") -> {
                        updates.add(request); json.setBody(registration)
                    }
                    request.path!!.contains("directDepositRegistrations/") -> {
                        updates.add(request)
                        when (request.method) { "PUT" -> json.setBody(registration); "DELETE" -> json.setBody("{}"); else -> MockResponse().setResponseCode(404) }
                    }
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        start()
    }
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
        BANKING.getSessionInfo().setUser(null)
        AccountsManager.getInstance().flush()
        server.shutdown()
        stopKoin()
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun anEditedRegistrationIsPutAndSaved() {
        val intent = Intent("com.norledex.mobi.android.E_TRANSFER_AUTODEPOSIT_SETTINGS")
            .setComponent(ComponentName(app.packageName, RallarenAutodepositSettingsActivity::class.java.name))
        val activity = Robolectric.buildActivity(RallarenAutodepositSettingsActivity::class.java, intent).setup().also { opened += it }.get()
        idleUntil { activity.model.registrations.value != null }
        // The registrations' page shows its information message in words.
        val words = app.getString(R.string.rallaren_autodeposit_settings_manage_autodeposits_information_message)
        assertTrue(waitFor { find(activity.window.decorView, words)?.takeIf { it.isShown } } != null)
        val edited = activity.model.registrations.value!![0].apply { emailAddress = "new@b.c" }

        activity.updateAutodepositRegistrationRequest(edited)
        idleUntil { ShadowToast.getTextOfLatestToast() != null }

        // The validation and the update itself: both put the registration under its id.
        assertEquals(listOf("PUT", "PUT"), updates.map { it.method })
        assertTrue(updates.map { it.path }.toString(), updates.all { it.path!!.substringBefore('?').endsWith("/directDepositRegistrations/R1") })
        assertTrue(updates[0].body.readUtf8().contains("new@b.c"))
        assertEquals(app.getString(R.string.rallaren_autodeposit_settings_toast_saved), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anUnregisterConfirmedOnTheEditScreenDeletesTheRegistration() {
        val intent = Intent("com.norledex.mobi.android.E_TRANSFER_AUTODEPOSIT_SETTINGS")
            .setComponent(ComponentName(app.packageName, RallarenAutodepositSettingsActivity::class.java.name))
        val activity = Robolectric.buildActivity(RallarenAutodepositSettingsActivity::class.java, intent).setup().also { opened += it }.get()
        idleUntil { activity.model.registrations.value != null }
        activity.launchEditAutodeposit(activity.model.registrations.value!![0])
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        idleUntil { host.childFragmentManager.fragments.any { it is RallarenAutodepositSettingsEditAutodepositFragment && it.view != null } }
        val edit = host.childFragmentManager.fragments.filterIsInstance<RallarenAutodepositSettingsEditAutodepositFragment>().single()
        // Its name, contact method and account rows show their labels.
        listOf(R.string.rallaren_remittance_info_label_name, R.string.rallaren_autodeposit_settings_registration_contact_method_title, R.string.label_to_account)
            .forEach { assertTrue(app.getString(it), waitFor { find(edit.requireView(), app.getString(it))?.takeIf { v -> v.isShown } } != null) }

        // Unregister, then Yes on the verification: the registration is deleted under its id and the client told.
        edit.requireView().findViewById<ButtonBar>(R.id.buttonbar).leftButtonView!!.performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it.view?.findViewById<View>(R.id.positive) != null } }
        activity.supportFragmentManager.fragments.firstNotNullOf { it.view?.findViewById<View>(R.id.positive) }.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }

        assertEquals(listOf("DELETE"), updates.map { it.method })
        assertTrue(updates[0].path!!.substringBefore('?').endsWith("/directDepositRegistrations/R1"))
        assertEquals(app.getString(R.string.rallaren_autodeposit_settings_toast_unregistered_email), ShadowToast.getTextOfLatestToast())
    }

    private fun <T> waitFor(what: () -> T?): T? = what() ?: run { idleUntil { what() != null }; what() }

    private fun reach(host: NavHostFragment, id: Int): Int? = waitFor { host.navController.currentDestination?.id?.takeIf { it == id } }

    /** Scrolls the control into its screen, as a user does, and taps it with a finger. */
    private fun tap(v: View): Boolean {
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        return v.fingerTap()
    }

    /** The view of the sheet of type [T] once it is shown as a bottom sheet, the mode its graph gives it. */
    private inline fun <reified T : DialogFragment> sheet(host: NavHostFragment): View? =
        waitFor { host.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.takeIf { it.dialog is BottomSheetDialog }?.view }

    private fun find(v: View, text: String): View? = if ((v as? TextView)?.text?.contains(text) == true) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun aNewRegistrationIsSentWithTheAccountPickedOnItsScreen() {
        // No registration yet: the register screen opens; the client has two accounts that can take deposits.
        listed = ""
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply {
            customerInfo = UserProfile().apply { email = "client@example.com" }; segment = Segments.PERSONAL_BANKING
            entitlements = listOf(Entitlements.EMT_REGISTERED, Entitlements.EMT_RECEIVE)
        })
        FetchAccountsRequest(RequestName.FETCH_ACCOUNTS).onSuccessfulResponse(ByteArrayInputStream(("""{"accounts":[""" +
            listOf("a1", "a2").joinToString(",") { """{"id":"$it","number":"$it","currency":"CAD","balance":"10.00","capabilities":["EMT_FROM","EMT_TO"],"categorization":{"category":"DEPOSIT"}}""" } +
            """],"meta":{}}""").toByteArray()))
        val intent = Intent("com.norledex.mobi.android.E_TRANSFER_AUTODEPOSIT_SETTINGS")
            .setComponent(ComponentName(app.packageName, RallarenAutodepositSettingsActivity::class.java.name))
        val activity = Robolectric.buildActivity(RallarenAutodepositSettingsActivity::class.java, intent).setup().also { opened += it }.get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idleUntil { host.childFragmentManager.fragments.any { it is RallarenAutodepositSettingsRegisterAutodepositFragment && it.view != null } }
        val form = host.childFragmentManager.fragments.filterIsInstance<RallarenAutodepositSettingsRegisterAutodepositFragment>().single()
        assertTrue(find(form.requireView(), app.getString(R.string.rallaren_autodeposit_settings_register_autodeposit_information_message))!!.isShown)
        // The contact method (label and hint), the account and the name show with their labels; neither the e-mail nor the phone field before a method is picked.
        val shown = { words: Int -> find(form.requireView(), app.getString(words))?.isShown == true }
        listOf(R.string.rallaren_autodeposit_settings_registration_contact_method_title, R.string.rallaren_autodeposit_settings_registration_contact_method_hint,
            R.string.label_to_account, R.string.rallaren_remittance_info_label_name).forEach { assertTrue(app.getString(it), shown(it)) }
        assertFalse(shown(R.string.rallaren_remittance_info_label_email_address) || shown(R.string.rallaren_remittance_info_label_mobile_phone_number))

        // A finger on the contact method opens its sheet; e-mail (the client's address) is picked and the sheet closes.
        assertTrue(tap(form.contentBinding.rallarenAutodepositSettingsRegisterContactMethod))
        val methods = sheet<RallarenRegisterContactMethodBottomSheetFragment>(host)!!
        assertTrue(tap(find(methods, app.getString(R.string.rallaren_autodeposit_settings_registration_contact_method_bottomsheet_type_email))!!))
        assertEquals(R.id.rallarenAutodepositSettingsRegisterAutodepositFragment, reach(host, R.id.rallarenAutodepositSettingsRegisterAutodepositFragment))
        // A finger on the account opens the accounts sheet, which lists both accounts; the second is picked and the sheet closes.
        assertTrue(tap(form.contentBinding.rallarenAutodepositSettingsRegisterAutodepositClientAccount))
        val accounts = sheet<RallarenAccountsBottomSheetFragment>(host)!!
        assertTrue(tap(waitFor { find(accounts, "a2") }!!))
        assertEquals(R.id.rallarenAutodepositSettingsRegisterAutodepositFragment, reach(host, R.id.rallarenAutodepositSettingsRegisterAutodepositFragment))
        assertEquals("a2", waitFor { form.viewModel.activeAccount.value?.id?.takeIf { it == "a2" } })
        // With the method and the account picked, the e-mail field shows, and the phone field still does not.
        assertTrue(shown(R.string.rallaren_remittance_info_label_email_address) && !shown(R.string.rallaren_remittance_info_label_mobile_phone_number))

        // Register: validated, then added, with the contact method and the picked account; the confirmation opens.
        assertTrue(tap(form.frameBinding.root.findViewById<ButtonBar>(R.id.buttonbar).rightButtonView!!))
        reach(host, R.id.rallarenAutodepositSettingsRegisterAutodepositConfirmationFragment)
        assertEquals(listOf("POST", "POST"), updates.map { it.method })
        val body = updates[0].body.readUtf8()
        assertTrue(body, body.contains("\"accountId\":\"a2\"") && body.contains("client@example.com") && body.contains("\"registrationType\":\"EMAIL\""))
        assertEquals(R.id.rallarenAutodepositSettingsRegisterAutodepositConfirmationFragment, host.navController.currentDestination?.id)
    }
}
