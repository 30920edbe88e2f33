/*
 * Holds the confirmation screen's one navigation argument, an integer `header`, and moves it into
 * and out of a `Bundle` or `SavedStateHandle` under the key "header". When the key is missing,
 * both readers use the `rallaren_autodeposit_settings_title` resource. A round trip through either
 * form gives an equal instance.
 */
package com.norledex.rallaren.autodepositsettings.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.rallaren.R

data class RallarenAutodepositSettingsRegisterAutodepositConfirmationFragmentArgs(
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
        fun fromBundle(bundle: Bundle):
                RallarenAutodepositSettingsRegisterAutodepositConfirmationFragmentArgs {
            // The class loader is set before reading so the bundle can unparcel its contents.
            bundle.setClassLoader(
                RallarenAutodepositSettingsRegisterAutodepositConfirmationFragmentArgs::class.java.classLoader
            )
            val __header : Int
            // An absent key yields the default title. A non-int value under the key makes `getInt`
            // return 0.
            if (bundle.containsKey("header")) {
                __header = bundle.getInt("header")
            } else {
                __header = R.string.rallaren_autodeposit_settings_title
            }
            return RallarenAutodepositSettingsRegisterAutodepositConfirmationFragmentArgs(__header)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RallarenAutodepositSettingsRegisterAutodepositConfirmationFragmentArgs {
            val __header : Int?
            if (savedStateHandle.contains("header")) {
                __header = savedStateHandle["header"]
                if (__header == null) {
                    throw IllegalArgumentException("Argument \"header\" of type reference does not support null values")
                }
            } else {
                __header = R.string.rallaren_autodeposit_settings_title
            }
            return RallarenAutodepositSettingsRegisterAutodepositConfirmationFragmentArgs(__header)
        }
    }
}
