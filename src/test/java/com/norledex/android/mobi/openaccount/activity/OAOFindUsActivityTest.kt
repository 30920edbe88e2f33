package com.norledex.android.mobi.openaccount.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.shared.mobile.banking.openaccount.components.BranchNavigationFragment
import app.shared.mobile.banking.openaccount.headless.OpenAccountHeadlessFragment
import com.google.gson.Gson
import com.norledex.android.mobi.openaccount.R
import com.norledex.ebanking.models.BranchLocation
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.concurrent.TimeUnit

/**
 * The home-branch finder of the open-account form, opened as BaseDynamicFormActivity opens it (a search hint, the
 * search to run): the branch search with the form's hint, the choose button and no filter tab.
 */
@RunWith(RobolectricTestRunner::class)
class OAOFindUsActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val server = MockWebServer().apply { start() }
    private lateinit var activity: OAOFindUsActivity

    @Before
    fun open() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", server.url("/").toString()).commit()
        val intent = Intent(app, OAOFindUsActivity::class.java).putExtra("query_hint", "Postal code of your branch")
            .putExtra("SEARCH_PARAMETER", "M5J").putExtra("SEARCH_PARAMETER_SUBMIT", true)
        activity = Robolectric.buildActivity(OAOFindUsActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        server.shutdown()
        stopKoin()
    }

    @Test
    fun branchSearchShowsTheFormsHint() {
        assertEquals("Postal code of your branch", activity.searchHeader.searchView.searchView.queryHint.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tab_filter).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.panel_bar).visibility)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(OpenAccountHeadlessFragment.TAG))
    }

    /** Only branches that stay open are offered as a home branch. */
    @Test
    fun closingBranchesAreLeftOut() {
        val branches = listOf(BranchLocation.BranchState.OPEN, BranchLocation.BranchState.PERMANENT_CLOSURE,
            BranchLocation.BranchState.TEMPORARY_CLOSURE, BranchLocation.BranchState.OPEN)
            .mapIndexed { i, state -> BranchLocation().apply { setBranchFutureState(state); transitNumber = "0000$i" } }
        activity.onBranchesLoaded(null, ArrayList(branches))
        assertEquals(listOf("00000", "00003"), activity.branchLocations.map { it.transitNumber })
    }

    /** The chosen branch's details open over the finder, with the booking button that the find-us rules drive; continue returns the branch. */
    @Test
    fun chosenBranchOpensItsDetails() {
        activity.selectedBranchLocation = Gson().fromJson("""{"transitNumber":"00042","transitDesignation":"Main","locationType":"BRANCH",
            "address":{"streetName":"1 Main St","city":"Toronto","stateOrProvince":"ON","zipOrPostal":"M5J 1A1"},
            "listOfBranchTime":[],"branchTellerHours":[],"branchContactList":[],"languages":[]}""", BranchLocation::class.java)
        activity.showBranchDetails()
        shadowOf(Looper.getMainLooper()).idle()
        val details = activity.supportFragmentManager.fragments.filterIsInstance<BranchNavigationFragment>().single()
        assertEquals("00042", details.branchLocation.transitNumber)
        assertNotNull(details.requireView().findViewById<View>(R.id.contact_us_details_osab_container).findViewById<View>(R.id.contact_us_details_osab_book))

        // Continue picks the shown branch and returns it to the form.
        details.requireView().findViewById<View>(R.id.positive).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("00042", (shadowOf(activity).resultIntent.getSerializableExtra("SELECTED_BR_LOCATION") as BranchLocation).transitNumber)
    }

    /** The branch search asks the server for branches alone: one location type, named once. */
    @Test
    fun branchSearchAsksForBranchesOnce() {
        ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("placeablesBaseUrl", server.url("/").toString().removeSuffix("/")).commit()
        server.enqueue(MockResponse().setBody("""{"results":{"pageCount":1,"resultCount":0,"results":[]}}"""))
        activity.searchHeader.searchView.setQuery("M5J", true)
        var request = server.takeRequest(10, TimeUnit.MILLISECONDS)
        for (i in 0 until 300) { if (request != null) break; shadowOf(Looper.getMainLooper()).idle(); request = server.takeRequest(30, TimeUnit.MILLISECONDS) }
        assertEquals("locationTypeFilter-_-Branch", request!!.requestUrl!!.queryParameter("filters"))
    }
}
