/*
 * Describes the navigation from the recipients bottom sheet to the edit-contact screen. It carries
 * a launch mode of the add-contact screen's LaunchMode type, and equality and hashing depend on
 * launchMode alone.
 */
package com.norledex.rallaren.bottomsheet.recipients

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.rallaren.R
import com.norledex.rallaren.contacts.RallarenAddContactFragment
import java.io.Serializable

class ActionToEditContactFragment(
    val launchMode: RallarenAddContactFragment.LaunchMode
) : NavDirections {
    override val actionId: Int = R.id.action_rallarenRecipientsBottomSheetFragment_to_rallarenEditContactFragment

    /**
     * A new Bundle is built on each access, keyed "launchMode". Parcelable is chosen first and
     * Serializable second; when the type implements neither, no argument is stored.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(RallarenAddContactFragment.LaunchMode::class.java)) {
                result.putParcelable("launchMode", this.launchMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RallarenAddContactFragment.LaunchMode::class.java)) {
                result.putSerializable("launchMode", this.launchMode as Serializable)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, not just a NavDirections with a matching mode.
        if (javaClass != other?.javaClass) return false

        other as ActionToEditContactFragment

        if (launchMode != other.launchMode) return false

        return true
    }

    override fun hashCode(): Int {
        return launchMode.hashCode()
    }

    override fun toString(): String {
        return "ActionRallarenRecipientsBottomSheetFragmentToRallarenEditContactFragment(launchMode=$launchMode)"
    }
}
