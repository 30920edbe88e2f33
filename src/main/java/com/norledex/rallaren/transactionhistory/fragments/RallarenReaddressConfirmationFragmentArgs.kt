/*
 * Carries the readdress confirmation screen's one integer argument, `header`, by writing it to, or
 * reading it from, a Bundle or a SavedStateHandle under the key "header". When the key is missing,
 * both readers fall back to the readdress confirmation frame title resource, which is also the
 * constructor default. A present but null entry in the handle throws an IllegalArgumentException.
 */
package com.norledex.rallaren.transactionhistory.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.rallaren.R

data class RallarenReaddressConfirmationFragmentArgs(
    val header: Int = R.string.rallaren_readdress_confirmation_frame_title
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
        fun fromBundle(bundle: Bundle): RallarenReaddressConfirmationFragmentArgs {
            // The class loader is set before any read, so the Bundle unparcels with this module's
            // classes.
            bundle.setClassLoader(RallarenReaddressConfirmationFragmentArgs::class.java.classLoader)
            // containsKey keeps a missing key from turning into 0, which getInt would return by
            // default.
            val header : Int = if (bundle.containsKey("header")) {
                bundle.getInt("header")
            } else {
                R.string.rallaren_readdress_confirmation_frame_title
            }
            return RallarenReaddressConfirmationFragmentArgs(header)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RallarenReaddressConfirmationFragmentArgs {
            val header : Int?
            if (savedStateHandle.contains("header")) {
                header = savedStateHandle.get<Int>("header")
                if (header == null) {
                    throw IllegalArgumentException("Argument \"header\" of type reference does not support null values")
                }
            } else {
                header = R.string.rallaren_readdress_confirmation_frame_title
            }
            return RallarenReaddressConfirmationFragmentArgs(header)
        }
    }
}
