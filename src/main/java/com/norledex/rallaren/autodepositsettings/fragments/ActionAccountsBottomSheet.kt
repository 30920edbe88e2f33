/*
 * Holds the header resource and display mode for the navigation action that opens the accounts
 * bottom sheet from the register autodeposit screen. When its arguments are read, it packs both
 * values into a new Bundle under the keys "header" and "mode".
 */
package com.norledex.rallaren.autodepositsettings.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.rallaren.R
import com.norledex.framework.controllers.multiuse.BaseFragment
import java.io.Serializable

data class ActionAccountsBottomSheet(
    val header: Int,
    val mode: BaseFragment.Mode
) : NavDirections {
    override val actionId: Int = R.id.action_rallarenAutodepositSettingsRegisterAutodepositFragment_to_rallarenAccountsBottomSheetFragment

    override val arguments: Bundle
        @Suppress("UNCHECKED_CAST")
        get() {
            val result = Bundle()
            result.putInt("header", this.header)
            // The mode is stored as a Parcelable if its class implements Parcelable, otherwise as
            // a Serializable if it implements that. If it implements neither, the bundle has no
            // "mode" key.
            if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
                result.putParcelable("mode", this.mode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
                result.putSerializable("mode", this.mode as Serializable)
            }
            return result
        }

    override fun toString(): String =
        "ActionRallarenAutodepositSettingsRegisterAutodepositFragmentToRallarenAccountsBottomSheetFragment(header=$header, mode=$mode)"
}
