/*
 * Describes one navigation step from the send-money details screen to the accounts bottom sheet,
 * carrying a header integer and a mode. The navigation component reads actionId and arguments, and
 * equals and hashCode make two instances with the same header and mode count as the same request.
 */
package com.norledex.rallaren.sendmoney.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.rallaren.R
import com.norledex.framework.controllers.multiuse.BaseFragment
import java.io.Serializable

class ActionToAccountsBottomSheet(
    val header: Int,
    val mode: BaseFragment.Mode
) : NavDirections {
    override val actionId: Int = R.id.action_rallarenSendMoneyDetailsFragment_to_rallarenAccountsBottomSheetFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("header", this.header)
            // The mode is stored under "mode" with putParcelable if its class implements
            // Parcelable, and with putSerializable otherwise. A mode of neither kind leaves only
            // "header" in the bundle.
            if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
                result.putParcelable("mode", this.mode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
                result.putSerializable("mode", this.mode as Serializable)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToAccountsBottomSheet) return false
        if (header != other.header) return false
        if (mode != other.mode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = header.hashCode()
        result = 31 * result + mode.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionRallarenSendMoneyDetailsFragmentToRallarenAccountsBottomSheetFragment(header=$header, mode=$mode)"
    }
}
