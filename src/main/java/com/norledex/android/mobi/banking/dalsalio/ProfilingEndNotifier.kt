/*
 * Completion callback handed to the library by DalsaLioServiceImpl.profile: it logs the result,
 * copies its session ID into the service, marks profiling finished, notifies the registered
 * listener, and then sends LandaLio data when the session was started with device data.
 */
package com.norledex.android.mobi.banking.dalsalio

import com.tortazo.dalsalio.TMXEndNotifier
import com.tortazo.dalsalio.TMXProfilingHandle
import timber.log.Timber

class ProfilingEndNotifier(
    private val service: DalsaLioServiceImpl,
    private val sendDeviceData: Boolean
) : TMXEndNotifier {

    override fun complete(result: TMXProfilingHandle.Result) {
        val tag = "TAG_THREAT_METRIX"
        Timber.tag(tag).i(
            "Result Status: %s - %s",
            result.status.toString(),
            result.status.desc
        )
        Timber.tag(tag).i("SessionID: %s", result.sessionID)
        service.profilingSessionId = result.sessionID
        service.profilingFinished = true
        service.profileListener?.profilingCompleted(result)
        if (sendDeviceData) {
            service.profilingHandle?.sendLandaLioData()
        }
    }
}
