/*
 * Holds the six string arguments of the address screen and moves them between a Bundle or a
 * SavedStateHandle and this typed form, under the same six key names. The two writers store every
 * key even when its value is null. The two readers therefore demand that every key be present.
 * Only customerId must also be non-null; the other five may carry null but must not be absent. A
 * value written by toBundle and read by fromBundle comes back unchanged, and the same holds for
 * the SavedStateHandle pair.
 */
package com.norledex.profile.ui.fragment

import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class, its equality, hash and copy cover all six fields.
 */
@StabilityInferred(parameters = 1)
public data class ProfileAddressFragmentArgs(
    public val customerId: String,
    public val street: String?,
    public val city: String?,
    public val province: String?,
    public val postalCode: String?,
    public val residentialStatus: String?
) : NavArgs {
    /**
     * Null fields are still written, so the key exists. For example, street = null gives
     * putString("street", null), and fromBundle later sees containsKey("street") true and yields
     * street = null instead of throwing.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("customerId", this.customerId)
        result.putString("street", this.street)
        result.putString("city", this.city)
        result.putString("province", this.province)
        result.putString("postalCode", this.postalCode)
        result.putString("residentialStatus", this.residentialStatus)
        return result
    }

    /**
     * Writes the same keys as toBundle, with nulls stored explicitly, so fromSavedStateHandle
     * finds every key present.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["customerId"] = this.customerId
        result["street"] = this.street
        result["city"] = this.city
        result["province"] = this.province
        result["postalCode"] = this.postalCode
        result["residentialStatus"] = this.residentialStatus
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ProfileAddressFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = ProfileAddressFragmentArgs::class.java.classLoader
            // customerId has two separate failures: a missing key gives the "missing" message, and
            // a key that is present but null gives the "non-null" message.
            val __customerId: String?
            if (bundle.containsKey("customerId")) {
                __customerId = bundle.getString("customerId")
                if (__customerId == null) {
                    throw IllegalArgumentException("Argument \"customerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerId\" is missing and does not have an android:defaultValue")
            }
            // For the five optional fields, only an absent key throws. A key mapped to null is
            // accepted, and that field is then null.
            val __street: String?
            __street =
                if (bundle.containsKey("street")) {
                    bundle.getString("street")
                } else {
                    throw IllegalArgumentException("Required argument \"street\" is missing and does not have an android:defaultValue")
                }
            val __city: String?
            __city = if (bundle.containsKey("city")) {
                bundle.getString("city")
            } else {
                throw IllegalArgumentException("Required argument \"city\" is missing and does not have an android:defaultValue")
            }
            val __province: String?
            __province =
                if (bundle.containsKey("province")) {
                    bundle.getString("province")
                } else {
                    throw IllegalArgumentException("Required argument \"province\" is missing and does not have an android:defaultValue")
                }
            val __postalCode: String?
            __postalCode =
                if (bundle.containsKey("postalCode")) {
                    bundle.getString("postalCode")
                } else {
                    throw IllegalArgumentException("Required argument \"postalCode\" is missing and does not have an android:defaultValue")
                }
            val __residentialStatus: String?
            __residentialStatus = if (bundle.containsKey("residentialStatus")) {
                bundle.getString("residentialStatus")
            } else {
                throw IllegalArgumentException("Required argument \"residentialStatus\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed in constructor order; customerId is non-null here because the
            // null case already threw.
            return ProfileAddressFragmentArgs(
                __customerId, __street, __city, __province,
                __postalCode, __residentialStatus
            )
        }

        /**
         * Applies the same presence and null rules as fromBundle, reading through the handle's
         * keyed get.
         */
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileAddressFragmentArgs {
            val __customerId: String?
            if (savedStateHandle.contains("customerId")) {
                __customerId = savedStateHandle["customerId"]
                if (__customerId == null) {
                    throw IllegalArgumentException("Argument \"customerId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerId\" is missing and does not have an android:defaultValue")
            }
            val __street: String?
            __street = if (savedStateHandle.contains("street")) {
                savedStateHandle["street"]
            } else {
                throw IllegalArgumentException("Required argument \"street\" is missing and does not have an android:defaultValue")
            }
            val __city: String?
            __city = if (savedStateHandle.contains("city")) {
                savedStateHandle["city"]
            } else {
                throw IllegalArgumentException("Required argument \"city\" is missing and does not have an android:defaultValue")
            }
            val __province: String?
            __province = if (savedStateHandle.contains("province")) {
                savedStateHandle["province"]
            } else {
                throw IllegalArgumentException("Required argument \"province\" is missing and does not have an android:defaultValue")
            }
            val __postalCode: String?
            __postalCode = if (savedStateHandle.contains("postalCode")) {
                savedStateHandle["postalCode"]
            } else {
                throw IllegalArgumentException("Required argument \"postalCode\" is missing and does not have an android:defaultValue")
            }
            val __residentialStatus: String?
            __residentialStatus =
                if (savedStateHandle.contains("residentialStatus")) {
                    savedStateHandle["residentialStatus"]
                } else {
                    throw IllegalArgumentException("Required argument \"residentialStatus\" is missing and does not have an android:defaultValue")
                }
            return ProfileAddressFragmentArgs(
                __customerId, __street, __city, __province,
                __postalCode, __residentialStatus
            )
        }
    }
}
