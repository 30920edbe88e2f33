/*
 * Describes a navigation action from the transaction history landing screen to the status list's
 * date filter bottom sheet, passing an integer header and a display mode in its argument bundle.
 * Both values are fixed in init, and equality, hashing and the text form are built from them.
 */
package com.norledex.rallaren.transactionhistory.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.rallaren.R
import com.norledex.framework.controllers.multiuse.BaseFragment
import java.io.Serializable

class NudgeCallback(header: Int,
                              mode: BaseFragment.Mode) : NavDirections {
    override val actionId: Int = R.id.action_rallarenTransactionHistoryLandingFragment_to_rallarenTransactionHistoryStatusListDateFilterBottomSheetFragment
    val header: Int
    val mode: BaseFragment.Mode
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("header", this.header)
            // The mode is stored under the key "mode" as a Parcelable when its class implements
            // Parcelable, and otherwise as a Serializable; a mode type with neither is left out,
            // and only "header" is sent.
            if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
                result.putParcelable("mode", mode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
                result.putSerializable("mode", mode as Serializable)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes keeps these directions from equalling another NavDirections type
        // with the same header and mode.
        if (other == null || javaClass != other.javaClass) return false
        val that: NudgeCallback = other as NudgeCallback
        if (header != that.header) return false
        return if (mode != that.mode) false else true
    }

    override fun hashCode(): Int {
        var result = header.hashCode()
        result = 31 * result + mode.hashCode()
        return result
    }

    override fun toString(): String {
        var stringBuilder =
            "ActionRallarenTransactionHistoryLandingFragmentToRallarenTransactionHistoryStatusListDateFilterBottomSheetFragment(" + "header=" + header + ", " + "mode="
        stringBuilder += mode
        stringBuilder += ")"
        return stringBuilder
    }

    init {
        this.header = header
        this.mode = mode
    }
}
