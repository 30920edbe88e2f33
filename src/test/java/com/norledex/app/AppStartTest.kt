package com.norledex.app

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.activities.MainActivity
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The program's start: the manifest's application sets its modules up and the launcher activity shows its layout. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val server = MockWebServer().apply { start() }

    @After
    fun stop() {
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        server.shutdown()
        // Each test's application starts Koin's one global context again.
        stopKoin()
    }

    @Test
    fun launcherActivityStartsOnTheApplication() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(app is MainApplication)
        // The servers the start calls are this machine's, through the app's own override file.
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened += it }.get()

        assertTrue(BANKING.isMainActivityLoaded())
        assertNotNull(activity.findViewById<View>(R.id.loading_fragment))
    }
}
