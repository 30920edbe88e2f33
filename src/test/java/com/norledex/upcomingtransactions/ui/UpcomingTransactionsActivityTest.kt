package com.norledex.upcomingtransactions.ui

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.modules.upcomingTransactions.createIntent
import com.norledex.android.mobi.banking.R
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.upcomingtransactions.ui.fragments.UpcomingTransactionFragment
import okhttp3.mockwebserver.MockWebServer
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

/** Upcoming transactions: the launcher action opens the screen on its list of upcoming transactions. */
@RunWith(RobolectricTestRunner::class)
class UpcomingTransactionsActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val server = MockWebServer().apply { start() }

    @After
    fun stop() {
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        server.shutdown()
        stopKoin()
    }

    @Test
    fun launcherActionOpensTheUpcomingTransactionsList() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        val intent = createIntent(app, refreshList = true)
        val resolved = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(UpcomingTransactionsActivity::class.java.name, resolved.name)

        val activity = Robolectric.buildActivity(UpcomingTransactionsActivity::class.java,
            intent.setComponent(ComponentName(app, resolved.name))).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()

        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is UpcomingTransactionFragment)
    }
}
