package com.norledex.otvc.activity

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** One-time verification: its launcher action opens the screen with the layout's toolbar as its action bar. */
@RunWith(RobolectricTestRunner::class)
class OtvcActivityTest {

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
    fun otvcActionOpensTheScreenWithItsToolbar() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        val intent = Intent("com.norledex.mobi.android.OTVC")
        val resolved = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(OtvcActivity::class.java.name, resolved.name)

        val activity = Robolectric.buildActivity(OtvcActivity::class.java,
            intent.setComponent(ComponentName(app, resolved.name))).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull(activity.supportActionBar)
        assertFalse(activity.isFinishing)
    }
}
