/*
 * Holds the single required Int argument "header" for the landing fragment. It converts that
 * argument to and from a Bundle and a SavedStateHandle under the same key. Both readers throw
 * IllegalArgumentException when the key is absent, since no default exists. For example, a Bundle
 * holding header=5 yields RallarenLandingFragmentArgs(5), and toBundle on that gives back a Bundle
 * with header=5.
 */
package com.norledex.rallaren

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RallarenLandingFragmentArgs(
    val header: Int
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
        @JvmStatic fun fromBundle(bundle: Bundle): RallarenLandingFragmentArgs {
            // The class loader is set before the bundle is read, so its contents unparcel with
            // this module's classes.
            bundle.classLoader = RallarenLandingFragmentArgs::class.java.classLoader
            val __header : Int
            if (bundle.containsKey("header")) {
                // getInt is only reached once the key is known to exist, so a missing key is not
                // silently read as 0.
                __header = bundle.getInt("header")
            } else {
                throw IllegalArgumentException("Required argument \"header\" is missing and does not have an android:defaultValue")
            }
            return RallarenLandingFragmentArgs(__header)
        }

        @JvmStatic fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RallarenLandingFragmentArgs {
            val __header : Int?
            if (savedStateHandle.contains("header")) {
                __header = savedStateHandle["header"]
                // A key that is present but mapped to null is rejected, because header cannot be
                // null.
                if (__header == null) {
                    throw IllegalArgumentException("Argument \"header\" of type reference does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"header\" is missing and does not have an android:defaultValue")
            }
            return RallarenLandingFragmentArgs(__header)
        }
    }
}
