/*
 * Holds the details screen's navigation arguments: a header string resource id and a
 * resetViewModel flag. They move to and from a Bundle or a SavedStateHandle under the keys
 * "header" and "resetViewModel". Each reader checks every key on its own, so a missing key takes
 * its default while the other key is still read. For example, a bundle holding only
 * resetViewModel=true gives rallaren_send_money_landing and true. The write and read key strings
 * must stay identical, because a mismatch silently produces defaults instead of failing.
 */
package com.norledex.rallaren.sendmoney.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.rallaren.R

data class RallarenSendMoneyDetailsFragmentArgs(
    val header: Int = R.string.rallaren_send_money_landing,
    val resetViewModel: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("header", this.header)
        result.putBoolean("resetViewModel", this.resetViewModel)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("header", this.header)
        result.set("resetViewModel", this.resetViewModel)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RallarenSendMoneyDetailsFragmentArgs {
            bundle.classLoader = RallarenSendMoneyDetailsFragmentArgs::class.java.classLoader
            var header = if (bundle.containsKey("header")) {
                bundle.getInt("header")
            } else {
                R.string.rallaren_send_money_landing
            }
            // If the flag is absent it reads as false, so only an explicit true asks for a reset.
            var resetViewModel = if (bundle.containsKey("resetViewModel")) {
                bundle.getBoolean("resetViewModel")
            } else {
                false
            }
            return RallarenSendMoneyDetailsFragmentArgs(header, resetViewModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RallarenSendMoneyDetailsFragmentArgs {
            val header = if (savedStateHandle.contains("header")) {
                savedStateHandle.get<Int>("header") ?: throw IllegalArgumentException("Argument \"header\" of type reference does not support null values")
            } else {
                R.string.rallaren_send_money_landing
            }
            // A present key holding null throws here, whereas the Bundle path has no null case for
            // a primitive boolean.
            val resetViewModel = if (savedStateHandle.contains("resetViewModel")) {
                savedStateHandle.get<Boolean>("resetViewModel") ?: throw IllegalArgumentException("Argument \"resetViewModel\" of type boolean does not support null values")
            } else {
                false
            }
            return RallarenSendMoneyDetailsFragmentArgs(header, resetViewModel)
        }
    }
}
