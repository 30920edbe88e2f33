package com.norledex.session

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.norledex.android.mobi.banking.integration.BANKING

/**
 *
 * Background worker that runs once the Investor's Edge session timeout has elapsed.
 *
 * The UserActivityInvestorsEdgeExpiredWorker is enqueued by [UserActivityWorkHelper] with an initial delay
 * equal to the Investor's Edge session timeout time.
 *
 * When this worker is triggered it cancels the Investor's Edge timer and asks the [SessionIntegration]
 * module to check the session.
 *
 * */

class UserActivityInvestorsEdgeExpiredWorker(appContext: Context, workerParams: WorkerParameters)
    : CoroutineWorker(appContext, workerParams) {

    //Cancels the Investor's Edge timer and triggers the checkSession function
    //through the SessionIntegration interface.
    override suspend fun doWork(): Result {
        // Cancels its own unique work, so a pending run cannot fire a second time.
        UserActivityWorkHelper.cancelInvestorsEdgeTimer(
            WorkManager.getInstance(applicationContext)
        )

        // Only asks for a session check and does not exit the app; a missing integration is
        // skipped.
        BANKING.getSessionIntegration()?.checkSession()

        return Result.success()
    }
}
