package com.norledex.rallaren.settings

import android.app.Application
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.ebanking.types.Entitlements
import com.norledex.ebanking.types.Segments
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.rallaren.R
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** e-Transfer registration: the drawer's register entry (the one the home screen picks for a client who may register) opens the form filled from the client's profile. */
@RunWith(RobolectricTestRunner::class)
class RallarenSettingsActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val server = MockWebServer().apply { start() }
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
        server.shutdown()
        stopKoin()
    }

    @Test
    fun registerEntryOpensTheRegistrationFormWithTheClientsEmail() {
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply {
            customerInfo = UserProfile().apply { email = "client@example.com" }
            segment = Segments.PERSONAL_BANKING
            entitlements = listOf(Entitlements.EMT_REGISTER, Entitlements.EMT_SEND)
        })
        val intent = SidePanelDrawerController().getLaunchIntent(SidePanelDrawerType.E_TRANSFER_REGISTER)
        SidePanelDrawerController().resolveLauncher(app, intent)
        assertEquals(RallarenSettingsActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(RallarenSettingsActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val form = host.childFragmentManager.primaryNavigationFragment as RallarenSettingsRegistrationFragment
        assertEquals("client@example.com", form.contentBinding.rallarenRegistrationEmail.content)
    }
}
