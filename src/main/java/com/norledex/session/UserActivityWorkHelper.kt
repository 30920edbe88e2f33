/*
 * Schedules and cancels session timers with WorkManager and exposes their state as flows.
 * startInteractionTimers replaces any pending expiry and warning work under fixed unique names and
 * marks the timer active. cancelInteractionTimer cancels both by those same names and marks it
 * inactive, so the names must stay in step. The warning worker sets timeoutState through
 * setWarningTimerState. A separate Investor's Edge timer runs under its own name, apart from the
 * interaction timers.
 */
package com.norledex.session

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

object UserActivityWorkHelper {
    /**
     * Set true by the warning worker; only setWarningTimerState changes it.
     */
    private val timeoutMutableState = MutableStateFlow(false)
    val timeoutState: Flow<Boolean> = timeoutMutableState

    private val timerActiveMutableState = MutableStateFlow(false)
    val isTimerActive: Flow<Boolean> = timerActiveMutableState

    fun startInteractionTimers(
        workManager: WorkManager,
        timeoutTime: Long = AppConfigHelper.getSessionTimeoutTime(),
        extensionTime: Long = AppConfigHelper.getSessionExtensionTime(),
    ) {
        // Emitted on a new background coroutine, so the flag may change after the work below is
        // enqueued.
        CoroutineScope(Dispatchers.Default).launch {
            timerActiveMutableState.emit(true)
        }

        // REPLACE drops any pending request of this name, so each call restarts the countdown from
        // now; for example, 300000 ms delays expiry by five minutes.
        workManager.enqueueUniqueWork(
            "expireTimerRequest",
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequest.Builder(UserActivityExpiredWorker::class.java)
                .setInitialDelay(
                    timeoutTime,
                    TimeUnit.MILLISECONDS
                ).build()
        )

        // The warning delay is also measured from this call, not from expiry.
        workManager.enqueueUniqueWork(
            "warningTimerRequest",
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequest.Builder(UserActivityWarningWorker::class.java)
                .setInitialDelay(
                    extensionTime,
                    TimeUnit.MILLISECONDS
                )
                .build()
        )
    }


    suspend fun setWarningTimerState(show: Boolean) {
        timeoutMutableState.emit(show)
    }

    fun cancelInteractionTimer(workManager: WorkManager) {
        CoroutineScope(Dispatchers.Default).launch {
            timerActiveMutableState.emit(false)
        }

        workManager.cancelUniqueWork("expireTimerRequest")
        workManager.cancelUniqueWork("warningTimerRequest")
    }

    fun startInvestorsEdgeSilentTimer(workManager: WorkManager) {
        // The delay is read from config on each call and cannot be overridden by the caller.
        workManager.enqueueUniqueWork(
            "expireInvestorsEdgeTimerRequest",
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequest.Builder(UserActivityInvestorsEdgeExpiredWorker::class.java)
                .setInitialDelay(
                    AppConfigHelper.getSessionTimeoutInvestorsEdgeTime(),
                    TimeUnit.MILLISECONDS
                ).build()
        )
    }

    fun cancelInvestorsEdgeTimer(workManager: WorkManager) {
        workManager.cancelUniqueWork("expireInvestorsEdgeTimerRequest")
    }
}
