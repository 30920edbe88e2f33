/*
 * Describes one navigation action from the request-money details screen to the accounts bottom
 * sheet, carrying a header int and a mode. A new bundle is built on every read of arguments.
 * Equality and hashing depend only on the header and the mode, so two instances holding the same
 * pair are interchangeable.
 */
package com.norledex.rallaren.requestmoney.fragments

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.norledex.rallaren.R
import com.norledex.framework.controllers.multiuse.BaseFragment

import java.io.Serializable

class RequestMoneyDetailsToAccountsBottomSheetDirections(
    val header: Int,
    val mode: BaseFragment.Mode
) : NavDirections {
    override val actionId: Int = R.id.action_rallarenRequestMoneyDetailsFragment_to_rallarenAccountsBottomSheetFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("header", this@RequestMoneyDetailsToAccountsBottomSheetDirections.header)

            // The mode is stored as Parcelable if its class implements Parcelable, which is
            // checked first, and otherwise as Serializable. If it implements neither, the "mode"
            // key is absent and only "header" is sent.
            if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
                putParcelable("mode", this@RequestMoneyDetailsToAccountsBottomSheetDirections.mode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
                putSerializable("mode", this@RequestMoneyDetailsToAccountsBottomSheetDirections.mode as Serializable)
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestMoneyDetailsToAccountsBottomSheetDirections) return false

        if (header != other.header) return false
        if (mode != other.mode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = header
        // With multiplier 31, header 5 gives 31 * 5 + mode.hashCode(), that is 155 plus the mode's
        // hash.
        result = 31 * result + mode.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionRallarenRequestMoneyDetailsFragmentToRallarenAccountsBottomSheetFragment(" +
                "header=$header, " +
                "mode=$mode)"
    }
}
