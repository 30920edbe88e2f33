/*
 * Holds the two navigation arguments for the address validation dialog and converts them to and
 * from a Bundle or a SavedStateHandle under the keys alternativeAddresses and otherAddress. When
 * writing, the code checks whether AlternativeCustomerAddresses implements Parcelable, and
 * otherwise Serializable, then stores the value with the matching call. A type that implements
 * neither makes every conversion throw UnsupportedOperationException. Reading throws
 * IllegalArgumentException when either key is absent or holds null.
 */
package com.norledex.profile.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.profile.data.models.AlternativeCustomerAddresses
import java.io.Serializable

data class ProfileAddressValidationFragmentArgs(
    val alternativeAddresses: AlternativeCustomerAddresses,
    val otherAddress: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the class, not on the value, so every call takes the same branch;
        // Parcelable is chosen when a type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(AlternativeCustomerAddresses::class.java)) {
            result.putParcelable("alternativeAddresses", this.alternativeAddresses as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlternativeCustomerAddresses::class.java)) {
            result.putSerializable("alternativeAddresses", this.alternativeAddresses as Serializable)
        } else {
            // Reached only when the address type implements neither Parcelable nor Serializable.
            throw UnsupportedOperationException(AlternativeCustomerAddresses::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // otherAddress is a primitive and is always written, so fromBundle will find the key.
        result.putBoolean("otherAddress", this.otherAddress)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AlternativeCustomerAddresses::class.java)) {
            // Uses the same type check as toBundle and the same key, so fromSavedStateHandle reads
            // the value back under that name.
            result.set("alternativeAddresses", this.alternativeAddresses as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlternativeCustomerAddresses::class.java)) {
            result.set("alternativeAddresses", this.alternativeAddresses as Serializable)
        } else {
            throw UnsupportedOperationException(AlternativeCustomerAddresses::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("otherAddress", this.otherAddress)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileAddressValidationFragmentArgs {
            // Setting the class loader before reading lets the bundle unmarshal an address class
            // that comes from this app's code.
            bundle.classLoader = ProfileAddressValidationFragmentArgs::class.java.classLoader
            val __alternativeAddresses : AlternativeCustomerAddresses?
            if (bundle.containsKey("alternativeAddresses")) {
                if (Parcelable::class.java.isAssignableFrom(AlternativeCustomerAddresses::class.java) ||
                        Serializable::class.java.isAssignableFrom(AlternativeCustomerAddresses::class.java)) {
                    // bundle.get returns the stored value whatever its kind. The nullable cast
                    // lets a stored null reach the explicit check below, while a value of another
                    // type throws ClassCastException.
                    __alternativeAddresses =
                            bundle.get("alternativeAddresses") as AlternativeCustomerAddresses?
                } else {
                    throw UnsupportedOperationException(AlternativeCustomerAddresses::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__alternativeAddresses == null) {
                    throw IllegalArgumentException("Argument \"alternativeAddresses\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key is an error rather than a reason to fall back to a value, because
                // this argument has no default.
                throw IllegalArgumentException("Required argument \"alternativeAddresses\" is missing and does not have an android:defaultValue")
            }
            val __otherAddress : Boolean
            if (bundle.containsKey("otherAddress")) {
                // getBoolean is reached only after containsKey succeeds, so its false fallback for
                // an absent key is never used here.
                __otherAddress = bundle.getBoolean("otherAddress")
            } else {
                throw IllegalArgumentException("Required argument \"otherAddress\" is missing and does not have an android:defaultValue")
            }
            return ProfileAddressValidationFragmentArgs(__alternativeAddresses, __otherAddress)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ProfileAddressValidationFragmentArgs {
            // Mirrors fromBundle, with the same key names and the same failures for a missing key
            // or a null value.
            val __alternativeAddresses : AlternativeCustomerAddresses?
            if (savedStateHandle.contains("alternativeAddresses")) {
                if (Parcelable::class.java.isAssignableFrom(AlternativeCustomerAddresses::class.java) ||
                        Serializable::class.java.isAssignableFrom(AlternativeCustomerAddresses::class.java)) {
                    __alternativeAddresses =
                            savedStateHandle.get<AlternativeCustomerAddresses?>(
                                    "alternativeAddresses")
                } else {
                    throw UnsupportedOperationException(AlternativeCustomerAddresses::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__alternativeAddresses == null) {
                    throw IllegalArgumentException("Argument \"alternativeAddresses\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"alternativeAddresses\" is missing and does not have an android:defaultValue")
            }
            // Declared nullable because a SavedStateHandle can hold null under a key, unlike
            // Bundle.getBoolean, which always yields a primitive; a stored null is rejected just
            // below.
            val __otherAddress : Boolean?
            if (savedStateHandle.contains("otherAddress")) {
                __otherAddress = savedStateHandle["otherAddress"]
                if (__otherAddress == null) {
                    throw IllegalArgumentException("Argument \"otherAddress\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"otherAddress\" is missing and does not have an android:defaultValue")
            }
            return ProfileAddressValidationFragmentArgs(__alternativeAddresses, __otherAddress)
        }
    }
}
