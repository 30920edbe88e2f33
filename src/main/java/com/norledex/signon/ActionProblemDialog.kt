/*
 * Navigation directions that open the problem dialog through its action id and pass the given
 * Problems in the argument Bundle under the key "problems". Equality, hashing and the string form
 * depend only on problems.
 */
package com.norledex.signon

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.framework.services.models.Problems
import java.io.Serializable

class ActionProblemDialog(val problems : Problems) : NavDirections {
    override val actionId: Int = R.id.action_problemDialog
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check uses the declared class, not the runtime instance, so every call takes the
            // same branch; Parcelable wins when both interfaces apply.
            if (Parcelable::class.java.isAssignableFrom(Problems::class.java)) {
                result.putParcelable("problems", this.problems as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Problems::class.java)) {
                result.putSerializable("problems", this.problems as Serializable)
            } else {
                // Reading arguments throws here when Problems is neither Parcelable nor
                // Serializable.
                throw UnsupportedOperationException(Problems::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    override fun hashCode(): Int {
        return problems.hashCode()
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ActionProblemDialog) return false
        if (problems != other.problems) return false
        return true
    }
    override fun toString():String {
        return "ActionProblemDialog(problems=$problems)"
    }
}
