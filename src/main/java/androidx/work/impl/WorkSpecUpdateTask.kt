/*
 * Rewrites a stored work spec with new settings while keeping the old spec's runtime progress. run
 * merges the two specs, writes the result, replaces the tags and, when markScheduled is false,
 * clears the scheduled mark and deletes saved progress.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.work.impl

import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.wrapInConstraintTrackingWorkerIfNeeded

class WorkSpecUpdateTask constructor(
    val workDatabase: WorkDatabase,
    val oldWorkSpec: WorkSpec,
    val newWorkSpec: WorkSpec,
    val schedulers: List<Scheduler>,
    val workSpecId: String,
    val tags: Set<String>,
    val markScheduled: Boolean
) : Runnable {

    override fun run() {
        val workSpecDao = workDatabase.workSpecDao()
        val workTagDao = workDatabase.workTagDao()
        // State, attempt count, enqueue time and period count come from the old spec, so the
        // update does not restart the work; the generation rises by one, for example from 3 to 4.
        val updatedWorkSpec =
            newWorkSpec.copy(
                state = oldWorkSpec.state,
                runAttemptCount = oldWorkSpec.runAttemptCount,
                lastEnqueueTime = oldWorkSpec.lastEnqueueTime,
                periodCount = oldWorkSpec.periodCount,
                generation = oldWorkSpec.generation + 1,
                nextScheduleTimeOverride = oldWorkSpec.nextScheduleTimeOverride,
                nextScheduleTimeOverrideGeneration = oldWorkSpec.nextScheduleTimeOverrideGeneration
            )
        // When the new spec's override generation is 1, its override time replaces the one kept
        // from the old spec, and the kept generation rises by one, for example from 2 to 3.
        if (newWorkSpec.nextScheduleTimeOverrideGeneration == 1) {
            updatedWorkSpec.nextScheduleTimeOverride = newWorkSpec.nextScheduleTimeOverride
            updatedWorkSpec.nextScheduleTimeOverrideGeneration++
        }
        workSpecDao.updateWorkSpec(wrapInConstraintTrackingWorkerIfNeeded(schedulers, updatedWorkSpec))
        // Old tags are deleted before the insert, so the stored tags match tags exactly
        // afterwards.
        workTagDao.deleteByWorkSpecId(workSpecId)
        workTagDao.insertTags(workSpecId, tags)
        if (!markScheduled) {
            workSpecDao.markWorkSpecScheduled(workSpecId, -1)
            workDatabase.workProgressDao().delete(workSpecId)
        }
    }
}
