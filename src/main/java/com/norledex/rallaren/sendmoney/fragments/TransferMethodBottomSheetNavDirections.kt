/*
 * Describes the step from the send-money details screen to the transfer method bottom sheet,
 * carrying an int header and a BaseFragment.Mode. The navigation component takes the destination
 * from actionId and the bottom sheet's input from arguments. equals and hashCode compare both
 * values.
 */
package com.norledex.rallaren.sendmoney.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.rallaren.R
import com.norledex.framework.controllers.multiuse.BaseFragment
import java.io.Serializable

class TransferMethodBottomSheetNavDirections(
    public val header: Int,
    public val mode: BaseFragment.Mode
) : NavDirections {
    public override val actionId: Int = R.id.action_rallarenSendMoneyDetailsFragment_to_rallarenRecipientsTransferMethodBottomSheetFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("header", this.header)
            // mode is stored as a Parcelable when its declared class implements it, otherwise as a
            // Serializable. It is omitted if neither applies.
            if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
                result.putParcelable("mode", this.mode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
                result.putSerializable("mode", this.mode as Serializable)
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransferMethodBottomSheetNavDirections) return false
        if (this.header != other.header) return false
        if (this.mode != other.mode) return false
        return true
    }

    public override fun hashCode(): Int {
        // With header 3 and a mode hash of 10, the result is 31 * 3 + 10 = 103.
        var result = header
        result = 31 * result + mode.hashCode()
        return result
    }

    public override fun toString(): String = "ActionRallarenSendMoneyDetailsFragmentToRallarenRecipientsTransferMethodBottomSheetFragment(header=$header, mode=$mode)"
}
