/*
 * Holds the header string resource for the register autodeposit screen and converts it to and from
 * a Bundle or a SavedStateHandle under the key "header". Both readers fall back to the autodeposit
 * settings title when the key is absent, so callers may omit it. Both writers always set the key,
 * even when the header equals the default, so a round trip keeps the value.
 */
package com.norledex.rallaren.autodepositsettings.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.rallaren.R

data class RallarenAutodepositSettingsRegisterAutodepositFragmentArgs(
    val header: Int = R.string.rallaren_autodeposit_settings_title) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RallarenAutodepositSettingsRegisterAutodepositFragmentArgs {
            bundle.setClassLoader(RallarenAutodepositSettingsRegisterAutodepositFragmentArgs::class.java.classLoader)
            val __header : Int
            // For example, an empty bundle yields the settings title, while a bundle holding any
            // Int under "header" yields that Int.
            if (bundle.containsKey("header")) {
                __header = bundle.getInt("header")
            } else {
                __header = R.string.rallaren_autodeposit_settings_title
            }
            return RallarenAutodepositSettingsRegisterAutodepositFragmentArgs(__header)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RallarenAutodepositSettingsRegisterAutodepositFragmentArgs {
            val __header : Int?
            if (savedStateHandle.contains("header")) {
                // A handle can hold a null under a present key. That case is rejected with
                // IllegalArgumentException rather than falling back to the default.
                __header = savedStateHandle["header"]
                if (__header == null) {
                    throw IllegalArgumentException("Argument \"header\" of type reference does not support" +
                            " null values")
                }
            } else {
                __header = R.string.rallaren_autodeposit_settings_title
            }
            return RallarenAutodepositSettingsRegisterAutodepositFragmentArgs(__header)
        }
    }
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
}
