/*
 * Holds the single navigation argument of the manage-autodeposits screen, an integer `header`, and
 * converts it to and from a `Bundle` or `SavedStateHandle` under the key "header". Both readers
 * fall back to the `rallaren_autodeposit_settings_title` string resource when the key is absent.
 * Writing with `toBundle` and reading back with `fromBundle` therefore gives an equal instance.
 */
package com.norledex.rallaren.autodepositsettings.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.rallaren.R

/**
 * `header` is typed as a string resource ID (`R.string`), not as text, so readers resolve it with
 * `getString`.
 */
data class RallarenAutodepositSettingsManageAutodepositsFragmentArgs(
    val header: Int = R.string.rallaren_autodeposit_settings_title
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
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
        fun fromBundle(bundle: Bundle): RallarenAutodepositSettingsManageAutodepositsFragmentArgs {
            // Sets the class loader the bundle uses when it unparcels its contents, before any
            // value is read.
            bundle.setClassLoader(RallarenAutodepositSettingsManageAutodepositsFragmentArgs::class.java.classLoader)
            val __header : Int
            // A missing key gives the default title. `Bundle.getInt` returns 0 if the key holds a
            // non-int value.
            if (bundle.containsKey("header")) {
                __header = bundle.getInt("header")
            } else {
                __header = R.string.rallaren_autodeposit_settings_title
            }
            return RallarenAutodepositSettingsManageAutodepositsFragmentArgs(__header)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RallarenAutodepositSettingsManageAutodepositsFragmentArgs {
            val __header : Int?
            if (savedStateHandle.contains("header")) {
                __header = savedStateHandle["header"]
                if (__header == null) {
                    throw IllegalArgumentException("Argument \"header\" of type reference does not support null values")
                }
            } else {
                __header = R.string.rallaren_autodeposit_settings_title
            }
            return RallarenAutodepositSettingsManageAutodepositsFragmentArgs(__header)
        }
    }
}
