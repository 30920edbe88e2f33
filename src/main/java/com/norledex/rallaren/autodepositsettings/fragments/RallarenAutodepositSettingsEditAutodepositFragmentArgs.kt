/*
 * Carries a single Int argument named header, a string resource id, into the edit-autodeposit
 * screen, and converts it to and from a Bundle or a SavedStateHandle under the key "header". Both
 * readers fall back to R.string.rallaren_autodeposit_settings_edit_title when the key is absent,
 * so an empty Bundle or handle yields the default header.
 */
package com.norledex.rallaren.autodepositsettings.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.rallaren.R

data class RallarenAutodepositSettingsEditAutodepositFragmentArgs(
    val header: Int = R.string.rallaren_autodeposit_settings_edit_title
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
        fun fromBundle(bundle: Bundle): RallarenAutodepositSettingsEditAutodepositFragmentArgs {
            // The class loader is set on the Bundle before any value is read from it.
            bundle.classLoader = RallarenAutodepositSettingsEditAutodepositFragmentArgs::class.java.classLoader
            val __header : Int
            // Only a missing key selects the default; a present key is read as an Int.
            if (bundle.containsKey("header")) {
                __header = bundle.getInt("header")
            } else {
                __header = R.string.rallaren_autodeposit_settings_edit_title
            }
            return RallarenAutodepositSettingsEditAutodepositFragmentArgs(__header)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            RallarenAutodepositSettingsEditAutodepositFragmentArgs {
            val __header : Int?
            if (savedStateHandle.contains("header")) {
                // A key that is present but maps to null throws IllegalArgumentException, unlike a
                // missing key, which gets the default.
                __header = savedStateHandle["header"]
                if (__header == null) {
                    throw IllegalArgumentException("Argument \"header\" of type reference does not support null values")
                }
            } else {
                __header = R.string.rallaren_autodeposit_settings_edit_title
            }
            return RallarenAutodepositSettingsEditAutodepositFragmentArgs(__header)
        }
    }
}
