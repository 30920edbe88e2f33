/*
 * Holds the email and customer id passed to the email screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys email and customerId. When reading, both keys must
 * be present. Only customerId must be non-null; email may be stored and read back as null.
 */
package com.norledex.profile.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfileEmailFragmentArgs(
    val email: String?,
    val customerId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null email is still written, so the key exists and fromBundle accepts it.
        result.putString("email", this.email)
        result.putString("customerId", this.customerId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("email", this.email)
        result.set("customerId", this.customerId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileEmailFragmentArgs {
            bundle.classLoader = ProfileEmailFragmentArgs::class.java.classLoader
            val __email : String?
            if (bundle.containsKey("email")) {
                // A present key with a null value gives a null email without error; only an absent
                // key throws.
                __email = bundle.getString("email")
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val __customerId : String?
            if (bundle.containsKey("customerId")) {
                // customerId is non-null in the constructor, so a stored null is turned into
                // IllegalArgumentException here before construction.
                __customerId = bundle.getString("customerId")
                if (__customerId == null) {
                    throw IllegalArgumentException("Argument \"customerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerId\" is missing and does not have an android:defaultValue")
            }
            return ProfileEmailFragmentArgs(__email, __customerId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileEmailFragmentArgs {
            val __email : String?
            if (savedStateHandle.contains("email")) {
                // Same rule as fromBundle: the key must exist, but its value may be null.
                __email = savedStateHandle["email"]
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val __customerId : String?
            if (savedStateHandle.contains("customerId")) {
                __customerId = savedStateHandle["customerId"]
                if (__customerId == null) {
                    throw IllegalArgumentException("Argument \"customerId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerId\" is missing and does not have an android:defaultValue")
            }
            return ProfileEmailFragmentArgs(__email, __customerId)
        }
    }
}
