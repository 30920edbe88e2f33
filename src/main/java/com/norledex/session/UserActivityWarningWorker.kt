package com.norledex.session

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/**
 *
 * The UserActivityWarningWorker is a background worker that signals that the
 * user's session is about to time out.
 *
 * It is enqueued by [UserActivityWorkHelper] with an initial delay equal to the session extension time.
 *
 * */

class UserActivityWarningWorker(appContext: Context, workerParams: WorkerParameters)
    : CoroutineWorker(appContext, workerParams) {

    //Unless the work was stopped, sets the warning timer state so observers of the
    //timeout state can warn the user.
    override suspend fun doWork(): Result {
        // Skipped when stopped, so a cancelled timer cannot raise the warning.
        if (!isStopped) {
            UserActivityWorkHelper.setWarningTimerState(true)
        }
        return Result.success()
    }
}
