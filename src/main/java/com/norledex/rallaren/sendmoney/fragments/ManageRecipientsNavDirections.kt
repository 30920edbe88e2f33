/*
 * Describes one navigation step from the send-money details screen to the manage-recipients
 * screen, carrying an int header and a launch mode. The navigation component takes the destination
 * from actionId and the target's input from arguments. Because equals and hashCode compare both
 * values, two instances with the same values are interchangeable.
 */
package com.norledex.rallaren.sendmoney.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.rallaren.R
import com.norledex.rallaren.bottomsheet.recipients.RallarenRecipientsBottomSheetFragment
import java.io.Serializable

class ManageRecipientsNavDirections(
    public val header: Int,
    public val launchMode: RallarenRecipientsBottomSheetFragment.LaunchMode
) : NavDirections {
    public override val actionId: Int = R.id.action_rallarenSendMoneyDetailsFragment_to_rallarenManageRecipientsFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("header", this.header)
            // The check is made on the declared class, not on the instance. launchMode is stored
            // under one key, as a Parcelable if its class implements that, otherwise as a
            // Serializable. If its class is neither, no "launchMode" entry is written.
            if (Parcelable::class.java.isAssignableFrom(RallarenRecipientsBottomSheetFragment.LaunchMode::class.java)) {
                result.putParcelable("launchMode", this.launchMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RallarenRecipientsBottomSheetFragment.LaunchMode::class.java)) {
                result.putSerializable("launchMode", this.launchMode as Serializable)
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ManageRecipientsNavDirections) return false
        if (this.header != other.header) return false
        if (this.launchMode != other.launchMode) return false
        return true
    }

    public override fun hashCode(): Int {
        // Combines the fields with the usual 31 multiplier: header 5 and a launchMode hash of 7
        // give 31 * 5 + 7 = 162.
        var result = header
        result = 31 * result + launchMode.hashCode()
        return result
    }

    public override fun toString(): String = "ActionRallarenSendMoneyDetailsFragmentToRallarenManageRecipientsFragment(header=$header, launchMode=$launchMode)"
}
