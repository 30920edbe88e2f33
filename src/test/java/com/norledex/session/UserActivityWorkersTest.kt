package com.norledex.session

import android.app.Application
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.gson.Gson
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.ebanking.models.AppConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Session timeout: the interaction timers and their warning worker, run by the app's WorkManager; the expiry is in SessionTimeoutManagerTest. */
@RunWith(RobolectricTestRunner::class)
class UserActivityWorkersTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val workManager: WorkManager by lazy {
        // The manifest's start-up provider, which sets WorkManager up on a device.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.norledex.app.androidx-startup")
        WorkManager.getInstance(app)
    }

    @After
    fun stop() {
        UserActivityWorkHelper.cancelInteractionTimer(workManager)
        runBlocking { UserActivityWorkHelper.setWarningTimerState(false) }
        stopKoin()
    }

    /** Polls the main looper until [done] holds or ten seconds pass (the workers run on WorkManager's threads). */
    private fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 10_000
        var value = read()
        while (!done(value) && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            value = read()
        }
        return value
    }

    private fun state(name: String) = workManager.getWorkInfosForUniqueWork(name).get().firstOrNull()?.state

    @Test
    fun warningWorkerRaisesTheTimeoutWarning() {
        UserActivityWorkHelper.startInteractionTimers(workManager, timeoutTime = 3_600_000, extensionTime = 0)
        assertEquals(WorkInfo.State.SUCCEEDED, await({ state("warningTimerRequest") }) { it == WorkInfo.State.SUCCEEDED })
        assertTrue(runBlocking { UserActivityWorkHelper.timeoutState.first() })
    }

    /** The app config gives the times in seconds; a value of zero keeps the default (10 minutes to expiry). */
    @Test
    fun timersFollowTheAppConfigSessionTimes() {
        BANKING.getSessionInfo().setAppConfig(Gson().fromJson("""{"session_timeout_time":0,"session_extension_time":120}""", AppConfig::class.java))
        UserActivityWorkHelper.startInteractionTimers(workManager)
        val delay = { name: String -> workManager.getWorkInfosForUniqueWork(name).get().first().initialDelayMillis }
        assertEquals(600_000L, delay("expireTimerRequest"))
        assertEquals(120_000L, delay("warningTimerRequest"))
    }

    @Test
    fun cancelledTimersNeverRun() {
        UserActivityWorkHelper.startInteractionTimers(workManager, timeoutTime = 3_600_000, extensionTime = 3_600_000)
        UserActivityWorkHelper.cancelInteractionTimer(workManager)
        assertEquals(WorkInfo.State.CANCELLED, await({ state("expireTimerRequest") }) { it == WorkInfo.State.CANCELLED })
        assertEquals(WorkInfo.State.CANCELLED, state("warningTimerRequest"))
    }
}
