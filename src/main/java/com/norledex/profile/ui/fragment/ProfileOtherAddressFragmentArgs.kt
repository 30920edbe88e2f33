/*
 * Carries the single customerUpdateAddresses argument of the other-address profile screen, writing
 * it under that one key into a Bundle or SavedStateHandle and reading it back from either. The
 * declared class CustomerUpdateAddresses decides the route, with Parcelable tried before
 * Serializable. A class implementing neither makes all four methods throw
 * UnsupportedOperationException. Both readers require the key to be present and its value to be
 * non-null.
 */
package com.norledex.profile.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.profile.data.models.CustomerUpdateAddresses
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class ProfileOtherAddressFragmentArgs(
    val customerUpdateAddresses: CustomerUpdateAddresses
) : NavArgs {
    /**
     * The field is non-null, so the value written under customerUpdateAddresses is never null
     * here, matching the non-null check in fromBundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CustomerUpdateAddresses::class.java)) {
            result.putParcelable("customerUpdateAddresses", this.customerUpdateAddresses as
                    Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CustomerUpdateAddresses::class.java)) {
            result.putSerializable("customerUpdateAddresses", this.customerUpdateAddresses as
                    Serializable)
        } else {
            throw UnsupportedOperationException(CustomerUpdateAddresses::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same key string as fromSavedStateHandle. Renaming it on only one side would make
     * the reader throw the missing-argument error.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CustomerUpdateAddresses::class.java)) {
            result.set("customerUpdateAddresses", this.customerUpdateAddresses as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CustomerUpdateAddresses::class.java)) {
            result.set("customerUpdateAddresses", this.customerUpdateAddresses as Serializable)
        } else {
            throw UnsupportedOperationException(CustomerUpdateAddresses::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileOtherAddressFragmentArgs {
            // The class loader is set before get so the stored model object can be resolved. The
            // local is named addresses but reads the customerUpdateAddresses key.
            bundle.setClassLoader(ProfileOtherAddressFragmentArgs::class.java.classLoader)
            val addresses: CustomerUpdateAddresses?
            if (bundle.containsKey("customerUpdateAddresses")) {
                if (Parcelable::class.java.isAssignableFrom(CustomerUpdateAddresses::class.java) ||
                        Serializable::class.java.isAssignableFrom(CustomerUpdateAddresses::class.java)) {
                    // Casting null succeeds, so an explicit null stored under the key passes this
                    // line and is caught by the check below, which raises
                    // IllegalArgumentException.
                    addresses = bundle.get("customerUpdateAddresses") as CustomerUpdateAddresses?
                    if (addresses == null) {
                        throw IllegalArgumentException("Argument \"customerUpdateAddresses\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(CustomerUpdateAddresses::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerUpdateAddresses\" is missing and does not have an android:defaultValue")
            }
            return ProfileOtherAddressFragmentArgs(addresses)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileOtherAddressFragmentArgs {
            // Follows the same order as fromBundle (presence, then type route, then null check)
            // but does not set a class loader.
            val addresses: CustomerUpdateAddresses?
            if (savedStateHandle.contains("customerUpdateAddresses")) {
                if (Parcelable::class.java.isAssignableFrom(CustomerUpdateAddresses::class.java) ||
                        Serializable::class.java.isAssignableFrom(CustomerUpdateAddresses::class.java)) {
                    // A value of another type under this key makes the cast throw
                    // ClassCastException before the null check is reached.
                    addresses = savedStateHandle["customerUpdateAddresses"] as CustomerUpdateAddresses?
                    if (addresses == null) {
                        throw IllegalArgumentException("Argument \"customerUpdateAddresses\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(CustomerUpdateAddresses::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerUpdateAddresses\" is missing and does not have an android:defaultValue")
            }
            return ProfileOtherAddressFragmentArgs(addresses)
        }
    }
}
