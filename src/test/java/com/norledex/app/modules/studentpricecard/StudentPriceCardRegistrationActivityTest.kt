package com.norledex.app.modules.studentpricecard

import android.app.Application
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.R
import com.norledex.app.modules.studentpricecard.fragments.StudentPriceCardNotEligibleFragment
import com.norledex.app.modules.studentpricecard.fragments.StudentPriceCardSystemErrorFragment
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import android.app.Activity
import android.content.Intent
import android.view.View
import com.norledex.app.modules.studentpricecard.fragments.StudentPriceCardTermsAndConditionsFragment
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.view.ViewGroup
import android.widget.TextView
import com.norledex.app.fingerTap
import com.norledex.app.modules.studentpricecard.fragments.StudentPriceCardAlreadyRegisteredFragment
import com.norledex.app.modules.studentpricecard.fragments.StudentPriceCardCancelConfirmationFragment
import org.robolectric.android.controller.ActivityController

/** Student price card registration: the screen asks the server whether the user is eligible and shows the page that answer leads to. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
class StudentPriceCardRegistrationActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private var registered = false
    private var eligibility: MockResponse = MockResponse().setResponseCode(404)
    /** Registration status and sign-on token calls answer as for a student not yet registered. */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                request.path!!.contains("studentPriceCardEligibility") -> eligibility
                request.path!!.contains("externalSiteRegistration") -> MockResponse().setBody("""{"externalSiteRegistration":{"siteId":"SPC","registered":$registered}}""")
                request.path!!.contains("generateToken") -> MockResponse().setBody("""{"z":"ott-1"}""")
                else -> MockResponse().setResponseCode(404)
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

    @Before
    fun signOn() {
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile() })
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        BANKING.getSessionInfo().setSessionToken("")
        server.shutdown()
        stopKoin()
    }

    /** The page the screen ends on, once the eligibility answer is in. Nothing in the app starts the screen yet: it opens as its own createIntent builds it. */
    private fun shownPage(): Fragment {
        val activity = Robolectric.buildActivity(StudentPriceCardRegistrationActivity::class.java, StudentPriceCardRegistrationActivity.createIntent(app)).setup().also { opened += it }.get()
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            activity.supportFragmentManager.findFragmentById(R.id.student_price_card_registration_container)?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no page shown")
    }

    /** The texts a page shows, as a user sees them. */
    private fun View.shownTexts(): List<TextView> = if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).shownTexts() }
        else listOfNotNull((this as? TextView)?.takeIf { it.isShown && it.height > 0 })

    private fun assertShows(page: Fragment, vararg words: Int) {
        val shown = page.requireView().shownTexts().map { it.text.toString() }
        words.map(page::getString).forEach { assertTrue("$it in $shown", it in shown) }
        assertTrue("no empty line in $shown", shown.none { it.isEmpty() })
    }

    @Test
    fun aStudentWhoIsNotEligibleIsToldSo() {
        eligibility = MockResponse().setHeader("Content-Type", "application/json").setBody("""{"id":"SPC","serviceEligible":false}""")
        val page = shownPage()
        assertTrue(page.toString(), page is StudentPriceCardNotEligibleFragment)
        assertShows(page, R.string.studentpricecard_not_eligible_page_title, R.string.studentpricecard_not_eligible_page_message)
    }

    @Test
    fun aFailedEligibilityCheckShowsTheSystemError() {
        val page = shownPage()
        assertTrue(page.toString(), page is StudentPriceCardSystemErrorFragment)
        assertShows(page, R.string.were_sorry_title, R.string.error_text)
    }

    @Test
    fun aRegisteredStudentIsToldSo() {
        registered = true
        eligibility = MockResponse().setHeader("Content-Type", "application/json").setBody("""{"id":"SPC","serviceEligible":true}""")
        val page = shownPage()
        assertTrue(page.toString(), page is StudentPriceCardAlreadyRegisteredFragment)
        assertShows(page, R.string.studentpricecard_already_registered_page_title, R.string.studentpricecard_already_registered_page_message)
    }

    /** Cancel on the terms asks whether to leave the registration, above its two answers. */
    @Test
    fun cancellingTheTermsAsksFirst() {
        eligibility = MockResponse().setHeader("Content-Type", "application/json").setBody("""{"id":"SPC","serviceEligible":true}""")
        val terms = shownPage()
        val cancel = terms.getString(R.string.studentpricecard_terms_and_conditions_button_cancel)
        assertTrue(terms.requireView().shownTexts().single { it.text.toString() == cancel }.fingerTap())
        val page = terms.requireActivity().supportFragmentManager.findFragmentById(R.id.student_price_card_registration_container)!!
        assertTrue(page.toString(), page is StudentPriceCardCancelConfirmationFragment)
        assertShows(page, R.string.studentpricecard_cancel_confirmation_page_title, R.string.studentpricecard_cancel_confirmation_page_button_cancel,
            R.string.studentpricecard_cancel_confirmation_page_button_ok)
    }

    /** With touch exploration on, the terms page takes the accessibility focus once it has loaded. */
    @Test
    fun theLoadedTermsTakeTheAccessibilityFocus() {
        eligibility = MockResponse().setHeader("Content-Type", "application/json").setBody("""{"id":"SPC","serviceEligible":true}""")
        val page = shownPage() as StudentPriceCardTermsAndConditionsFragment
        val accessibility = shadowOf(page.requireContext().getSystemService(android.view.accessibility.AccessibilityManager::class.java))
        accessibility.setEnabled(true)
        accessibility.setTouchExplorationEnabled(true)
        // The page finishes loading, as the web view tells its client.
        val web = page.contentBinding.studentPriceCardWebView
        shadowOf(web).webViewClient.onPageFinished(web, web.url)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue(accessibility.sentAccessibilityEvents.any {
            it.eventType == android.view.accessibility.AccessibilityEvent.TYPE_VIEW_FOCUSED && it.className == page.requireActivity().javaClass.name })
    }

    /** An eligible student who is not registered gets the terms; agreeing fetches a sign-on token and opens the registration site. */
    @Test
    fun anEligibleStudentAgreesToTheTermsAndGoesOnToRegister() {
        eligibility = MockResponse().setHeader("Content-Type", "application/json").setBody("""{"id":"SPC","serviceEligible":true}""")
        val page = shownPage()
        assertTrue(page.toString(), page is StudentPriceCardTermsAndConditionsFragment)
        page.requireView().findViewById<View>(R.id.positive).performClick()
        val activity = page.requireActivity()
        val deadline = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val site = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, site.action)
        assertTrue(site.dataString, site.dataString!!.startsWith(server.url("/").toString()) && site.dataString!!.contains("=ott-1"))
    }
}
