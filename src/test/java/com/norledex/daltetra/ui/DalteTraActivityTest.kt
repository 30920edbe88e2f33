package com.norledex.daltetra.ui

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.compose.runtime.CompositionLocal
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.LifecycleOwner
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.LocalKoinScope
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Instalment payments: its launcher action opens the screen. */
@RunWith(RobolectricTestRunner::class)
class DalteTraActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val server = MockWebServer().apply { start() }
    private val app = ApplicationProvider.getApplicationContext<Application>().also { app ->
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
    }

    /** koinInject's LocalKoinScope keeps the root scope of the first Koin it met for the whole JVM (as ProfileActivityTest): read it afresh per test. */
    @Before
    @After
    fun freshKoinScopeDefault() {
        val factory = Class.forName("org.koin.compose.KoinApplicationKt\$LocalKoinScope\$1").getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null)
        val holder = Class.forName("androidx.compose.runtime.LazyValueHolder").getConstructor(Function0::class.java).newInstance(factory)
        CompositionLocal::class.java.getDeclaredField("defaultValueHolder").apply { isAccessible = true }.set(LocalKoinScope, holder)
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        server.shutdown()
        stopKoin()
    }

    /** Opens the screen the manifest registers for the intent (an action, or the class itself) and checks it stays open. */
    private fun assertOpens(intent: Intent, expected: Class<out Activity>) {
        val resolved = app.packageManager.resolveActivity(intent.setPackage(app.packageName), 0)!!.activityInfo.name
        assertEquals(expected.name, resolved)
        // The composition runs on the recomposer's frames: its failures reach the uncaught handler, not the test.
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        val activity = try {
            Robolectric.buildActivity(expected, intent.setComponent(ComponentName(app.packageName, resolved))).setup().also { opened += it }.get()
                .also { shadowOf(Looper.getMainLooper()).idle() }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(emptyList<Throwable>(), crashes)
        assertFalse(activity.isFinishing)
        assertEquals(Lifecycle.State.RESUMED, (activity as LifecycleOwner).lifecycle.currentState)
    }

    /** The action opens the instalment payments screen. */
    @Test
    fun installmentPaymentsActionOpensTheScreen() = assertOpens(Intent("com.norledex.mobi.android.INSTALLMENT_PAYMENTS"), DalteTraActivity::class.java)
}
