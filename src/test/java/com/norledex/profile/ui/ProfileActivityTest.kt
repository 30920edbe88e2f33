package com.norledex.profile.ui

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.profile.R
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My profile, opened by its launcher action for a signed-on client: the landing page shows the card profile sign-on put in the session. */
@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {

    private val server = MockWebServer().apply { start() }
    private val app = ApplicationProvider.getApplicationContext<Application>().also { app ->
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
    }

    @After
    fun stop() {
        BANKING.getSessionInfo().setSessionToken("")
        BANKING.getSessionInfo().setCardProfile(null)
        server.shutdown()
        stopKoin()
    }

    @Test
    fun myProfileActionOpensTheLandingPage() {
        // What sign-on leaves in the session: the token, the client and the card signed on with.
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile() })
        BANKING.getSessionInfo().setCardProfile(CardProfile().apply { generateId() })
        val intent = Intent("com.norledex.mobi.android.MY_PROFILE")
        SidePanelDrawerController().resolveLauncher(app, intent)
        assertEquals(ProfileActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.profileLandingFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination?.id)
    }
}
