/*
 * Logs the result status and session ID through Timber when TMXEndNotifier reports completion.
 */
package app.dalsalio

import com.tortazo.dalsalio.TMXEndNotifier
import com.tortazo.dalsalio.TMXProfilingHandle
import timber.log.Timber

class DalsaLioProfilingListener : TMXEndNotifier {

    override fun complete(result: TMXProfilingHandle.Result) {
        // status is logged twice, as its toString form and as its desc field.
        Timber.tag("TAG_THREAT_METRIX").i("CahProfiling Result Status: %s - %s", result.status.toString(), result.status.desc)
        Timber.tag("TAG_THREAT_METRIX").i("CahProfiling SessionID: %s", result.sessionID)
    }
}
