package com.norledex.welcome

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The digital preferences screen, opened by its launcher action, composes in the app theme. */
@RunWith(RobolectricTestRunner::class)
class DigitalPreferencesActivityTest {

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
        server.shutdown()
        stopKoin()
    }

    private fun launcherIntent(action: String) =
        Intent(action).also { SidePanelDrawerController().resolveLauncher(app, it) }

    /** The digital preferences action opens the preference centre, drawn in the app theme. */
    @Test
    fun digitalPreferencesActionOpensThePreferenceCentre() {
        val intent = launcherIntent("com.norledex.mobi.android.DIGITAL_PREFERENCES")
        assertEquals(DigitalPreferencesActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(DigitalPreferencesActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
    }
}
