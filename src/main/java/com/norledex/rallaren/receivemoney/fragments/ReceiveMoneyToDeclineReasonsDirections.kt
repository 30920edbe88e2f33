/*
 * Describes the navigation action from the receive-money fragment to the decline-reasons bottom
 * sheet. Each read of arguments builds a new Bundle from the header, view model type and mode
 * given to the constructor. The Bundle keys match the property names. equals, hashCode and
 * toString all use the same three values, so two instances with equal values count as the same
 * action.
 */
package com.norledex.rallaren.receivemoney.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.rallaren.R
import com.norledex.rallaren.bottomsheet.declinereasons.RallarenDeclineReasonsBottomSheetFragment
import com.norledex.framework.controllers.multiuse.BaseFragment
import java.io.Serializable

class ReceiveMoneyToDeclineReasonsDirections(
    public val header: Int,
    public val viewModelType: RallarenDeclineReasonsBottomSheetFragment.ViewModelType,
    public val mode: BaseFragment.Mode
) : NavDirections {
    override public val actionId: Int = R.id.action_rallarenReceiveMoneyFragment_to_rallarenDeclineReasonsBottomSheetFragment

    override public val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("header", this.header)
            // The view model type goes in as a Parcelable when its class implements Parcelable,
            // otherwise as a Serializable; if its class is neither, the "viewModelType" key is
            // left out of the Bundle.
            if (Parcelable::class.java.isAssignableFrom(RallarenDeclineReasonsBottomSheetFragment.ViewModelType::class.java)) {
                result.putParcelable("viewModelType", this.viewModelType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RallarenDeclineReasonsBottomSheetFragment.ViewModelType::class.java)) {
                result.putSerializable("viewModelType", this.viewModelType as Serializable)
            }
            // The mode follows the same Parcelable-then-Serializable rule under the "mode" key.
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

        other as ReceiveMoneyToDeclineReasonsDirections

        if (this.header != other.header) return false
        if (this.viewModelType != other.viewModelType) return false
        if (this.mode != other.mode) return false

        return true
    }

    override public fun hashCode(): Int {
        // Fields are folded in declaration order with multiplier 31: header 2, type hash 3 and
        // mode hash 4 give (2*31+3)*31+4 = 2019.
        var result = header
        result = 31 * result + viewModelType.hashCode()
        result = 31 * result + mode.hashCode()
        return result
    }

    override public fun toString(): String =
            "ActionRallarenReceiveMoneyFragmentToRallarenDeclineReasonsBottomSheetFragment" +
            "(header=$header, viewModelType=$viewModelType, mode=$mode)"
}
