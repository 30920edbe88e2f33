package com.norledex.otvc.services

import android.app.job.JobParameters
import androidx.lifecycle.Observer
import com.norledex.android.mobi.banking.integration.BANKING
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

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
        // If the session token is valid, get rid of our observer
        job.sessionObserver?.let {
            BANKING.getSessionInfo().sessionTokenLiveData.removeObserver(it)
        }
        // Suspends the rebind instead of blocking the delivering thread; the requests run on IO.
        CoroutineScope(Dispatchers.Main).launch {
            job.requestOtvcRebind(token, nickname)
            // false: the work is not rescheduled, even if the rebind was skipped.
            job.jobFinished(params, false)
        }
    }
}
