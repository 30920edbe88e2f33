/*
 * Converts the request-money details screen's one navigation argument, a string resource id for
 * its header, between a typed object and a Bundle or SavedStateHandle. Both writers store it under
 * the key "header", and both readers take it back from that key. When the key is missing, each
 * reader falls back to R.string.rallaren_request_money, which is the same as the constructor
 * default.
 */
package com.norledex.rallaren.requestmoney.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.rallaren.R

/**
 * Wrap params given to the fragment in safe arguments object
 */
data class RallarenRequestMoneyDetailsFragmentArgs(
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
        fun fromBundle(bundle: Bundle): RallarenRequestMoneyDetailsFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = RallarenRequestMoneyDetailsFragmentArgs::class.java.classLoader
            val __header : Int
            // A missing key is checked here so that the default header is used, rather than the 0
            // that getInt would return.
            if (bundle.containsKey("header")) {
                __header = bundle.getInt("header")
            } else {
                __header = R.string.rallaren_request_money
            }
            return RallarenRequestMoneyDetailsFragmentArgs(__header)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RallarenRequestMoneyDetailsFragmentArgs {
            val __header : Int?
            if (savedStateHandle.contains("header")) {
                __header = savedStateHandle["header"]
                // A key that is present but holds null is rejected here, rather than replaced with
                // the default.
                if (__header == null) {
                    throw IllegalArgumentException(
                        "Argument \"header\" of type reference does not support null values")
                }
            } else {
                __header = R.string.rallaren_request_money
            }
            return RallarenRequestMoneyDetailsFragmentArgs(__header)
        }
    }
}
