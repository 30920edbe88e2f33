/*
 * Describes the navigation from the add-contact screen to the language-preference bottom sheet,
 * carrying a header resource id and a BaseFragment.Mode. arguments builds a new Bundle on every
 * read under the keys "header" and "mode", and the destination reads them back with those keys.
 * equals, hashCode and toString all use both values, so two instances with the same header and
 * mode are treated as equal.
 */
package com.norledex.rallaren.contacts

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.rallaren.R
import com.norledex.framework.controllers.multiuse.BaseFragment
import java.io.Serializable

class RallarenAddContactToLanguagePreferenceDirections(
    val headerResId: Int,
    val mode: BaseFragment.Mode
) : NavDirections {
    /**
     * NavController resolves this id against the actions of the current destination.
     */
    override val actionId: Int = R.id.action_rallarenAddContactFragment_to_rallarenLanguagePreferenceBottomSheetFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("header", this.headerResId)
            // Mode is stored as Parcelable if its class implements that interface, otherwise as
            // Serializable. If it implements neither, the bundle has no "mode" entry. Parcelable
            // is checked first, so a type that implements both goes in as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
                result.putParcelable("mode", this.mode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
                result.putSerializable("mode", this.mode as Serializable)
            }
            return result
        }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is RallarenAddContactToLanguagePreferenceDirections) return false
        if (this.headerResId != other.headerResId) return false
        if (this.mode != other.mode) return false
        return true
    }

    override fun hashCode(): Int {
        // Example: header 7 with a mode hash of 2 gives 31 * 7 + 2 = 219.
        var result = headerResId
        result = 31 * result + mode.hashCode()
        return result
    }

    override fun toString(): String {
        var result = "ActionRallarenAddContactFragmentToRallarenLanguagePreferenceBottomSheetFragment(header=$headerResId"
        result += ", mode=$mode"
        result += ")"
        return result
    }
}
