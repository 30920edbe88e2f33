/*
 * Navigation action that opens the problem dialog and hands it a Problems value. The arguments
 * bundle is rebuilt on each read and holds that value under the key "problems". It is stored as
 * Parcelable when the declared Problems type implements Parcelable, and as Serializable otherwise.
 * Two instances are equal, and hash alike, exactly when their Problems values are equal.
 */
package com.norledex.upcomingtransactions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.framework.services.models.Problems
import java.io.Serializable

class ActionProblemDialog(
    private val problems: Problems
) : NavDirections {
    override val actionId: Int get() = R.id.action_problemDialog

    override val arguments: Bundle get() {
        val result = Bundle()
        // The check is made on the declared Problems class, not on the runtime instance, so the
        // same branch is taken on every call.
        if (Parcelable::class.java.isAssignableFrom(Problems::class.java)) {
            result.putParcelable("problems", problems as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Problems::class.java)) {
            result.putSerializable("problems", problems as Serializable)
        } else {
            throw UnsupportedOperationException(Problems::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Equality looks only at problems, which keeps it consistent with hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionProblemDialog) return false
        if (problems != other.problems) return false
        return true
    }

    override fun hashCode(): Int {
        return problems.hashCode()
    }

    override fun toString(): String = "ActionProblemDialog(problems=$problems)"
}
