/*
 * Describes one navigation action, from the receive-money fragment to the accounts bottom sheet,
 * in the form a NavController can perform. Each read of arguments builds a new Bundle from the
 * header and mode given to the constructor. Equality, hash and string form use the same two
 * values, so two instances with equal values count as the same action.
 */
package com.norledex.rallaren.receivemoney.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.rallaren.R
import com.norledex.framework.controllers.multiuse.BaseFragment
import java.io.Serializable

class ReceiveMoneyToAccountsSheetDirections(
    public val header: Int,
    public val mode: BaseFragment.Mode
) : NavDirections {
    override public val actionId: Int = R.id.action_rallarenReceiveMoneyFragment_to_rallarenAccountsBottomSheetFragment

    override public val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("header", this.header)
            // The mode is stored as a Parcelable if its class implements Parcelable, otherwise as
            // a Serializable; if it is neither, no "mode" key is written.
            if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
                result.putParcelable("mode", this.mode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
                result.putSerializable("mode", this.mode as Serializable)
            }
            return result
        }

    override public fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReceiveMoneyToAccountsSheetDirections

        if (this.header != other.header) return false
        if (this.mode != other.mode) return false

        return true
    }

    override public fun hashCode(): Int {
        var result = header
        result = 31 * result + mode.hashCode()
        return result
    }

    override public fun toString(): String =
            "ActionRallarenReceiveMoneyFragmentToRallarenAccountsBottomSheetFragment" +
            "(header=$header, mode=$mode)"
}
