/*
 * Gson-mapped, serializable list of onboarding task assignments, queried by task name to decide
 * whether a task should be shown.
 */
package com.norledex.ebanking.models.digitalClientOnboarding

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DigitalClientOnboardingTaskConfig : Serializable {

    @SerializedName("_comment_")
    var _comment_: String? = null
        private set

    @SerializedName("assignments")
    val assignments: ArrayList<DigitalClientOnboardingTaskConfigAssignment> = arrayListOf()

    /**
     * True if any assignment named taskName has showTask true; a null showTask or no matching name
     * yields false.
     */
    fun isTaskActive(taskName: String): Boolean {
        assignments.forEach { assignment ->
            if (assignment.name.equals(taskName) && assignment.showTask == true) {
                return true
            }
        }
        return false
    }
}
