package com.norledex.otvc.services

import android.app.job.JobParameters
import android.os.Bundle
import android.os.Looper
import android.os.PersistableBundle
import com.norledex.android.mobi.banking.integration.BANKING
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The OTVC push-token rebinding job: it waits for a signed-on session, rebinds, then reports itself finished. */
@RunWith(RobolectricTestRunner::class)
class OtvcFirebaseTokenRebindingJobTest {

    private val job = Robolectric.buildService(OtvcFirebaseTokenRebindingJob::class.java).create().get()

    @After
    fun stop() {
        BANKING.getSessionInfo().setSessionToken("")
        stopKoin()
    }

    /** The parameters the job scheduler hands in, with the job's extras. */
    private fun params(token: String?) = JobParameters(null, null, 1, PersistableBundle().apply { putString("token", token); putString("nickname", "phone") },
        Bundle(), null, 0, false, false, false, null, null, null)

    private fun signOn(sessionToken: String) {
        BANKING.getSessionInfo().setSessionToken(sessionToken)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun jobFinishesOnceASessionStarts() {
        assertTrue(job.onStartJob(params("fcm-1")))
        signOn("")
        assertFalse(shadowOf(job).isJobFinished)
        signOn("session-1")
        assertTrue(shadowOf(job).isJobFinished)
        assertFalse(shadowOf(job).isRescheduleNeeded)
    }

    @Test
    fun jobWithoutTokenWaitsForNothing() {
        assertTrue(job.onStartJob(params(null)))
        signOn("session-1")
        assertFalse(shadowOf(job).isJobFinished)
    }

    @Test
    fun stoppedJobIgnoresALaterSession() {
        val params = params("fcm-1")
        job.onStartJob(params)
        assertFalse(job.onStopJob(params))
        signOn("session-1")
        assertFalse(shadowOf(job).isJobFinished)
    }
}
