/*
 * Navigation directions from the fulfill-money request details screen to the decline-reasons
 * bottom sheet. Each read of arguments builds a Bundle from the three constructor values: header
 * as an int, and viewModelType and mode each stored as a Parcelable or Serializable, whichever
 * interface their declared class implements.
 */
package com.norledex.rallaren.fulfillmoney.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.rallaren.R
import com.norledex.rallaren.bottomsheet.declinereasons.RallarenDeclineReasonsBottomSheetFragment
import com.norledex.framework.controllers.multiuse.BaseFragment
import java.io.Serializable

data class DeclineReasonsBottomSheetAction(
    val header: Int,
    val viewModelType: RallarenDeclineReasonsBottomSheetFragment.ViewModelType,
    val mode: BaseFragment.Mode,
) : NavDirections {
    override val actionId: Int = R.id.action_rallarenFulfillMoneyRequestDetailsFragment_to_rallarenDeclineReasonsBottomSheetFragment
    /**
     * A fresh Bundle is built on every access, so changes to the returned Bundle do not carry over
     * to the next read.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("header", this.header)
            // The check is made on the declared class, not the runtime value, so the same branch
            // is taken every time; if the class implements neither interface, the "viewModelType"
            // key is simply left out.
            if (Parcelable::class.java.isAssignableFrom(RallarenDeclineReasonsBottomSheetFragment.ViewModelType::class.java)) {
                result.putParcelable("viewModelType", this.viewModelType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RallarenDeclineReasonsBottomSheetFragment.ViewModelType::class.java)) {
                result.putSerializable("viewModelType", this.viewModelType as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
                result.putParcelable("mode", this.mode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
                result.putSerializable("mode", this.mode as Serializable)
            }
            return result
        }

    /**
     * Overrides the data-class toString so logs show the navigation action name with its three
     * arguments.
     */
    override fun toString(): String =
        "ActionRallarenFulfillMoneyRequestDetailsFragmentToRallarenDeclineReasonsBottomSheetFragment(header=$header, viewModelType=$viewModelType, mode=$mode)"
}
