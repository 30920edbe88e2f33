package com.norledex.connect.findus

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.MockWebServer
import android.view.View
import android.view.ViewGroup
import android.graphics.Rect
import android.widget.CheckBox
import android.widget.TextView
import com.norledex.app.fingerTap
import org.robolectric.annotation.Config
import com.norledex.connect.R
import com.norledex.connect.findus.fragments.BranchDetailsAdvisorListFragment
import com.norledex.connect.findus.fragments.BranchDetailsFragment
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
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
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.norledex.framework.tools.LocationClientProvider
import java.lang.reflect.Proxy

/** Find us: its launcher action opens the map screen with its map, list and filter panels, and the map asks for the location permission. */
@RunWith(RobolectricTestRunner::class)
class FindUsActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val server = MockWebServer().apply { start() }

    /** The one fused location client of the map screens (Play services, which the test machine lacks). */
    private val fusedClient = LocationClientProvider::class.java.getDeclaredField("fusedClient").apply { isAccessible = true }

    @After
    fun stop() {
        opened.forEach { it.close() }
        fusedClient.set(null, null)
        PendingRequests.get().flush()
        server.shutdown()
        stopKoin()
    }

    @Test
    fun findUsActionOpensTheMapAndAsksForLocation() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", server.url("/").toString()).commit()
        val intent = Intent("com.norledex.mobi.android.FIND_US")
        val resolved = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(FindUsActivity::class.java.name, resolved.name)

        val activity = Robolectric.buildActivity(FindUsActivity::class.java, intent.setComponent(ComponentName(app, resolved.name))).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.mapFragment.isAdded && activity.listFragment.isAdded && activity.searchFragment.isAdded)
        val asked = shadowOf(app).nextStartedActivity
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, asked.action)
        assertTrue(asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
            .any { it == Manifest.permission.ACCESS_FINE_LOCATION || it == Manifest.permission.ACCESS_COARSE_LOCATION })
    }

    /** A searched place lists the server's branches in the list opened from the map; a chosen branch opens its details, whose Contact and Features tabs
     *  each show their own sections, and whose rows give directions and dial it; its mortgage advisors row opens the advisors over the details, each line
     *  named by its words and none blank; back closes each. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun aSearchedBranchOpensItsDetailsWithDirectionsAndCall() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("placeablesBaseUrl", server.url("/").toString().removeSuffix("/")).commit()
        server.enqueue(MockResponse().setBody("""{"results":{"pageCount":1,"resultCount":1,"results":[{"id":"b1","LOCATION_TYPE":"Branch",
            "LOCATION_ICON":"branch","TRANSIT_DESIGNATION":"King and Bay","STREET1":"100 King St","city":"Toronto","state":"ON","postal":"M5X 1A1",
            "latitude":43.65,"longitude":-79.38,"distance":"1.5","PHONE":"416-555-0100","LANGUAGES":"ENG","HAS_MORTGAGE_ADVISOR":"Y",
            "MORTGAGE_ADVISORS":"Anna;Lee;anna@example.com;416-555-0111"}]}}"""))
        val activity = Robolectric.buildActivity(FindUsActivity::class.java, Intent(app, FindUsActivity::class.java)).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val viewList = activity.findViewById<ViewGroup>(R.id.panel_bar).findViewById<TextView>(R.id.negative)
        assertEquals(app.getString(R.string.findus_branch_button_view_list), viewList.text.toString())
        assertTrue(viewList.fingerTap())

        activity.searchHeader.searchView.setQuery("King St", true)
        var request = server.takeRequest(10, TimeUnit.MILLISECONDS)
        for (i in 0 until 300) { if (request != null) break; shadowOf(Looper.getMainLooper()).idle(); request = server.takeRequest(30, TimeUnit.MILLISECONDS) }
        assertEquals("GET", request!!.method)
        assertTrue(request.path, request.path!!.startsWith("/search/branch/location?") && "q=King+St" in request.path!!)
        val list = activity.listFragment.branchListView
        for (i in 0 until 200) { shadowOf(Looper.getMainLooper()).idle(); if (list.adapter.count > 1) break; Thread.sleep(20) }
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        shadowOf(Looper.getMainLooper()).idle()

        val details = activity.supportFragmentManager.findFragmentByTag(BranchDetailsFragment::class.java.name)!!.requireView()
        // The details lie over the list: their page hides it with a background of its own.
        assertTrue((details as ViewGroup).getChildAt(0).background != null)
        // Each section shows its heading with its rows, and a section without rows is hidden with its heading.
        fun shows(words: Int, root: View = details): Boolean = generateSequence(listOf(root)) { level -> level.filterIsInstance<ViewGroup>()
            .flatMap { g -> (0 until g.childCount).map { g.getChildAt(it) } }.takeIf { it.isNotEmpty() } }
            .flatten().any { it is TextView && it.text.toString() == app.getString(words) && it.isShown }
        // The Contact tab shows the contact rows and advisors, the Features tab by finger the languages; an open branch shows no closure line.
        val contact = listOf(R.string.findus_branchdetails_header_contact_information, R.string.findus_branchdetails_button_mortgage_advisors)
        assertTrue(contact.all { shows(it) } && !shows(R.string.findus_branchdetails_header_languages) && !details.findViewById<View>(R.id.closure_message).isShown)
        val tabs = details.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)
        for (tab in listOf(1, 0)) { assertTrue(tabs.getTabAt(tab)!!.view.fingerTap()); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            assertEquals(tab == 1, shows(R.string.findus_branchdetails_header_languages) && contact.none { shows(it) }) }
        assertTrue(contact.all { shows(it) } && !shows(R.string.findus_branchdetails_header_services))
        details.findViewById<View>(R.id.get_directions_button).performClick()
        assertEquals("http://maps.google.com/maps?daddr=43.65,-79.38", shadowOf(activity).nextStartedActivity.dataString)
        val rows = details.findViewById<ViewGroup>(R.id.contact_info_content)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { it.hasOnClickListeners() }.performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:416-555-0100", dial.dataString)
        val mortgage = details.findViewById<View>(R.id.button_mortgage_advisors)
        mortgage.requestRectangleOnScreen(Rect(0, 0, mortgage.width, mortgage.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(mortgage.fingerTap())
        val advisors = activity.supportFragmentManager.findFragmentByTag(BranchDetailsAdvisorListFragment::class.java.name)!!.requireView()
        assertTrue((advisors as ViewGroup).getChildAt(0).background != null)
        assertTrue(listOf(R.string.findus_branchdetails_label_advisor_name, R.string.findus_branchdetails_label_phone,
            R.string.findus_branchdetails_label_email).all { shows(it, advisors) })
        // Each row shown reads words: no blank row.
        assertTrue(generateSequence(listOf<View>(advisors)) { l -> l.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map { g.getChildAt(it) } }.takeIf { it.isNotEmpty() } }
            .flatten().filterIsInstance<com.norledex.framework.views.component.SimpleComponentView>().filter { it.isShown }.all { it.contentView.text.isNotEmpty() })
        // Back closes the advisors, then the details, over the list.
        val fragments = activity.supportFragmentManager
        activity.onBackPressed(); shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragments.findFragmentByTag(BranchDetailsAdvisorListFragment::class.java.name) == null && fragments.findFragmentByTag(BranchDetailsFragment::class.java.name) != null)
        activity.onBackPressed(); shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragments.findFragmentByTag(BranchDetailsFragment::class.java.name) == null && activity.listFragment.isVisible)
    }

    /** Near me: the user allows the location the map asks for; the device's first fix asks for the branches around it, and the list shows them. */
    @Test
    fun theDevicesLocationListsTheBranchesAroundIt() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("placeablesBaseUrl", server.url("/").toString().removeSuffix("/")).commit()
        server.enqueue(MockResponse().setBody("""{"results":{"pageCount":1,"resultCount":1,"results":[{"id":"b1","LOCATION_TYPE":"Branch",
            "LOCATION_ICON":"branch","TRANSIT_DESIGNATION":"King and Bay","STREET1":"100 King St","city":"Toronto","state":"ON","postal":"M5X 1A1",
            "latitude":43.65,"longitude":-79.38,"distance":"0.2","PHONE":"416-555-0100","LANGUAGES":"ENG"}]}}"""))
        // Play services' fused provider: keeps the callback the map registers.
        var updates: LocationCallback? = null
        fusedClient.set(null, Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, args ->
            if (method.name == "requestLocationUpdates") updates = args!!.filterIsInstance<LocationCallback>().single()
            if (method.returnType == Task::class.java) Tasks.forResult(null) else null
        })
        val activity = Robolectric.buildActivity(FindUsActivity::class.java, Intent("com.norledex.mobi.android.FIND_US")
            .setComponent(ComponentName(app, FindUsActivity::class.java))).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val asked = shadowOf(activity).nextStartedActivityForResult.intent
        val names = asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        shadowOf(app).grantPermissions(*names)
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { PackageManager.PERMISSION_GRANTED }))
        shadowOf(Looper.getMainLooper()).idle()

        updates!!.onLocationResult(LocationResult.create(listOf(Location("fused").apply { latitude = 43.6532; longitude = -79.3832 })))
        var request = server.takeRequest(10, TimeUnit.MILLISECONDS)
        for (i in 0 until 300) { if (request != null) break; shadowOf(Looper.getMainLooper()).idle(); request = server.takeRequest(30, TimeUnit.MILLISECONDS) }
        assertEquals("latitude:43.6532;longitude:-79.3832", request!!.requestUrl!!.queryParameter("q"))
        val list = activity.listFragment.branchListView
        for (i in 0 until 200) { shadowOf(Looper.getMainLooper()).idle(); if (list.adapter.count > 1) break; Thread.sleep(20) }
        assertEquals("King and Bay", activity.listFragment.adapter.getItem(0).getTransitDesignation())
    }

    /** From the map a finger opens the branch list, whose loading line goes once its rows show (an open branch's row shows no closure line); the filter
     *  shows its options' and buttons by their words, each of its controls does something, and Apply searches the place again with the ticked option. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun fromTheMapAFingerOpensTheListAndAppliesAFilter() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("placeablesBaseUrl", server.url("/").toString().removeSuffix("/")).commit()
        server.enqueue(MockResponse().setBody("""{"results":{"pageCount":1,"resultCount":1,"results":[{"id":"b1","LOCATION_TYPE":"Branch",
            "LOCATION_ICON":"branch","TRANSIT_DESIGNATION":"King and Bay","STREET1":"100 King St","city":"Toronto","state":"ON","postal":"M5X 1A1",
            "latitude":43.65,"longitude":-79.38,"distance":"1.5","PHONE":"416-555-0100","LANGUAGES":"ENG"}]}}"""))
        server.enqueue(MockResponse().setBody("""{"results":{"pageCount":1,"resultCount":0,"results":[]}}"""))
        val activity = Robolectric.buildActivity(FindUsActivity::class.java, Intent("com.norledex.mobi.android.FIND_US")
            .setComponent(ComponentName(app, FindUsActivity::class.java))).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        fun shown(words: Int): View = activity.getString(words).let { text -> generateSequence(listOf(activity.window.decorView)) { level ->
            level.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map { g.getChildAt(it) } }.takeIf { it.isNotEmpty() } }
            .flatten().first { it is TextView && it.text.toString() == text && it.isShown } }
        fun nextRequest(): okhttp3.mockwebserver.RecordedRequest {
            for (i in 0 until 2000) { server.takeRequest(30, TimeUnit.MILLISECONDS)?.let { return it }; shadowOf(Looper.getMainLooper()).idle() }
            error("no request")
        }

        assertTrue(shown(R.string.findus_branch_button_view_list).fingerTap())
        assertTrue(activity.listFragment.isVisible)
        activity.searchHeader.searchView.setQuery("King St", true)
        nextRequest()
        val list = activity.listFragment.branchListView
        for (i in 0 until 3000) { shadowOf(Looper.getMainLooper()).idle(); if (list.adapter.count > 1) break; Thread.sleep(20) }
        assertTrue(list.getChildAt(0).isShown)
        assertTrue(!list.findViewById<View>(R.id.loading_text).isShown && !list.getChildAt(0).findViewById<View>(R.id.branch_closed_message).isShown)

        assertTrue(shown(R.string.findus_branch_button_filter).fingerTap())
        val filters = activity.searchFragment.requireView()
        listOf(R.id.filter_branches_linear_layout, R.id.filter_abm_linear_layout, R.id.filter_language_linear_layout).forEach { id ->
            val group = filters.findViewById<ViewGroup>(id)
            (0 until group.childCount).forEach { assertTrue((group.getChildAt(it) as CheckBox).text.isNotEmpty()) }
        }
        assertTrue(shown(R.string.findus_button_cancel).isShown)
        // Each control that a finger can press does something.
        assertTrue(generateSequence(listOf(filters)) { l -> l.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map { g.getChildAt(it) } }.takeIf { it.isNotEmpty() } }
            .flatten().filter { it.isShown && it.isClickable }.all { it.hasOnClickListeners() })
        val wheelchair = shown(R.string.findus_branchdetails_branch_service_item_wheelchair_access)
        wheelchair.requestRectangleOnScreen(Rect(0, 0, wheelchair.width, wheelchair.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(wheelchair.fingerTap())
        assertTrue(shown(R.string.findus_button_ok).fingerTap())

        val filtered = nextRequest().requestUrl!!
        assertEquals("King St", filtered.queryParameter("q"))
        assertTrue(filtered.queryParameter("filters"), "branchFilter-_-WHEELCHAIR_ACCESS" in filtered.queryParameter("filters")!!)
        assertTrue(activity.listFragment.isVisible)
    }

    /** The map screen turned (recreated) before its map has loaded stays open with its map; the camera is saved as none yet. */
    @Test
    fun theMapScreenTurnedBeforeItsMapLoadsStaysOpen() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("placeablesBaseUrl", server.url("/").toString().removeSuffix("/")).commit()
        val screen = Robolectric.buildActivity(FindUsActivity::class.java, Intent("com.norledex.mobi.android.FIND_US")
            .setComponent(ComponentName(app, FindUsActivity::class.java))).setup().also { opened += it }
        shadowOf(Looper.getMainLooper()).idle()

        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(screen.get().mapFragment.isAdded)
    }
}
