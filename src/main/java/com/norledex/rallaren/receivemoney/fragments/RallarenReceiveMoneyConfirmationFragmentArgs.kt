/*
 * Carries one navigation argument, header, which is a string resource id defaulting to
 * rallaren_header_content_description. It moves this value to and from a Bundle and a
 * SavedStateHandle, always under the key "header". Both readers fall back to the default when the
 * key is absent.
 */
package com.norledex.rallaren.receivemoney.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.rallaren.R

data class RallarenReceiveMoneyConfirmationFragmentArgs(
    val header: Int = R.string.rallaren_header_content_description,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key here must match the key read back in fromBundle and fromSavedStateHandle.
        result.putInt("header", this.header)
        return result
    }
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        it["header"] = this.header
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RallarenReceiveMoneyConfirmationFragmentArgs {
            // The class loader is set before any reads, so values are unparcelled with this
            // class's loader.
            bundle.setClassLoader(RallarenReceiveMoneyConfirmationFragmentArgs::class.java.classLoader)
            var __header : Int = R.string.rallaren_header_content_description
            // The containsKey check matters because getInt returns 0 for a missing key, not the
            // resource default.
            if (bundle.containsKey("header")) {
                __header = bundle.getInt("header")
            }
            return RallarenReceiveMoneyConfirmationFragmentArgs(header = __header)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RallarenReceiveMoneyConfirmationFragmentArgs {
            var __header : Int = R.string.rallaren_header_content_description
            if (savedStateHandle.contains("header")) {
                // A present key holding null throws instead of falling back; a missing key keeps
                // the default.
                __header = savedStateHandle["header"] ?:
                    throw IllegalArgumentException("Argument \"header\" of type reference does not support null values")
            }
            return RallarenReceiveMoneyConfirmationFragmentArgs(header = __header)
        }
    }
}
