/*
 * Describes the navigation step from the send-money details screen to the language preference
 * bottom sheet. It carries a header integer and a mode in the same shape as
 * ActionToAccountsBottomSheet and differs only in its actionId and toString text.
 */
package com.norledex.rallaren.sendmoney.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.rallaren.R
import com.norledex.framework.controllers.multiuse.BaseFragment
import java.io.Serializable

class ActionToLanguagePreferenceSheet(
    val header: Int,
    val mode: BaseFragment.Mode
) : NavDirections {
    override val actionId: Int = R.id.action_rallarenSendMoneyDetailsFragment_to_rallarenLanguagePreferenceBottomSheetFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("header", this.header)
            // As in the other actions, Parcelable is checked before Serializable, and a mode of
            // neither kind is left out of the bundle.
            if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
                result.putParcelable("mode", this.mode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
                result.putSerializable("mode", this.mode as Serializable)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToLanguagePreferenceSheet) return false
        if (header != other.header) return false
        if (mode != other.mode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = header.hashCode()
        // This combines the two fields with a multiplier of 31: a header of 5 and a mode hash of 7
        // give 31 * 5 + 7 = 162.
        result = 31 * result + mode.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionRallarenSendMoneyDetailsFragmentToRallarenLanguagePreferenceBottomSheetFragment(header=$header, mode=$mode)"
    }
}
