package com.norledex.connect.contactus.fragment

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.norledex.app.R
import com.norledex.connect.contactus.ContactUsActivity
import com.norledex.ebanking.managers.FinancialAdvisorManager
import com.norledex.ebanking.models.external.FinancialAdvisorInformation
import com.norledex.ebanking.models.external.PersonalInfo
import com.norledex.ebanking.models.external.PhoneDto
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The advisor sheet, shown over contact us: it names the cached advisor and its close button dismisses it. */
@RunWith(RobolectricTestRunner::class)
class ManagedClientFinancialAdvisorBottomSheetFragmentTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val server = MockWebServer().apply { start() }

    @After
    fun stop() {
        opened.forEach { it.close() }
        FinancialAdvisorManager.flush()
        PendingRequests.get().flush()
        server.shutdown()
        stopKoin()
    }

    @Test
    fun sheetShowsTheCachedAdvisorAndCloses() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        FinancialAdvisorManager.setCache(
            FinancialAdvisorInformation("42", PersonalInfo("Ann", "Lee"), PhoneDto("4165550100", null)))
        val activity = Robolectric.buildActivity(ContactUsActivity::class.java,
            Intent("com.norledex.mobi.android.CONTACT_US").setComponent(ComponentName(app, ContactUsActivity::class.java)))
            .setup().also { opened += it }.get()

        val sheet = ManagedClientFinancialAdvisorBottomSheetFragment()
        sheet.show(activity.supportFragmentManager, "advisor")
        shadowOf(Looper.getMainLooper()).idle()

        val root = sheet.requireView()
        assertEquals("Ann Lee", root.findViewById<TextView>(R.id.contact_us_financial_advisor_name).text.toString())
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.bottom_sheet_drag_bar).visibility)

        root.findViewById<View>(R.id.contact_us_dialog_header_close_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("advisor"))
    }

    /** On a device with no dialer, as on a tablet, a tap on the advisor's number leaves the sheet open. */
    @Test
    fun numberTapWithoutADialerKeepsTheSheet() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", server.url("/").toString()).commit()
        FinancialAdvisorManager.setCache(
            FinancialAdvisorInformation("42", PersonalInfo("Ann", "Lee"), PhoneDto("4165550100", null)))
        val activity = Robolectric.buildActivity(ContactUsActivity::class.java,
            Intent("com.norledex.mobi.android.CONTACT_US").setComponent(ComponentName(app, ContactUsActivity::class.java)))
            .setup().also { opened += it }.get()
        val sheet = ManagedClientFinancialAdvisorBottomSheetFragment()
        sheet.show(activity.supportFragmentManager, "advisor")
        shadowOf(Looper.getMainLooper()).idle()

        shadowOf(app).checkActivities(true)
        sheet.requireView().findViewById<View>(R.id.contact_us_financial_advisor_phone).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("advisor"))
    }
}
