/*
 * Holds the arguments of the add-contact screen and moves them between a Bundle or a
 * SavedStateHandle and this data class. Each argument is stored under a key equal to its property
 * name, and a key that is absent on reading falls back to the same default the constructor uses. A
 * key that is present but holds null is rejected with IllegalArgumentException.
 */
package com.norledex.rallaren.contacts

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.rallaren.R
import com.norledex.rallaren.contacts.RallarenAddContactFragment.LaunchMode
import java.io.Serializable

data class RallarenAddContactFragmentArgs(
    val header: Int = R.string.rallaren_add_contact,
    val launchMode: LaunchMode = LaunchMode.FULFILL_MONEY_REQUEST
) : NavArgs {
    /**
     * Whichever of Parcelable or Serializable LaunchMode implements decides the put call, and
     * Parcelable is checked first; if it implements neither, launchMode is left out of the Bundle,
     * and reading then falls back to the default.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("header", this.header)
        if (Parcelable::class.java.isAssignableFrom(LaunchMode::class.java)) {
            result.putParcelable("launchMode", this.launchMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LaunchMode::class.java)) {
            result.putSerializable("launchMode", this.launchMode as Serializable)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("header", this.header)
        if (Parcelable::class.java.isAssignableFrom(LaunchMode::class.java)) {
            result.set("launchMode", this.launchMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LaunchMode::class.java)) {
            result.set("launchMode", this.launchMode as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RallarenAddContactFragmentArgs {
            // Sets the class loader before any read, so a parcelled launchMode can be rebuilt.
            bundle.setClassLoader(RallarenAddContactFragmentArgs::class.java.classLoader)
            val __header : Int
            if (bundle.containsKey("header")) {
                __header = bundle.getInt("header")
            } else {
                __header = R.string.rallaren_add_contact
            }
            val __launchMode : LaunchMode?
            if (bundle.containsKey("launchMode")) {
                if (Parcelable::class.java.isAssignableFrom(LaunchMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(LaunchMode::class.java)) {
                    // A value of another type fails this cast with ClassCastException rather than
                    // with the null check below.
                    __launchMode = bundle.get("launchMode") as LaunchMode?
                    if (__launchMode == null) {
                        throw IllegalArgumentException("Argument \"launchMode\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    // Only reached when the key is present but LaunchMode implements neither
                    // interface; an absent key never gets here.
                    throw UnsupportedOperationException(LaunchMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __launchMode = LaunchMode.FULFILL_MONEY_REQUEST
            }
            return RallarenAddContactFragmentArgs(__header, __launchMode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RallarenAddContactFragmentArgs {
            val __header : Int?
            if (savedStateHandle.contains("header")) {
                __header = savedStateHandle["header"]
                // header is an Int, yet a SavedStateHandle can still hold null under the key, so
                // null is rejected explicitly here, while fromBundle's getInt cannot yield null.
                if (__header == null) {
                    throw IllegalArgumentException("Argument \"header\" of type reference does not support null values")
                }
            } else {
                __header = R.string.rallaren_add_contact
            }
            val __launchMode : LaunchMode?
            if (savedStateHandle.contains("launchMode")) {
                if (Parcelable::class.java.isAssignableFrom(LaunchMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(LaunchMode::class.java)) {
                    __launchMode = savedStateHandle["launchMode"]
                    if (__launchMode == null) {
                        throw IllegalArgumentException("Argument \"launchMode\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(LaunchMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __launchMode = LaunchMode.FULFILL_MONEY_REQUEST
            }
            return RallarenAddContactFragmentArgs(__header, __launchMode)
        }
    }
}
