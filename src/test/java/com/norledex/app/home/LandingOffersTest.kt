package com.norledex.app.home

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.aem.models.featureflags.FeatureFlags
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.ebanking.types.Segments
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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

/** The accounts screen after sign-on asks for the exclusive and the pushed offers; a failed request ends each wait once. */
@RunWith(RobolectricTestRunner::class)
class LandingOffersTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // The offer replies cannot be read (not gzip as they say): the framework reports that failure as 403 and 103.
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.contains("offers/v3") || request.path!!.contains("pushedOfferProperties/v2"))
                    MockResponse().setHeader("Content-Encoding", "gzip").setBody("{}")
                else MockResponse().setResponseCode(404)
        }
        start()
    }
    private val app = ApplicationProvider.getApplicationContext<Application>().also { app ->
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
    }
    private val crashes = mutableListOf<Throwable>()
    private val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()

    @Before
    fun signOn() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.norledex.app.androidx-startup")
        BANKING.getSessionInfo().setFeatureFlags(FeatureFlags())
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setCardProfile(CardProfile())
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile(); segment = Segments.PERSONAL_BANKING })
        BANKING.getSessionInfo().onBoardingCompletedRequests.clear()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler)
        BANKING.getSessionInfo().setSessionToken("")
        BANKING.getSessionInfo().setUser(null)
        BANKING.getSessionInfo().onBoardingCompletedRequests.clear()
        PendingRequests.get().flush()
        server.shutdown()
        stopKoin()
    }

    @Test
    fun failedOfferRequestsEndTheOfferStepOnce() {
        val intent = Intent(app, LandingActivity::class.java).putExtra("EXTRA_FROM_SIGN_ON", true)
        Robolectric.buildActivity(LandingActivity::class.java, intent).setup().also { opened += it }
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && "PUSHED_OFFER_V2_URL" !in BANKING.getSessionInfo().onBoardingCompletedRequests) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(BANKING.getSessionInfo().onBoardingCompletedRequests.toString() + crashes, "PUSHED_OFFER_V2_URL" in BANKING.getSessionInfo().onBoardingCompletedRequests)
        assertEquals(listOf<Throwable>(), crashes)
    }
}
