package com.norledex.otvc.services

import android.app.job.JobParameters
import androidx.lifecycle.Observer
import com.norledex.android.mobi.banking.integration.BANKING
import kotlinx.coroutines.runBlocking

internal class SessionTokenObserver(
    private val job: OtvcFirebaseTokenRebindingJob,
    private val token:String,
    private val nickname:String?,
    private val params:JobParameters
) : Observer<String> {

    /**
     * Waits for a non-empty session token before calling the server, since the rebind requests
     * need an active session.
     */
    override fun onChanged(sessionToken: String) {
        // Ignore changes on session token if its empty
        if (sessionToken.isEmpty()) return
        // Blocks the delivering thread, usually main, until the rebind finishes.
        runBlocking {
            job.requestOtvcRebind(token, nickname)
        }
        // If the session token is valid, get rid of our observer
        job.sessionObserver?.let {
            BANKING.getSessionInfo().sessionTokenLiveData.removeObserver(it)
        }
        // false: the work is not rescheduled, even if the rebind was skipped.
        job.jobFinished(params, false)
    }
}
