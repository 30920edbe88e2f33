/*
 * Describes a navigation action from the stop-transfer detail screen to the accounts bottom sheet,
 * carrying an integer header and a display mode. NavController reads actionId and arguments from
 * it, and equals and hashCode compare both fields, so two directions built with the same values
 * are treated as equal.
 */
package com.norledex.rallaren.transactionhistory.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.rallaren.R
import com.norledex.framework.controllers.multiuse.BaseFragment
import java.io.Serializable

class FullErrorScreenContent(header: Int,
                             mode: BaseFragment.Mode) :
    NavDirections {
    override val actionId: Int = R.id.rallarenStopTransferDetailFragment_to_rallarenAccountsBottomSheetFragment
    val header: Int
    val mode: BaseFragment.Mode
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("header", this.header)
            // The check is made on the declared Mode class, so every call takes the same branch;
            // if Mode is neither Parcelable nor Serializable, the bundle holds only header.
            if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
                result.putParcelable("mode", mode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
                result.putSerializable("mode", mode as Serializable)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that: FullErrorScreenContent = other as FullErrorScreenContent
        if (header != that.header) return false
        return if (mode != that.mode) false else true
    }

    override fun hashCode(): Int {
        var result = header.hashCode()
        // For example, header 2 and a mode hashing to 7 give 31 * 2 + 7 = 69.
        result = 31 * result + mode.hashCode()
        return result
    }

    override fun toString(): String {
        var stringBuilder =
            "RallarenStopTransferDetailFragmentToRallarenAccountsBottomSheetFragment(" + "header=" + header + ", " + "mode="
        stringBuilder += mode
        stringBuilder += ")"
        return stringBuilder
    }

    init {
        this.header = header
        this.mode = mode
    }
}
