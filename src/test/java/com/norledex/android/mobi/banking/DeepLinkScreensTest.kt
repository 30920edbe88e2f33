package com.norledex.android.mobi.banking

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.norledex.aem.models.featureflags.FeatureFlags
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.android.mobi.banking.modules.web.WebActivity
import com.norledex.app.R
import com.norledex.app.home.LandingActivity
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.framework.services.tasks.PendingRequests
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.norledex.android.mobi.banking.views.components.PathSegments

/** Deep links of a signed-on user that web pages and the chat bot start as they are: each action reaches the screen that does its job. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkScreensTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun signOn() {
        // The manifest's start-up provider, which sets WorkManager (the session timers) up on a device.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.norledex.app.androidx-startup")
        BANKING.getSessionInfo().setFeatureFlags(FeatureFlags())
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile() })
        BANKING.getSessionInfo().setCardProfile(CardProfile())
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        BANKING.getSessionInfo().setSessionToken("")
        PendingRequests.get().flush()
        stopKoin()
    }

    /** The intent DeepLinkHelper prepares, pinned to the screen the manifest resolves its action to. */
    private fun started(link: String): Intent {
        val intent = DeepLinkHelper().prepare(Uri.parse(link))
        val screen = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        return intent.setClassName(screen.packageName, screen.name)
    }

    /** The tax-residency link (bank build) opens the customer-services web page at the tax-residency address. */
    @Test
    fun changeTaxResidencyOpensItsWebPage() {
        val intent = started("${PathSegments.DEEPLINK_BASE_URL}://changeTaxResidency")
        assertEquals("com.norledex.mobi.android.CHANGE_TAX_RESIDENCY_CIBC", intent.action)
        assertEquals(WebActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val loaded = shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        assertTrue(loaded, loaded.endsWith(app.getString(R.string.change_tax_residency_cibc_url)))
    }

    /** The catalogue promotion link (here from a page over the accounts screen) lands on the accounts screen, which opens the pay-with-points page. */
    @Test
    fun catalogPromoOpensPayWithPoints() {
        val intent = started("${PathSegments.DEEPLINK_BASE_URL}://catalogpromo?offerType=PwP")
        assertEquals("com.norledex.mobi.android.CATALOG_PROMO", intent.action)
        assertEquals(LandingActivity::class.java.name, intent.component?.className)

        val landing = Robolectric.buildActivity(LandingActivity::class.java).setup().also { opened += it }
        shadowOf(app).clearNextStartedActivities()
        landing.newIntent(intent)
        shadowOf(Looper.getMainLooper()).idle()
        val page = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page?.component?.className)
        assertEquals(R.string.asr_redeem_points_base_url, page?.getIntExtra("res_url", 0))
    }

    /** The same link as the first screen (after sign-on the accounts screen starts afresh with it): the page opens once the drawer exists. */
    @Test
    fun catalogPromoAsFirstScreenOpensPayWithPoints() {
        Robolectric.buildActivity(LandingActivity::class.java, started("${PathSegments.DEEPLINK_BASE_URL}://catalogpromo?offerType=PwP")).setup().also { opened += it }
        shadowOf(Looper.getMainLooper()).idle()
        val pages = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertTrue(pages.toString(), pages.any { it.component?.className == WebActivity::class.java.name && it.getIntExtra("res_url", 0) == R.string.asr_redeem_points_base_url })
    }
}
