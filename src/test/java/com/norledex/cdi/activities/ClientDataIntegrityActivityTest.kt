package com.norledex.cdi.activities

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.cdi.fragments.ClientDataIntegrityDetailsFragment
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.welcome.integration.WELCOME
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Client data check after sign-on: the screen the welcome integration opens fetches the client and shows the details to confirm. */
@RunWith(RobolectricTestRunner::class)
class ClientDataIntegrityActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.method == "GET" && request.path!!.contains("/customers?")) MockResponse().setHeader("Content-Type", "application/json")
                    .setBody("""{"id":"c1","employment":{"occupationCode":"0001"}}""")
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

    @After
    fun stop() {
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        BANKING.getSessionInfo().setSessionToken("")
        BANKING.getSessionInfo().setCardProfile(null)
        server.shutdown()
        stopKoin()
    }

    @Test
    fun signedOnClientSeesTheDetailsToConfirm() {
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile() })
        BANKING.getSessionInfo().setCardProfile(CardProfile().apply { generateId() })

        val activity = Robolectric.buildActivity(ClientDataIntegrityActivity::class.java,
            WELCOME.getIntegration().getClientDataIntegrityIntent(app)).setup().also { opened += it }.get()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.panelManipulator.visibleFragment != null && activity.profileViewModel.customer != null) break
            Thread.sleep(30)
        }

        assertFalse(activity.isFinishing)
        assertTrue(activity.panelManipulator.visibleFragment.toString(), activity.panelManipulator.visibleFragment is ClientDataIntegrityDetailsFragment)
    }
}
