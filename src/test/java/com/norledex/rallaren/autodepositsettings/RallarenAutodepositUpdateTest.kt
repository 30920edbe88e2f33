/*
 * Drives the autodeposit settings activity end to end against a MockWebServer whose dispatcher
 * plays the registrations API. A GET of the collection returns whatever `listed` holds, while
 * POSTs to the collection and every call under an id are recorded in `updates`. Each test builds
 * the activity from its intent and uses idleUntil to wait for the view model or a fragment to
 * appear. It then triggers an action and waits for a toast or a navigation destination before
 * checking the recorded methods, paths and bodies. Teardown also clears the session, user and
 * cached accounts that the third test sets up.
 */
package com.norledex.rallaren.autodepositsettings

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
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

    /**
     * The one registration answered by the list and by every write; its id R1 is the path segment
     * that the update and delete tests expect.
     */
    private val registration = """{"id":"R1","emailAddress":"a@b.c","registrationStatus":"ACTIVE","registrationType":"EMAIL"}"""
    /**
     * The list body; when it is set empty, the GET returns an empty array.
     */
    private var listed = registration
    /**
     * Writes only, in arrival order; list GETs are not added, so assertions see only POST, PUT and
     * DELETE calls.
     */
    private val updates = mutableListOf<RecordedRequest>()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val json = MockResponse().setHeader("Content-Type", "application/json")
                return when {
                    // The query string is cut before matching, so a list call with parameters
                    // still lands here, e.g. GET .../directDepositRegistrations?x=1.
                    request.method == "GET" && request.path!!.substringBefore('?').endsWith("/directDepositRegistrations") ->
                        json.setBody("""{"directDepositRegistrations":[$listed]}""")
                    // A POST to the collection is a register call, used for both validation and
                    // add, and it is answered with the stored registration.
                    request.method == "POST" && request.path!!.substringBefore('?').endsWith("/directDepositRegistrations") -> {
                        updates.add(request); json.setBody(registration)
                    }
                    // Any path with a segment after the collection: PUT echoes the registration,
                    // DELETE returns an empty object, and any other method gets 404 but is still
                    // recorded.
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
    /**
     * Routes every API_OVERRIDES base URL to the mock server, committed synchronously before the
     * first request.
     */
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
        // Session and accounts live in process-wide objects; resetting them keeps the third test's
        // client and accounts out of later tests.
        BANKING.getSessionInfo().setSessionToken("")
        BANKING.getSessionInfo().setUser(null)
        AccountsManager.getInstance().flush()
        server.shutdown()
        stopKoin()
    }

    /**
     * Pumps the main looper every 20 ms until the condition holds or ten seconds pass. On timeout
     * it returns quietly, so the assertions that follow are what fail. The sleep lets responses
     * from the server's threads arrive between pumps.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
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
        // Waits for the list GET to fill the view model before the first registration is read.
        idleUntil { activity.model.registrations.value != null }
        // The registration is changed in place, so the object held in the view model's array
        // carries the new address as well.
        val edited = activity.model.registrations.value!![0].apply { emailAddress = "new@b.c" }

        // Called directly rather than through the edit screen; the toast is what marks the end of
        // the save.
        activity.updateAutodepositRegistrationRequest(edited)
        idleUntil { ShadowToast.getTextOfLatestToast() != null }

        // The validation and the update itself: both put the registration under its id.
        assertEquals(listOf("PUT", "PUT"), updates.map { it.method })
        // The message lists the recorded paths, so a failure shows where each call went.
        assertTrue(updates.map { it.path }.toString(), updates.all { it.path!!.substringBefore('?').endsWith("/directDepositRegistrations/R1") })
        // Only the first PUT body is read: the validation call already carries the new address.
        assertTrue(updates[0].body.readUtf8().contains("new@b.c"))
        assertEquals(app.getString(R.string.rallaren_autodeposit_settings_toast_saved), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anUnregisterConfirmedOnTheEditScreenDeletesTheRegistration() {
        val intent = Intent("com.norledex.mobi.android.E_TRANSFER_AUTODEPOSIT_SETTINGS")
            .setComponent(ComponentName(app.packageName, RallarenAutodepositSettingsActivity::class.java.name))
        val activity = Robolectric.buildActivity(RallarenAutodepositSettingsActivity::class.java, intent).setup().also { opened += it }.get()
        idleUntil { activity.model.registrations.value != null }
        // Opens the edit screen for the listed registration, then waits until the fragment's view
        // exists inside the nav host.
        activity.launchEditAutodeposit(activity.model.registrations.value!![0])
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        idleUntil { host.childFragmentManager.fragments.any { it is RallarenAutodepositSettingsEditAutodepositFragment && it.view != null } }
        val edit = host.childFragmentManager.fragments.filterIsInstance<RallarenAutodepositSettingsEditAutodepositFragment>().single()

        // Unregister, then Yes on the verification: the registration is deleted under its id and the client told.
        edit.requireView().findViewById<ButtonBar>(R.id.buttonbar).leftButtonView!!.performClick()
        // The button bar's left button (unregister) raises a verification dialog in the activity's
        // own fragment manager; the wait finds it by its positive button.
        idleUntil { activity.supportFragmentManager.fragments.any { it.view?.findViewById<View>(R.id.positive) != null } }
        // firstNotNullOf takes the first fragment whose view holds a positive button, which is the
        // verification's Yes.
        activity.supportFragmentManager.fragments.firstNotNullOf { it.view?.findViewById<View>(R.id.positive) }.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }

        // Exactly one call, the delete, with no validation request before it.
        assertEquals(listOf("DELETE"), updates.map { it.method })
        assertTrue(updates[0].path!!.substringBefore('?').endsWith("/directDepositRegistrations/R1"))
        assertEquals(app.getString(R.string.rallaren_autodeposit_settings_toast_unregistered_email), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aNewRegistrationIsSentWithTheAccountPickedOnItsScreen() {
        // No registration yet: the register screen opens; the client has two accounts that can take deposits.
        listed = ""
        // Session and user are set before the activity is built; the body check below expects the
        // profile's e-mail in the register request.
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply {
            customerInfo = UserProfile().apply { email = "client@example.com" }; segment = Segments.PERSONAL_BANKING
            entitlements = listOf(Entitlements.EMT_REGISTERED, Entitlements.EMT_RECEIVE)
        })
        // Feeds a canned accounts response through the request's success handler, so two deposit
        // accounts, a1 and a2, exist without any server call.
        FetchAccountsRequest(RequestName.FETCH_ACCOUNTS).onSuccessfulResponse(ByteArrayInputStream(("""{"accounts":[""" +
            listOf("a1", "a2").joinToString(",") { """{"id":"$it","number":"$it","currency":"CAD","balance":"10.00","capabilities":["EMT_FROM","EMT_TO"],"categorization":{"category":"DEPOSIT"}}""" } +
            """],"meta":{}}""").toByteArray()))
        val intent = Intent("com.norledex.mobi.android.E_TRANSFER_AUTODEPOSIT_SETTINGS")
            .setComponent(ComponentName(app.packageName, RallarenAutodepositSettingsActivity::class.java.name))
        val activity = Robolectric.buildActivity(RallarenAutodepositSettingsActivity::class.java, intent).setup().also { opened += it }.get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // With an empty list, the nav host lands on the register form; waiting for its view makes
        // contentBinding usable.
        idleUntil { host.childFragmentManager.fragments.any { it is RallarenAutodepositSettingsRegisterAutodepositFragment && it.view != null } }
        val form = host.childFragmentManager.fragments.filterIsInstance<RallarenAutodepositSettingsRegisterAutodepositFragment>().single()

        // Contact method: e-mail (the client's address); then the second account from the account picker.
        form.contentBinding.rallarenAutodepositSettingsRegisterContactMethod.performClick()
        idleUntil { host.childFragmentManager.fragments.any { it is RallarenRegisterContactMethodBottomSheetFragment && it.view != null } }
        val methods = host.childFragmentManager.fragments.filterIsInstance<RallarenRegisterContactMethodBottomSheetFragment>().single()
        // The e-mail row's first child picks e-mail. Back then dismisses the sheet, and the wait
        // holds until the form is the current destination again.
        methods.contentBinding.bottomSheetHubContactTypeEmail.getChildAt(0).performClick()
        methods.requireDialog().onBackPressed()
        idleUntil { host.navController.currentDestination?.id == R.id.rallarenAutodepositSettingsRegisterAutodepositFragment }
        form.contentBinding.rallarenAutodepositSettingsRegisterAutodepositClientAccount.performClick()
        idleUntil { host.childFragmentManager.fragments.any { it is RallarenAccountsBottomSheetFragment && it.view != null } }
        val sheet = host.childFragmentManager.fragments.filterIsInstance<RallarenAccountsBottomSheetFragment>().single()
        // Row index 1 is the second account, a2; the wait after it confirms that the view model
        // took it.
        sheet.onSlideUpRowPressed(sheet.requireView(), 1)
        idleUntil { form.viewModel.activeAccount.value?.id == "a2" }

        // Register: validated, then added, with the picked account; the confirmation opens.
        form.frameBinding.root.findViewById<ButtonBar>(R.id.buttonbar).rightButtonView!!.performClick()
        // Register is the right button of the form's bar (clicked above); the wait holds until
        // navigation reaches the confirmation screen.
        idleUntil { host.navController.currentDestination?.id == R.id.rallarenAutodepositSettingsRegisterAutodepositConfirmationFragment }
        // Two POSTs, validation then add; the first body must carry the picked account id and the
        // profile e-mail.
        assertEquals(listOf("POST", "POST"), updates.map { it.method })
        val body = updates[0].body.readUtf8()
        assertTrue(body, body.contains("\"accountId\":\"a2\"") && body.contains("client@example.com"))
        assertEquals(R.id.rallarenAutodepositSettingsRegisterAutodepositConfirmationFragment, host.navController.currentDestination?.id)
    }
}
