package com.norledex.android.mobi.banking.modules.globalsearch

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.requests.config.FetchSolutionsRequest
import com.norledex.app.R
import com.norledex.app.fingerTap
import com.norledex.ebanking.models.config.solutions.SolutionLink
import com.norledex.framework.views.component.SubtitleComponentView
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
import java.io.ByteArrayInputStream
import com.norledex.android.mobi.banking.views.components.PathSegments

/**
 * The search screen: it opens the global search sheet, which lists the links of the bundled search catalogue in rows
 * of the theme's subtitle component (its default layout has the subtitle the row hides).
 */
@RunWith(RobolectricTestRunner::class)
class GlobalSearchActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun stop() {
        opened.forEach { it.close() }
        SERVICES.getSessionInfo().setDrawerDynamicLinks(null)
        BANKING.getSessionInfo().userPreferences.globalRecentSearchesEn = null
        stopKoin()
    }

    @Test
    fun searchSheetListsTheCatalogue() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val activity = Robolectric.buildActivity(GlobalSearchActivity::class.java, Intent(app, GlobalSearchActivity::class.java)).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = activity.supportFragmentManager.findFragmentByTag(GlobalSearchFragment::class.java.canonicalName) as GlobalSearchFragment
        assertEquals(1, sheet.listView.adapter.count)
        val link = sheet.listView.adapter.getItem(0) as SolutionLink
        assertEquals("${PathSegments.DEEPLINK_BASE_URL}://link_url", link.linkUrl.en)

        sheet.listView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        sheet.listView.layout(0, 0, 1080, 1920)
        val row = sheet.listView.getChildAt(0).findViewById<SubtitleComponentView>(R.id.component)
        assertEquals(View.GONE, row.subtitleView.visibility)
        assertEquals(link.description.localizedValue, row.content)
        // The link's name heads its row, above its description.
        assertTrue(row.titleView.bottom <= row.contentView.top)
    }

    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    private fun waitFor(what: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (what()) return
            Thread.sleep(30)
        }
    }

    private fun openSheet(): Pair<GlobalSearchActivity, GlobalSearchFragment> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val activity = Robolectric.buildActivity(GlobalSearchActivity::class.java, Intent(app, GlobalSearchActivity::class.java)).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to activity.supportFragmentManager.findFragmentByTag(GlobalSearchFragment::class.java.canonicalName) as GlobalSearchFragment
    }

    /** The recognizer's best match becomes the query and is searched at once; the page of no results names itself, and its help link opens the FAQ. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun spokenQueryIsSearched() {
        val (_, sheet) = openSheet()
        sheet.onActivityResult(GlobalSearchFragment.SPEECH_REQUEST_CODE, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("zzz top", "other")))
        waitFor { sheet.requireView().findViewById<View>(R.id.no_results_container).visibility == View.VISIBLE }
        assertEquals("zzz top", find(sheet.requireDialog().window!!.decorView, SearchView::class.java)!!.query.toString())
        assertEquals(View.VISIBLE, sheet.requireView().findViewById<View>(R.id.no_results_container).visibility)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val noResults = sheet.requireView().findViewById<ViewGroup>(R.id.no_results_container)
        val words = (0 until noResults.childCount).map { noResults.getChildAt(it) as TextView }.associateBy { it.text.toString() }
        assertEquals(listOf(R.string.globalsearch_no_results_title, R.string.globalsearch_no_results_message, R.string.systemaccess_faq_drawer).map { app.getString(it) }, words.keys.toList())
        // The words stand below the search bar, as a user reads down from the query.
        val bar = find(sheet.requireDialog().window!!.decorView, SearchView::class.java)!!
        assertTrue(IntArray(2).also(words.getValue(app.getString(R.string.globalsearch_no_results_title))::getLocationOnScreen)[1] >= IntArray(2).also(bar::getLocationOnScreen)[1] + bar.height)
        assertTrue(words.getValue(app.getString(R.string.systemaccess_faq_drawer)).fingerTap())
        assertEquals(app.getString(R.string.faq_url), shadowOf(app).nextStartedActivity.dataString)
    }

    private fun shownWords(view: View): List<String> = when {
        view is TextView && view.isShown -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownWords(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The server's drawer links join the catalogue; typing filters them by their tags and counts them, a query that finds
     * nothing shows no count of the one before, and a tapped result opens its page.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun typedQueryFiltersTheLinksAndTheTappedResultOpens() {
        FetchSolutionsRequest(RequestName.SOLUTION_ITEMS).onSuccessfulResponse(ByteArrayInputStream(
            """[{"groupId":"drawer","visible":true,"all_segments":true,"links_items":[{"visible":true,"all_segments":true,
               "link_text":{"en":"Transfers","fr":"Virements"},"description":{"en":"Move money","fr":"Virer"},
               "link_url":{"en":"/transfers","fr":"/virements"},"tags":{"en":"transfer money","fr":"virement"}}]}]""".toByteArray()))
        val (activity, sheet) = openSheet()
        val searchView = find(sheet.requireDialog().window!!.decorView, SearchView::class.java)!!
        val noResults = sheet.requireView().findViewById<View>(R.id.no_results_container)
        val results = sheet.requireView().findViewById<View>(R.id.results_container)

        val decor = sheet.requireDialog().window!!.decorView
        val count = ApplicationProvider.getApplicationContext<Application>().getString(R.string.globalsearch_results_found, "1")
        searchView.setQuery("transf", false)
        waitFor { results.visibility == View.VISIBLE }
        assertTrue(shownWords(decor).toString(), count in shownWords(decor))

        searchView.setQuery("zzqx", false)
        waitFor { noResults.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, noResults.visibility)
        assertFalse(shownWords(decor).toString(), count in shownWords(decor))

        searchView.setQuery("transf", false)
        waitFor { results.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, results.visibility)
        assertEquals(1, sheet.listView.adapter.count)
        assertEquals("Transfers", (sheet.listView.adapter.getItem(0) as SolutionLink).linkText.en)

        sheet.listView.performItemClick(sheet.listView.adapter.getView(0, null, sheet.listView), 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // The query joins the recent searches; a link without a deep-link host opens its page on the online-banking site.
        assertEquals(listOf("transf"), BANKING.getSessionInfo().userPreferences.globalRecentSearchesEn)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertTrue(started.dataString, started.dataString!!.endsWith("/transfers"))
    }

    /** A query typed with a capital letter, as a keyboard starts it, ranks the found links as the same query in lower case does. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun capitalisedQueryRanksLikeItsLowerCase() {
        FetchSolutionsRequest(RequestName.SOLUTION_ITEMS).onSuccessfulResponse(ByteArrayInputStream(
            """[{"groupId":"drawer","visible":true,"all_segments":true,"links_items":[{"visible":true,"all_segments":true,
               "link_text":{"en":"Move money","fr":"Virer"},"description":{"en":"Between accounts","fr":"Entre comptes"},
               "link_url":{"en":"/move","fr":"/virer"},"tags":{"en":"move money(3), transfer(1)","fr":"virer"}},
               {"visible":true,"all_segments":true,"link_text":{"en":"Transfers","fr":"Virements"},"description":{"en":"Send money","fr":"Envoyer"},
               "link_url":{"en":"/transfers","fr":"/virements"},"tags":{"en":"transfer(2)","fr":"virement"}}]}]""".toByteArray()))
        val (_, sheet) = openSheet()
        val searchView = find(sheet.requireDialog().window!!.decorView, SearchView::class.java)!!
        val noResults = sheet.requireView().findViewById<View>(R.id.no_results_container)
        val results = sheet.requireView().findViewById<View>(R.id.results_container)
        fun found(query: String): List<String> {
            searchView.setQuery("zzqx", false)
            waitFor { noResults.visibility == View.VISIBLE }
            searchView.setQuery(query, false)
            waitFor { results.visibility == View.VISIBLE }
            return (0 until sheet.listView.adapter.count).map { (sheet.listView.adapter.getItem(it) as SolutionLink).linkText.en }
        }

        val lowerCase = found("transfer")
        assertEquals(listOf("Move money", "Transfers"), lowerCase.sorted())
        assertEquals(lowerCase, found("Transfer"))
    }

    /** A found link whose tag gives the query priority 1 is listed above a found link whose tag gives it no priority. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun topPriorityLinkIsListedFirst() {
        FetchSolutionsRequest(RequestName.SOLUTION_ITEMS).onSuccessfulResponse(ByteArrayInputStream(
            """[{"groupId":"drawer","visible":true,"all_segments":true,"links_items":[{"visible":true,"all_segments":true,
               "link_text":{"en":"Accounts","fr":"Comptes"},"description":{"en":"Between accounts","fr":"Entre comptes"},
               "link_url":{"en":"/accounts","fr":"/comptes"},"tags":{"en":"transfer between accounts","fr":"virer"}},
               {"visible":true,"all_segments":true,"link_text":{"en":"Transfers","fr":"Virements"},"description":{"en":"Send money","fr":"Envoyer"},
               "link_url":{"en":"/transfers","fr":"/virements"},"tags":{"en":"transfer(1)","fr":"virement"}}]}]""".toByteArray()))
        val (_, sheet) = openSheet()
        val results = sheet.requireView().findViewById<View>(R.id.results_container)
        find(sheet.requireDialog().window!!.decorView, SearchView::class.java)!!.setQuery("transfer", false)
        waitFor { results.visibility == View.VISIBLE }
        assertEquals(listOf("Transfers", "Accounts"), (0 until sheet.listView.adapter.count).map { (sheet.listView.adapter.getItem(it) as SolutionLink).linkText.en })
    }
}
