package com.norledex.session

import android.content.Context
import android.content.Intent
import androidx.work.WorkManager
import com.norledex.android.mobi.banking.integration.SessionIntegration
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.session.SessionBacking
import com.norledex.data.SessionRepository
import com.norledex.services.routing.android.currentActivity
import com.norledex.tools.core.CoroutineDispatcherProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Keeps the signed-on session alive while the user is active and ends it when they are not: the
 * interaction timers of [UserActivityWorkHelper] raise the warning dialog and then exit the app;
 * pages of the session app-managed URLs keep the native timers, other web pages manage their own
 * session.
 */
@Singleton
class SessionTimeoutManager @Inject constructor(
    private val context: Context,
    private val repository: SessionRepository,
    private val sessionInfo: SessionInfo,
    private val sessionBacking: SessionBacking,
    private val dispatcherProvider: CoroutineDispatcherProvider
) : SessionIntegration {

    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.io)
    private val workManager: WorkManager get() = WorkManager.getInstance(context)
    private var appManagedUrls: List<String> = emptyList()
    private var timerActive = false

    override fun initialize() {
        scope.launch { repository.fetchSessionAppManagedUrls() }
        scope.launch {
            // The flow starts with null until the first fetch emits.
            repository.getSessionAppManagedUrlsContent().collect {
                appManagedUrls = it?.sessionAppManagedUrls.orEmpty()
            }
        }
        scope.launch {
            UserActivityWorkHelper.timeoutState.collect { show -> displayWarningTimeoutDialog(show) }
        }
    }

    override fun setupWebview() {
        onResumeTimers()
    }

    /** Asks the server whether the session is still alive; a dead session exits the app. */
    override fun checkSession() {
        if (!sessionInfo.doesSessionExist()) return
        scope.launch {
            if (!repository.sendHeartbeat()) exitApp(SESSION_TIMEOUT_CODE)
        }
    }

    override fun isTimerActive(): Boolean = timerActive

    override fun pauseTimers() {
        timerActive = false
        UserActivityWorkHelper.cancelInteractionTimer(workManager)
    }

    override fun onResumeTimers() {
        if (!sessionInfo.doesSessionExist()) return
        timerActive = true
        UserActivityWorkHelper.startInteractionTimers(workManager)
    }

    override fun exitApp(errorCode: String?, launcherAction: String) {
        // A sign-out by the user also ends the server session, whose request carries the session token: the session
        // is cleared after it. An expired one is already gone.
        if (errorCode == null) scope.launch { repository.deleteSession(); leave(null, launcherAction) } else leave(errorCode, launcherAction)
    }

    private fun leave(errorCode: String?, launcherAction: String) {
        clearSession()
        context.startActivity(
            Intent(launcherAction)
                .setPackage(context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra(EXTRA_ERROR_CODE, errorCode)
        )
    }

    /** A successful call renews the server session, so the countdown starts again. */
    override fun onSuccessNetworkCall() {
        if (timerActive) onResumeTimers()
    }

    override fun launchInvestorsEdge() {
        UserActivityWorkHelper.startInvestorsEdgeSilentTimer(workManager)
    }

    override fun clearSession() {
        pauseTimers()
        UserActivityWorkHelper.cancelInvestorsEdgeTimer(workManager)
        scope.launch { UserActivityWorkHelper.setWarningTimerState(false) }
        sessionBacking.sessionData.clear()
        sessionInfo.removeSession()
    }

    override fun launchWebviewUrl(url: String?, forceNativeTimer: Boolean) {
        if (forceNativeTimer || appManagedUrls.any { url?.startsWith(it) == true }) {
            onResumeTimers()
        } else {
            pauseTimers()
            launchInvestorsEdge()
        }
    }

    /** "Stay on page" of the warning dialog: renews the session, or exits when it is gone. */
    fun heartBeat() {
        scope.launch {
            if (repository.sendHeartbeat()) {
                UserActivityWorkHelper.setWarningTimerState(false)
                onResumeTimers()
            } else {
                exitApp(SESSION_TIMEOUT_CODE)
            }
        }
    }

    private fun displayWarningTimeoutDialog(show: Boolean) {
        context.currentActivity?.let {
            it.runOnUiThread(WarningDialogRunnable(it, show, WarningDialogRunnable.MODE_WARNING_DIALOG, this))
        }
    }

    companion object {
        const val SESSION_TIMEOUT_CODE = "0003"
        const val EXTRA_ERROR_CODE = "EXTRA_ERROR_CODE"
    }
}
