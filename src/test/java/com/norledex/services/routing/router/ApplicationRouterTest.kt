/*
 * Robolectric tests of the ApplicationRouter taken from Koin's global container. They cover
 * opening URLs through its browser helper, counting blocking loads, passing errors into the
 * SharedStateViewModel, and routing a DalteTraFeatureRouter's navigation either onto a fake page
 * stack or out to the app. Started activities are read from the application's shadow, where each
 * nextStartedActivity call takes one intent off the queue.
 */
package com.norledex.services.routing.router

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.main.activities.MainActivity
import com.norledex.app.domain.SharedStateViewModel
import com.norledex.daltetra.ui.router.DalteTraFeatureRouter
import com.norledex.services.routing.navigation.DeeplinkNavigationItem
import com.norledex.services.routing.navigation.NavigationItem
import com.norledex.services.routing.navigation.features.DalteTraNavigationItems
import com.norledex.services.utilities.tools.errors.ProblemData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.norledex.android.mobi.banking.views.components.PathSegments

/** The app's router under the feature screens: browsers, the shared loader and error dialog, and feature-or-app routing. */
@RunWith(RobolectricTestRunner::class)
class ApplicationRouterTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Resolved from the global Koin context, so Koin must already be running when the test
     * instance is built.
     */
    private val router = GlobalContext.get().get<ApplicationRouter>()

    @After
    fun stop() {
        // Koin refuses a second start, so it is stopped here to let the next test's application
        // start it afresh.
        stopKoin()
    }

    @Test
    fun externalBrowserOpensTheUrlFromTheApplication() {
        router.browserHelper.openInExternalBrowser("https://example.com/help")

        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://example.com/help", started.dataString)
        // Starting an activity from the application context rather than an activity needs
        // FLAG_ACTIVITY_NEW_TASK; the bitwise and isolates that flag.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // A document that never came shows nothing.
        router.browserHelper.openDocumentViewer(null)
        // The browser intent was already taken off the queue above, so null here means the null
        // document started nothing.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun loaderStaysUntilEveryRequestEndsAndErrorsReachTheSharedDialog() {
        val shared = GlobalContext.get().get<SharedStateViewModel>()
        // Loading is counted per request id: after r1 ends, r2 is still open and the loader stays;
        // it clears only once both have ended.
        router.trackBlockingLoading("r1", true)
        router.trackBlockingLoading("r2", true)
        router.trackBlockingLoading("r1", false)
        assertTrue(shared.uiState.value.loading.isLoading())
        router.trackBlockingLoading("r2", false)
        assertFalse(shared.uiState.value.loading.isLoading())

        router.showGlobalErrorDialog(listOf(ProblemData(code = "5073")))
        assertEquals("5073", shared.uiState.value.errors!!.single().code)
    }

    @Test
    fun featureRouterKeepsItsOwnPagesAndHandsTheRestToTheApp() {
        val pages = mutableListOf<String>()
        // The feature's own page stack, as its screen host would keep it.
        val navigator = object : FeatureNavigator {
            override fun navigateToPage(item: NavigationItem) { pages += item.route }
            // Reports true only when a page was actually removed, so an empty stack gives false.
            override fun popBack() = pages.removeLastOrNull() != null
            override fun popToPage(item: NavigationItem, inclusive: Boolean) {}
        }
        // The feature router gets the fake stack for its own pages and the real app router for
        // everything else.
        val feature = DalteTraFeatureRouter(navigator, router)

        feature.navigateTo(DalteTraNavigationItems.Options)
        assertEquals(listOf("/daltetra/options"), pages)
        // Another domain's page leaves through the app's router, not the feature's stack.
        val search = DeeplinkNavigationItem("${PathSegments.DEEPLINK_BASE_URL}://globalSearch")
        // The domain is the part after "://", which the router matches against the features it
        // knows.
        assertEquals("globalSearch", search.domain)
        assertEquals("${PathSegments.DEEPLINK_BASE_URL}://globalSearch", search.deeplink)
        feature.navigateTo(search)
        assertEquals(listOf("/daltetra/options"), pages)
        // No feature takes that domain: the link opens as a view, which the launcher activity's deep-link filter takes.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals("${PathSegments.DEEPLINK_BASE_URL}://globalSearch", opened.dataString)
        // The intent is resolved against the manifest to prove the deep link lands on
        // MainActivity.
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(opened, 0)!!.activityInfo.name)

        feature.goBack()
        assertTrue(pages.isEmpty())
    }

    @Test
    fun summaryDeeplinkCarriesItsAccountAndTabBothWays() {
        // The empty fitId does not appear in the link; only accountId and tab are written.
        val summary = DalteTraNavigationItems.Summary(accountId = "a1", fitId = "", tab = "plans")
        assertEquals("/daltetra?accountId=a1&tab=plans", summary.deeplink)
        assertEquals(summary, DalteTraNavigationItems.parseSummaryDeeplink(summary.deeplink))
        // A link without a tab opens no tab rather than the default one.
        assertEquals("", DalteTraNavigationItems.parseSummaryDeeplink("/daltetra?accountId=a1").tab)
    }
}
