/*
 * Holds the confirmation screen's one navigation argument, header, a string resource ID. It
 * converts the argument to and from a Bundle or a SavedStateHandle under the key "header". Both
 * readers fall back to R.string.rallaren_request_money when the key is absent, the same as the
 * constructor default.
 */
package com.norledex.rallaren.requestmoney.fragments

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.norledex.rallaren.R

data class RallarenRequestMoneyConfirmationFragmentArgs(
    val header: Int = R.string.rallaren_request_money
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
        fun fromBundle(bundle: Bundle): RallarenRequestMoneyConfirmationFragmentArgs {
            bundle.classLoader = RallarenRequestMoneyConfirmationFragmentArgs::class.java.classLoader
            val __header : Int
            if (bundle.containsKey("header")) {
                // getInt is reached only when the key exists, so the 0 it would return for a
                // missing key never becomes the header.
                __header = bundle.getInt("header")
            } else {
                __header = R.string.rallaren_request_money
            }
            return RallarenRequestMoneyConfirmationFragmentArgs(__header)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RallarenRequestMoneyConfirmationFragmentArgs {
            val __header : Int?
            if (savedStateHandle.contains("header")) {
                __header = savedStateHandle["header"]
                // A key that is present but holds null is rejected, not defaulted; only a missing
                // key takes the default.
                if (__header == null) {
                    throw IllegalArgumentException("Argument \"header\" of type reference does not support null values")
                }
            } else {
                __header = R.string.rallaren_request_money
            }
            return RallarenRequestMoneyConfirmationFragmentArgs(__header)
        }
    }
}
