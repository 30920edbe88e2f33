/*
 * Draws an id from the generator's "next_job_scheduler_id" counter and keeps it within
 * minId..maxId, inclusive.
 */
package background.jobs

import androidx.work.impl.utils.IdGenerator
import androidx.work.impl.utils.nextId
import androidx.work.impl.utils.updatePreference
import java.util.concurrent.Callable

class JobSchedulerIdCallable(
    @JvmField val idGenerator: IdGenerator,
    @JvmField val minId: Int,
    @JvmField val maxId: Int,
) : Callable<Any?> {
    override fun call(): Any? {
        val nextId = nextId(idGenerator.a, "next_job_scheduler_id")
        return if (minId <= nextId && nextId <= maxId) {
            nextId
        } else {
            // For example, with minId 0, maxId 9 and a drawn id of 12, the call stores 1 and
            // returns 0.
            updatePreference(idGenerator.a, "next_job_scheduler_id", minId + 1)
            minId
        }
    }
}
