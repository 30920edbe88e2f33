/*
 * Holds the navigation arguments for going from the add-contact screen to the
 * notification-preference bottom sheet: a header resource id and a BaseFragment.Mode. Each read of
 * arguments returns a fresh Bundle keyed "header" and "mode". Equality, hashing and the printed
 * form all cover both fields.
 */
package com.norledex.rallaren.contacts

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.rallaren.R
import com.norledex.framework.controllers.multiuse.BaseFragment
import java.io.Serializable

class RallarenAddContactToNotificationPreferenceDirections(
    val headerResId: Int,
    val mode: BaseFragment.Mode
) : NavDirections {
    /**
     * This action must exist on the add-contact destination in the navigation graph, or navigating
     * with it fails.
     */
    override val actionId: Int = R.id.action_rallarenAddContactFragment_to_rallarenNotificationPreferenceBottomSheetFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("header", this.headerResId)
            // Parcelable takes precedence over Serializable. A Mode class implementing neither
            // leaves "mode" out of the bundle entirely.
            if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
                result.putParcelable("mode", this.mode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
                result.putSerializable("mode", this.mode as Serializable)
            }
            return result
        }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is RallarenAddContactToNotificationPreferenceDirections) return false
        if (this.headerResId != other.headerResId) return false
        if (this.mode != other.mode) return false
        return true
    }

    override fun hashCode(): Int {
        // Example: header 3 with a mode hash of 10 gives 31 * 3 + 10 = 103.
        var result = headerResId
        result = 31 * result + mode.hashCode()
        return result
    }

    override fun toString(): String {
        var result = "ActionRallarenAddContactFragmentToRallarenNotificationPreferenceBottomSheetFragment(header=$headerResId"
        result += ", mode=$mode"
        result += ")"
        return result
    }
}
