/*
 * Carries the arguments for navigating from the send-money details screen to the recipients bottom
 * sheet: an int header, a BaseFragment.Mode and a launch mode. The navigation component uses
 * actionId to pick the destination and builds the bottom sheet's Bundle from arguments. equals and
 * hashCode compare all three values.
 */
package com.norledex.rallaren.sendmoney.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.rallaren.R
import com.norledex.rallaren.bottomsheet.recipients.RallarenRecipientsBottomSheetFragment
import com.norledex.framework.controllers.multiuse.BaseFragment
import java.io.Serializable

class RecipientsBottomSheetNavDirections(
    public val header: Int,
    public val mode: BaseFragment.Mode,
    public val launchMode: RallarenRecipientsBottomSheetFragment.LaunchMode
) : NavDirections {
    public override val actionId: Int = R.id.action_rallarenSendMoneyDetailsFragment_to_rallarenRecipientsBottomSheetFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("header", this.header)
            // mode and launchMode go through the same class-based check. Parcelable is tried
            // before Serializable, and a value whose declared class is neither is left out of the
            // Bundle.
            if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
                result.putParcelable("mode", this.mode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
                result.putSerializable("mode", this.mode as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(RallarenRecipientsBottomSheetFragment.LaunchMode::class.java)) {
                result.putParcelable("launchMode", this.launchMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RallarenRecipientsBottomSheetFragment.LaunchMode::class.java)) {
                result.putSerializable("launchMode", this.launchMode as Serializable)
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecipientsBottomSheetNavDirections) return false
        if (this.header != other.header) return false
        if (this.mode != other.mode) return false
        if (this.launchMode != other.launchMode) return false
        return true
    }

    public override fun hashCode(): Int {
        // Folds the three fields in declaration order: header 2, mode hash 3 and launchMode hash 4
        // give 31 * 2 + 3 = 65, then 31 * 65 + 4 = 2019.
        var result = header
        result = 31 * result + mode.hashCode()
        result = 31 * result + launchMode.hashCode()
        return result
    }

    public override fun toString(): String = "ActionRallarenSendMoneyDetailsFragmentToRallarenRecipientsBottomSheetFragment(header=$header, mode=$mode, launchMode=$launchMode)"
}
