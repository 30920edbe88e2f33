/*
 * Wraps the receive-money screen's header argument, a string resource id that defaults to
 * rallaren_header_content_description. It serialises the value under the key "header" to a Bundle
 * or SavedStateHandle and reads it back. Whenever the key is absent, the default is restored.
 */
package com.norledex.rallaren.receivemoney.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.rallaren.R

data class RallarenReceiveMoneyFragmentArgs(
    val header: Int = R.string.rallaren_header_content_description,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The value is stored as an int, matching the getInt call in fromBundle.
        result.putInt("header", this.header)
        return result
    }
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        it["header"] = this.header
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RallarenReceiveMoneyFragmentArgs {
            bundle.setClassLoader(RallarenReceiveMoneyFragmentArgs::class.java.classLoader)
            var __header : Int = R.string.rallaren_header_content_description
            // Without this check, a bundle lacking the key would yield 0 instead of a valid
            // resource id.
            if (bundle.containsKey("header")) {
                __header = bundle.getInt("header")
            }
            return RallarenReceiveMoneyFragmentArgs(header = __header)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RallarenReceiveMoneyFragmentArgs {
            var __header : Int = R.string.rallaren_header_content_description
            if (savedStateHandle.contains("header")) {
                // A stored null is rejected with IllegalArgumentException, while an absent key
                // leaves the default in place.
                __header = savedStateHandle["header"] ?:
                    throw IllegalArgumentException("Argument \"header\" of type reference does not support null values")
            }
            return RallarenReceiveMoneyFragmentArgs(header = __header)
        }
    }
}
