/*
 * Carries the confirmation screen's single navigation argument, header, an integer string resource
 * id. It converts that argument to and from a Bundle or a SavedStateHandle under the key "header".
 * When the key is absent, both readers fall back to R.string.rallaren_send_money, the same value
 * as the constructor default. A round trip through either container therefore yields an equal
 * instance.
 */
package com.norledex.rallaren.sendmoney.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.rallaren.R

data class RallarenSendMoneyConfirmationFragmentArgs(
    val header: Int = R.string.rallaren_send_money
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("header", this.header)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("header", this.header)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RallarenSendMoneyConfirmationFragmentArgs {
            bundle.classLoader = RallarenSendMoneyConfirmationFragmentArgs::class.java.classLoader
            // A missing key yields the default here; a present key is read with getInt as it
            // stands.
            var header = if (bundle.containsKey("header")) {
                bundle.getInt("header")
            } else {
                R.string.rallaren_send_money
            }
            return RallarenSendMoneyConfirmationFragmentArgs(header)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RallarenSendMoneyConfirmationFragmentArgs {
            val header = if (savedStateHandle.contains("header")) {
                // Unlike the Bundle reader, a key that is present but holds null throws instead of
                // falling back to the default.
                savedStateHandle.get<Int>("header") ?: throw IllegalArgumentException("Argument \"header\" of type reference does not support null values")
            } else {
                R.string.rallaren_send_money
            }
            return RallarenSendMoneyConfirmationFragmentArgs(header)
        }
    }
}
