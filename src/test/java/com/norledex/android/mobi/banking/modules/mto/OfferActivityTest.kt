/*
 * Runs the offer screen under Robolectric against a local mock server. The server answers the
 * teaser-properties call with one teaser for accounts_top, answers the offers/v3 call with a count
 * of 3, and answers anything else with 404. openOffer points the app's base URLs at that server
 * and opens a host screen. It then waits until the offers module has stored the fetched teaser,
 * starts the offer screen from the intent the host records, and reports the page as loaded. Each
 * test then calls the page's JavaScript bridge and checks the screen's result, the session's offer
 * count or the next started screen.
 */
package com.norledex.android.mobi.banking.modules.mto

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.ember.EmberJsImpl
import com.norledex.ebanking.models.offers.ExclusiveOffer
import com.norledex.app.modules.systemaccess.privacy.PrivacyAndLegalActivity
import com.norledex.framework.services.tasks.PendingRequests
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
import java.util.concurrent.TimeUnit

/** An offer teaser's page: the teasers a screen fetches are kept by the offers module, and the offer screen opened for a teaser's location shows its page. */
@RunWith(RobolectricTestRunner::class)
class OfferActivityTest {

    /**
     * Controllers of every activity a test builds; stop closes them all so no screen lives on into
     * the next test.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Started while the test instance is built, so server.url is usable as soon as openOffer
     * writes the address overrides.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Routes by path prefix. The teaser body gives offersDocRoot "/offers/" and
                // contentUrl "card.html", which the expected address joins as "/offers/card.html".
                // The "/offers/v3" body carries count 3, which the accept test reads back from the
                // session.
                return if (request.path!!.startsWith("/teaserProperties")) MockResponse().setHeader("Content-Type", "application/json")
                    .setBody("""{"teaserProperties":[{"offersDocRoot":"/offers/","teasers":[{"location":"accounts_top","contentUrl":"card.html","offerId":"o-1"}]}]}""")
                else if (request.path!!.startsWith("/offers/v3")) MockResponse().setHeader("Content-Type", "application/json").setBody("""{"meta":{"count":3}}""")
                else MockResponse().setResponseCode(404)
            }
        }
        start()
    }

    @After
    fun stop() {
        // Activities close first, then queued requests are flushed. The offers module's single
        // Instance is cleared so its stored teasers do not reach the next test, and only then are
        // the server and Koin stopped.
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        ProductsOffersModule.Instance.clear()
        server.shutdown()
        stopKoin()
    }

    /** Opens the offer of a teaser the way its screen does, and lets the page report that it loaded. */
    private fun openOffer(): OfferActivity {
        // server.url("/") ends with a slash. Dropping it lets the expected address be written as
        // "$url/offers/..." with no double slash.
        val url = server.url("/").toString().removeSuffix("/")
        // commit() writes synchronously, so both base URLs are in place before the host screen or
        // the offers module makes any request.
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("onlineBankingBaseUrl", url).commit()
        val screen = Robolectric.buildActivity(PrivacyAndLegalActivity::class.java,
            Intent("com.norledex.mobi.android.PRIVACY_AND_LEGAL").setComponent(ComponentName(app, PrivacyAndLegalActivity::class.java))).setup().also { opened += it }.get()

        // The fetch is asynchronous; getOffer stays null until its answer has been handled.
        ProductsOffersModule.Instance.updateOffers(screen, arrayOf("accounts_top"))
        // Polls up to 100 rounds, 30 ms apart (about 3 s), idling the main looper so delivered
        // results run. Once the teaser is stored, each later round returns at once without
        // sleeping.
        repeat(100) {
            if (ProductsOffersModule.Instance.getOffer("accounts_top") != null) return@repeat
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // start does not launch anything here: Robolectric records the intent on the host screen,
        // and the next line builds the offer screen from that exact intent.
        OfferActivity.start(screen, "accounts_top")
        val offer = Robolectric.buildActivity(OfferActivity::class.java, shadowOf(screen).nextStartedActivity).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        // The expected address is the base URL, then offersDocRoot plus contentUrl, then
        // channel=native, o set to the teaser's offerId "o-1", and offerChannel=EXCLUSIVE.
        assertEquals("$url/offers/card.html?channel=native&o=o-1&offerChannel=EXCLUSIVE", shadowOf(offer.offerView).lastLoadedUrl)
        page(offer).notifyLoaded()
        return offer
    }

    /**
     * The object the offer view registered as its "MtoJsInterface" JavaScript interface, cast so
     * tests can call it the way the page does.
     */
    private fun page(offer: OfferActivity) = shadowOf(offer.offerView).getJavascriptInterface("MtoJsInterface") as EmberJsImpl

    @Test
    fun teaserOfferOpensItsPage() {
        assertTrue(openOffer().offerView.loadLock)
    }

    @Test
    fun acceptingTheOfferRefreshesTheExclusiveOfferCount() {
        val offer = openOffer()
        page(offer).notifyAccepted()

        // Accepting fetches the count asynchronously. The loop polls the session for its stored
        // ExclusiveOffer up to 100 times, 30 ms apart.
        var count: ExclusiveOffer? = null
        repeat(100) {
            count = BANKING.getSessionInfo().getFromSession("TARGETED_OFFER_EXCLUSIVE_OFFERS_COUNT") as ExclusiveOffer?
            if (count != null) return@repeat
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // A zero timeout makes takeRequest return null once the queue is empty, which ends the
        // sequence. The teaser-properties request is skipped, and first throws if no offers/v3
        // request was made.
        val request = generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }.first { it.path!!.startsWith("/offers/v3") }
        assertEquals("GET", request.method)
        assertEquals("COUNT", request.requestUrl!!.queryParameter("task"))
        // The 3 is the dispatcher's meta.count value.
        assertEquals(3, count!!.count)
    }

    @Test
    fun dismissingTheOfferClosesItsScreen() {
        val offer = openOffer()
        // With no link, finishing must cancel the screen and mark its offer as already pushed.
        page(offer).notifyFinished()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(offer.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(offer).resultCode)
        assertTrue(offer.offerView.offer.isAlreadyPushed)
    }

    @Test
    fun offerLinkClosesItsScreenAndOpensTheLinkedScreen() {
        val offer = openOffer()
        // With the link "accounts", the screen finishes and the next started screen carries the
        // MY_ACCOUNTS action as its deep-link extra.
        page(offer).notifyFinished("accounts")
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(offer.isFinishing)
        assertEquals("com.norledex.mobi.android.MY_ACCOUNTS", shadowOf(offer).nextStartedActivity.getStringExtra("EXTRA_DEEP_LINK"))
    }
}
