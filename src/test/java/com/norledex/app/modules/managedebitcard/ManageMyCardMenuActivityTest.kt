package com.norledex.app.modules.managedebitcard

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** Manage my cards opens from its launcher action and shows its screen (fails: see t3-requests.md #12, its hub's images). */
@RunWith(RobolectricTestRunner::class)
class ManageMyCardMenuActivityTest {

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

    @Test
    fun manageCardsOpensFromItsLauncherAction() {
        val intent = Intent("com.norledex.mobi.android.MANAGE_CARDS").setPackage(app.packageName)
        intent.component = ComponentName(app.packageName, app.packageManager.queryIntentActivities(intent, 0).first().activityInfo.name)
        val activity = Robolectric.buildActivity(ManageMyCardMenuActivity::class.java, intent).setup().also { opened += it }.get()
        assertEquals(1, activity.findViewById<ViewGroup>(android.R.id.content)?.childCount)
    }
}
