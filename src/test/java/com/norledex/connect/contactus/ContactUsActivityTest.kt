package com.norledex.connect.contactus

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.norledex.app.R
import com.norledex.app.fingerTap
import com.norledex.component.textfield.TextFieldComponent
import com.norledex.connect.contactus.fragment.ContactUsCategoriesBottomSheetFragment
import com.norledex.connect.findus.FindUsActivity
import com.norledex.ebanking.managers.ContactUsCategoriesManager
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.MockWebServer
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
import org.robolectric.annotation.Config

/** Contact us: its launcher action opens the details page: categories and their numbers, book a meeting, find us. */
@RunWith(RobolectricTestRunner::class)
class ContactUsActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val server = MockWebServer().apply { start() }

    @After
    fun stop() {
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        server.shutdown()
        ContactUsCategoriesManager.flush()
        stopKoin()
    }

    private fun open(): ContactUsActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        val intent = Intent("com.norledex.mobi.android.CONTACT_US")
        val resolved = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(ContactUsActivity::class.java.name, resolved.name)
        val activity = Robolectric.buildActivity(ContactUsActivity::class.java,
            intent.setComponent(ComponentName(app, resolved.name))).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun find(v: View, text: String): View? = if ((v as? TextView)?.text?.contains(text) == true) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    private fun <T> waitFor(what: () -> T?): T? {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(30)
        }
        return null
    }

    /** Select a category (a finger on the row, found by its words): the categories are fetched and listed under the sheet's heading; a finger on the second one shows its numbers, and the call icon dials its number. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun aChosenCategoryShowsItsNumberWhichTheCallIconDials() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = if (request.path!!.endsWith("/contact/us/categories")) MockResponse().setBody(
                """[{"category":{"en":"Banking","fr":"Banque"},"details":[{"type":"phone","label":{"en":"Call us","fr":"Appelez"},"number":{"en":"1-800-555-0199","fr":"1-800-555-0199"}}]},""" +
                    """{"category":{"en":"Cards","fr":"Cartes"},"details":[{"type":"header","label":{"en":"Lost card","fr":"Carte perdue"}},""" +
                    """{"type":"phone","label":{"en":"Call us","fr":"Appelez"},"number":{"en":"1-800-555-0100","fr":"1-800-555-0100"}}]}]""")
            else MockResponse().setResponseCode(404)
        }
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The device has a dialer.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_DIAL),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "dialer"; name = "Dialer" } })
        val activity = open()

        assertTrue(find(activity.window.decorView, app.getString(R.string.contactus_details_select_category))!!.fingerTap())
        val request = waitFor { server.takeRequest(10, TimeUnit.MILLISECONDS)?.takeIf { it.path!!.endsWith("/contact/us/categories") } }
            ?: error("no categories request")
        assertEquals("GET", request.method)
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val sheet = waitFor { host.childFragmentManager.fragments.filterIsInstance<ContactUsCategoriesBottomSheetFragment>().firstOrNull()?.takeIf { it.view != null } }!!
        // The sheet is headed by the words of its choice.
        assertTrue(find(sheet.requireView(), app.getString(R.string.contactus_details_select_category))?.isShown == true)
        val categories = sheet.requireView().findViewById<RecyclerView>(R.id.contact_us_category_bottom_sheet_recycler_view)
        assertTrue(waitFor { categories.findViewHolderForAdapterPosition(1) }!!.itemView.fingerTap())

        val details = activity.findViewById<RecyclerView>(R.id.recycler)
        val phone = waitFor { (0 until details.childCount).map { details.getChildAt(it) }.filterIsInstance<TextFieldComponent>().firstOrNull() }!!
        phone.actionIcon.performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:1-800-555-0100", dial.data.toString())
    }

    /** Book a meeting opens the meeting scheduler on the booking of a signed-off client, whose meeting section shows its words and no advisor lines. */
    @Test
    fun bookAMeetingOpensTheScheduler() {
        val activity = open()
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(find(activity.window.decorView, app.getString(R.string.contact_us_osab_subheader))?.isShown == true)
        assertTrue(listOf(R.id.contact_us_financial_advisor_name, R.id.contact_us_financial_advisor_phone).none { activity.findViewById<View>(it).isShown })
        activity.findViewById<View>(R.id.contact_us_details_osab_book).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.norledex.mobi.android.MEETING_SCHEDULER", next?.action)
        assertEquals("FenmeRia(isBookAMeeting=true, itrcCode=U1:22)", next!!.getSerializableExtra("ARG_LAUNCH").toString())
    }

    /** Find us opens the branch finder. */
    @Test
    fun findUsOpensTheBranchFinder() {
        val activity = open()
        activity.findViewById<View>(R.id.contact_us_details_find_us).performClick()
        assertEquals(FindUsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
