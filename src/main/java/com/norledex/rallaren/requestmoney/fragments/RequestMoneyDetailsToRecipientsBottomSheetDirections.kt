/*
 * Describes the navigation action from the request-money details screen to the recipients bottom
 * sheet, carrying a header, a mode and a launch mode. Every read of arguments builds a new bundle
 * with the keys "header", "mode" and "launchMode". Equals, hashCode and toString each use all
 * three values.
 */
package com.norledex.rallaren.requestmoney.fragments

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.norledex.rallaren.R
import com.norledex.rallaren.bottomsheet.recipients.RallarenRecipientsBottomSheetFragment
import com.norledex.framework.controllers.multiuse.BaseFragment

import java.io.Serializable

class RequestMoneyDetailsToRecipientsBottomSheetDirections(
    val header: Int,
    val mode: BaseFragment.Mode,
    val launchMode: RallarenRecipientsBottomSheetFragment.LaunchMode
) : NavDirections {
    override val actionId: Int = R.id.action_rallarenRequestMoneyDetailsFragment_to_rallarenRecipientsBottomSheetFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("header", this@RequestMoneyDetailsToRecipientsBottomSheetDirections.header)

            // Each object argument is stored independently. It goes in as Parcelable if its class
            // implements Parcelable, else as Serializable, else it is left out. A missing "mode"
            // does not stop "launchMode" from being written.
            if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
                putParcelable("mode", this@RequestMoneyDetailsToRecipientsBottomSheetDirections.mode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
                putSerializable("mode", this@RequestMoneyDetailsToRecipientsBottomSheetDirections.mode as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(RallarenRecipientsBottomSheetFragment.LaunchMode::class.java)) {
                putParcelable("launchMode", this@RequestMoneyDetailsToRecipientsBottomSheetDirections.launchMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RallarenRecipientsBottomSheetFragment.LaunchMode::class.java)) {
                putSerializable("launchMode", this@RequestMoneyDetailsToRecipientsBottomSheetDirections.launchMode as Serializable)
            }
        }

    /**
     * Instances are equal only when the header, the mode and the launch mode all match. Identity
     * is checked first as a shortcut.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestMoneyDetailsToRecipientsBottomSheetDirections) return false

        if (header != other.header) return false
        if (mode != other.mode) return false
        if (launchMode != other.launchMode) return false

        return true
    }

    override fun hashCode(): Int {
        // The three fields are folded with multiplier 31. For header 2 the result is 31 * (62 +
        // mode hash) + launch mode hash, which is 1922 + 31 * mode hash + launch mode hash.
        var result = header
        result = 31 * result + mode.hashCode()
        result = 31 * result + launchMode.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionRallarenRequestMoneyDetailsFragmentToRallarenRecipientsBottomSheetFragment(" +
                "header=$header, " +
                "mode=$mode, " +
                "launchMode=$launchMode)"
    }
}
