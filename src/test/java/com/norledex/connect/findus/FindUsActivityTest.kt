package com.norledex.connect.findus

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norledex.framework.services.tasks.PendingRequests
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

/** Find us: its launcher action opens the map screen with its map, list and filter panels, and the map asks for the location permission. */
@RunWith(RobolectricTestRunner::class)
class FindUsActivityTest {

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
    fun findUsActionOpensTheMapAndAsksForLocation() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", server.url("/").toString()).commit()
        val intent = Intent("com.norledex.mobi.android.FIND_US")
        val resolved = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(FindUsActivity::class.java.name, resolved.name)

        val activity = Robolectric.buildActivity(FindUsActivity::class.java, intent.setComponent(ComponentName(app, resolved.name))).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.mapFragment.isAdded && activity.listFragment.isAdded && activity.searchFragment.isAdded)
        val asked = shadowOf(app).nextStartedActivity
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, asked.action)
        assertTrue(asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
            .any { it == Manifest.permission.ACCESS_FINE_LOCATION || it == Manifest.permission.ACCESS_COARSE_LOCATION })
    }
}
