/*
 * Runs one of two background jobs, chosen by which constructor built the task. In mode 0 it
 * queries event history for each request, counts the matches, and hands a result code plus the
 * handler to AndroidEventHistory.a. In the other mode it writes a session event to the
 * coordinator's report persistence. The constructors store their arguments in untyped fields, and
 * run casts them back according to mode, so the field contents must match the mode.
 */
package app.eventhistory

import com.adobe.marketing.mobile.EventHistoryRequest
import com.adobe.marketing.mobile.EventHistoryResultHandler
import com.adobe.marketing.mobile.internal.eventhub.history.AndroidEventHistory
import com.adobe.marketing.mobile.internal.eventhub.history.EventHistoryDatabase
import com.adobe.marketing.mobile.internal.eventhub.history.adjustedFromDate
import com.adobe.marketing.mobile.internal.eventhub.history.adjustedToDate
import com.adobe.marketing.mobile.services.Log
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.metadata.EventMetadata
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence

class HistoryQueryOrPersistTask : Runnable {
    /**
     * Mode is 0 for the query constructor and 1 for the persist constructor; run treats any
     * non-zero value as persist.
     */
    val mode: Int
    /**
     * The role of owner, subject and extra depends on mode. In mode 0 they hold the request array,
     * the history and the handler; in mode 1 they hold the coordinator, the event and the
     * metadata.
     */
    val owner: Any
    val subject: Any
    val extra: Any
    /**
     * In mode 0 this is enforceOrder; in mode 1 it is isHighPriority, passed as the last argument
     * of persistEvent.
     */
    val flag: Boolean

    constructor(
        coordinator: SessionReportingCoordinator,
        event: CrashlyticsReport.Session.Event,
        metadata: EventMetadata,
        isHighPriority: Boolean
    ) {
        mode = 1
        owner = coordinator
        subject = event
        extra = metadata
        flag = isHighPriority
    }

    constructor(
        requests: Array<EventHistoryRequest>,
        enforceOrder: Boolean,
        history: AndroidEventHistory,
        handler: EventHistoryResultHandler<Int>
    ) {
        mode = 0
        owner = requests
        flag = enforceOrder
        subject = history
        extra = handler
    }

    /**
     * The generic casts back from Any are unchecked; a field holding the wrong type fails only
     * when it is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (mode) {
            0 -> {
                val enforceOrder = flag
                val requests = owner as Array<EventHistoryRequest>
                val history = subject as AndroidEventHistory
                val handler = extra as EventHistoryResultHandler<Int>
                // This starts as null, so the first ordered request has its start date adjusted
                // from null.
                var previousNewest: Long? = null
                var dbError = false
                var processed = 0
                var foundCount = 0
                for (request in requests) {
                    processed++
                    val hash = request.maskAsDecimalHash
                    // With enforced order, each request's start date is adjusted from the newest
                    // timestamp of the last request that had matches, so the matches must follow
                    // one another in time.
                    val fromDate = if (enforceOrder) request.adjustedFromDate(previousNewest) else request.fromDate
                    val result: EventHistoryDatabase.QueryResult? =
                        history.a_2.query(hash, fromDate, request.adjustedToDate)
                    Log.debug(
                        "MobileCore",
                        "AndroidEventHistory",
                        "EventHistoryRequest[%d] - (%d of %d) for hash(%d) with enforceOrder(%s) returned %d events",
                        requests.hashCode(),
                        processed,
                        requests.size,
                        hash,
                        if (enforceOrder) "true" else "false",
                        result?.count ?: -1
                    )
                    // A null result marks a database error, but the loop still runs the remaining
                    // requests.
                    if (result == null) {
                        dbError = true
                    } else if (!enforceOrder || result.count != 0) {
                        previousNewest = result.newestTimeStamp
                        // With counts 2, 0 and 5 in ordered mode, the empty request is skipped and
                        // foundCount ends at 2, which is not 3, so the answer is 0; unordered, the
                        // answer is 7.
                        foundCount += if (enforceOrder) 1 else result.count
                    }
                }
                // -1 reports a database error; with enforced order the answer is 1 or 0, else the total count
                AndroidEventHistory.a(
                    handler,
                    if (dbError) -1
                    else if (enforceOrder && foundCount == requests.size) 1
                    else if (enforceOrder && foundCount != requests.size) 0
                    else foundCount
                )
            }
            else -> {
                val coordinator = owner as SessionReportingCoordinator
                // The persist branch logs, then reads the session id from the metadata so the
                // event is stored under that session.
                Logger.getLogger().d("disk worker: log non-fatal event to persistence")
                val persistence: CrashlyticsReportPersistence = coordinator.reportPersistence
                val sessionId = (extra as EventMetadata).sessionId
                persistence.persistEvent(subject as CrashlyticsReport.Session.Event, sessionId, flag)
            }
        }
    }
}
