package com.norledex.session

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.norledex.android.mobi.banking.integration.BANKING

/**
 *
 * Background worker that exits the app once the session timeout has elapsed.
 *
 * The UserActivityExpiredWorker is enqueued by [UserActivityWorkHelper] with an initial delay
 * equal to the session timeout time.
 *
 * When this worker is triggered it will inform the [SessionIntegration] module to exit the app.
 *
 * */

class UserActivityExpiredWorker(appContext: Context, workerParams: WorkerParameters)
    : Worker(appContext, workerParams) {

    //Unless the work was stopped, triggers the exitApp function
    //through the SessionIntegration interface.
    override fun doWork(): Result {
        // A stopped worker must not exit the app; cancelling or replacing this work marks it
        // stopped.
        if (!isStopped) {
            // Nothing happens if no session integration is registered; the work still reports
            // success.
            BANKING.getSessionIntegration()?.exitApp("0003")
        }
        // Success is returned either way, so this work is never retried.
        return Result.success()
    }
}
