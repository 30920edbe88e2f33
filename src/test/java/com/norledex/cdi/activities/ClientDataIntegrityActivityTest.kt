package com.norledex.cdi.activities

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import androidx.recyclerview.widget.RecyclerView
import com.norledex.cdi.R
import com.norledex.app.fingerTap
import com.norledex.cdi.fragments.AlternateAddressFragment
import com.norledex.cdi.fragments.ClientDataIntegrityDetailsFragment
import com.norledex.cdi.fragments.EditAddressValidationFragment
import com.norledex.component.button.ButtonComponent
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.framework.views.component.SimpleComponentView
import com.norledex.welcome.integration.WELCOME
import java.util.concurrent.TimeUnit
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Client data check after sign-on: the screen the welcome integration opens fetches the client and shows the details to confirm. */
@RunWith(RobolectricTestRunner::class)
class ClientDataIntegrityActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    /** The server may allow the client to defer the check (GET cdi); saving and deferring succeed. */
    private var deferAllowed = false
    /** The server's suggestions for the typed home address. */
    private var suggestions = "[]"
    /** The server refuses to save the client without their other home address. */
    private var otherAddressRequired = false
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val json = MockResponse().setHeader("Content-Type", "application/json")
                val path = request.path!!.substringBefore('?')
                return when {
                    request.method == "GET" && path.endsWith("/customers") -> json.setBody(
                        """{"id":"c1","employment":{"occupationCode":"0001"},"addresses":{"mainHomeAddress":{"street":"1 Main St","city":"Toronto","province":"ON","postalCode":"M5V1A1"}}}""")
                    request.method == "GET" && path.endsWith("/cdi") -> json.setBody("""{"deferAllowed":$deferAllowed}""")
                    otherAddressRequired && request.method == "PUT" && path.endsWith("/customers") && "validate" !in request.path!! -> json.setResponseCode(422)
                        .setBody("""{"problems":[{"_type":"BusinessError","code":"5829","index":0}]}""")
                    request.method == "PUT" && (path.endsWith("/customers") || path.endsWith("/cdi")) -> json.setBody("{}")
                    request.method == "POST" && path.endsWith("/matchAddress") -> json.setBody(suggestions)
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
        BANKING.getSessionInfo().setCardProfile(null)
        server.shutdown()
        stopKoin()
    }

    /** Signs on, opens the screen as the welcome integration does and waits for the details panel. */
    private fun openDetails(): ClientDataIntegrityActivity {
        // Requests that earlier tests left open would hold back this screen's requests of the same codes.
        PendingRequests.get().flush()
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile() })
        BANKING.getSessionInfo().setCardProfile(CardProfile().apply { generateId() })

        val activity = Robolectric.buildActivity(ClientDataIntegrityActivity::class.java,
            WELCOME.getIntegration().getClientDataIntegrityIntent(app)).setup().also { opened += it }.get()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.panelManipulator.visibleFragment != null && activity.profileViewModel.customer != null) break
            Thread.sleep(30)
        }
        // The details panel is shown again by each of the client's answers (fields, deferral): wait until all are handled.
        await { server.requestCount >= 4 && PendingRequests.get().tasksByCode.isEmpty() && (activity.panelManipulator.visibleFragment as? ClientDataIntegrityDetailsFragment)?.isResumed == true }
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30) }
        return activity
    }

    /** Runs the main looper until [done] holds. */
    private fun await(done: () -> Boolean) {
        for (i in 0 until 100) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(30) }
    }

    private fun requests() = generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }
        .map { it.method + " " + it.path!!.substringBefore('?').substringAfterLast('/') }.toList()

    @Test
    fun signedOnClientSeesTheDetailsToConfirm() {
        val activity = openDetails()

        assertFalse(activity.isFinishing)
        assertTrue(activity.panelManipulator.visibleFragment.toString(), activity.panelManipulator.visibleFragment is ClientDataIntegrityDetailsFragment)
        // The server allows no deferral: the details say that the check cannot be skipped.
        val noSkip = find(activity.window.decorView, app.getString(R.string.clientdataintegrity_details_message_no_skip))
        assertTrue(noSkip != null && noSkip.isShown && noSkip.height > 0)
        // The details' messages show their words, the e-mail message without a stray placeholder.
        for (words in listOf(R.string.clientdataintegrity_details_general_message, R.string.clientdataintegrity_details_contact_details_subheader,
                R.string.clientdataintegrity_details_employment_details_message))
            assertTrue(find(activity.window.decorView, app.getString(words))?.isShown == true)
        assertTrue(find(activity.window.decorView, "%1\$s") == null)
    }

    private fun find(v: View, text: String): View? = if ((v as? TextView)?.text?.contains(text) == true) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    /** Continue validates the client, matches the home address and, with no other suggestion, saves the client and closes. */
    @Test
    fun confirmedDetailsAreSavedAndTheScreenCloses() {
        val activity = openDetails()
        val details = activity.panelManipulator.visibleFragment as ClientDataIntegrityDetailsFragment
        details.frameBinding.executePendingBindings()

        // The button component takes clicks on its inner button view.
        (details.frameBinding.buttonbar.rightButtonView as ButtonComponent).buttonView.performClick()
        await { activity.isFinishing }

        assertEquals(listOf("PUT customers", "POST matchAddress", "PUT customers"),
            requests().filter { it.startsWith("PUT") || it.startsWith("POST") })
        assertTrue(activity.isFinishing)
    }

    /** Where the server suggests another form of the home address, the client picks it and the customer is saved with it. */
    @Test
    fun suggestedAddressIsChosenAndSaved() {
        suggestions = """[{"street":"1 MAIN ST W","city":"TORONTO","province":"ON","postalCode":"M5V 1A1"}]"""
        val activity = openDetails()
        val details = activity.panelManipulator.visibleFragment as ClientDataIntegrityDetailsFragment
        details.frameBinding.executePendingBindings()
        (details.frameBinding.buttonbar.rightButtonView as ButtonComponent).buttonView.performClick()
        await { (activity.panelManipulator.visibleFragment as? EditAddressValidationFragment)?.isResumed == true }
        val validation = activity.panelManipulator.visibleFragment as EditAddressValidationFragment
        validation.headerBinding.executePendingBindings()
        validation.validationBinding.executePendingBindings()
        shadowOf(Looper.getMainLooper()).idle()

        // Row 1 is the server's suggestion (row 0 the address as typed).
        val list = validation.requireView().findViewById<RecyclerView>(R.id.edit_address_validation_address_list)
        // Each row fills the list's height: scroll to the suggestion, then lay the list out.
        list.scrollToPosition(1)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.component).performClick()
        validation.headerBinding.buttonbar.rightButtonView!!.performClick()
        await { activity.isFinishing }

        val saves = generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }.filter { it.method == "PUT" }.toList()
        val saved = saves.last().body.readUtf8()
        assertTrue(saved, saved.contains("1 MAIN ST W"))
        assertEquals(app.getString(R.string.clientdataintegrity_details_message_information_updated), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    /** Where the server needs the client's other home address, Continue opens the alternate address page, which names each of its fields. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun requiredOtherAddressIsAskedFor() {
        otherAddressRequired = true
        val activity = openDetails()
        val details = activity.panelManipulator.visibleFragment as ClientDataIntegrityDetailsFragment
        details.frameBinding.executePendingBindings()
        assertTrue((details.frameBinding.buttonbar.rightButtonView as ButtonComponent).buttonView.fingerTap())
        await { (activity.panelManipulator.visibleFragment as? AlternateAddressFragment)?.isResumed == true }

        val page = (activity.panelManipulator.visibleFragment as AlternateAddressFragment).requireView()
        for (label in listOf(R.string.heading_street, R.string.heading_city, R.string.heading_province, R.string.heading_postalcode))
            assertTrue(app.getString(label), find(page, app.getString(label))?.isShown == true)

        // The client types the other address into the fields named by their labels and taps Continue: the save sends it.
        for ((label, typed) in listOf(R.string.heading_street to "9 Lake Rd", R.string.heading_city to "Ottawa", R.string.heading_postalcode to "K1A0B1")) {
            var field: View = find(page, app.getString(label))!!
            while (field !is SimpleComponentView) field = field.parent as View
            (field.contentView as EditText).setText(typed)
        }
        requests()
        val before = server.requestCount
        val header = (activity.panelManipulator.visibleFragment as AlternateAddressFragment).headerBinding
        assertTrue(header.buttonbar.rightButtonView!!.fingerTap())
        await { server.requestCount >= before + 2 && PendingRequests.get().tasksByCode.isEmpty() }
        val saved = generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }.filter { it.method == "PUT" }.last().body.readUtf8()
        for (typed in listOf("9 Lake Rd", "Ottawa", "K1A0B1")) assertTrue(saved, saved.contains(typed))
    }

    /** Where the server allows deferring, Skip defers the check and closes the screen. */
    @Test
    fun skippedDetailsAreDeferred() {
        deferAllowed = true
        val activity = openDetails()
        val details = activity.panelManipulator.visibleFragment as ClientDataIntegrityDetailsFragment

        details.frameBinding.buttonbar.leftButtonView!!.performClick()
        await { activity.isFinishing }

        assertTrue(activity.isFinishing)
        assertTrue(requests().contains("PUT cdi"))
    }
}
