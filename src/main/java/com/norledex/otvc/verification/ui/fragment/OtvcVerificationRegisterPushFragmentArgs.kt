/*
 * Carries the continuation id and device registration status for the push registration screen and
 * converts them to and from a Bundle or a SavedStateHandle. The status is stored as a Parcelable
 * when its class implements Parcelable, and otherwise as a Serializable; every conversion repeats
 * this type check. The companion's readers require both keys to be present and non-null. The
 * writers and readers share the keys "continuationId" and "deviceRegistrationStatus", so a change
 * to either key must be made in all four methods.
 */
package com.norledex.otvc.verification.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.ebanking.models.nga.DeviceRegistrationStatus
import java.io.Serializable

data class OtvcVerificationRegisterPushFragmentArgs(
    val continuationId: String,
    val deviceRegistrationStatus: DeviceRegistrationStatus
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("continuationId", this.continuationId)
        // Parcelable is checked first, so a type that implements both interfaces is written as a
        // Parcelable. The check is on the declared class, so every call takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(DeviceRegistrationStatus::class.java)) {
            result.putParcelable("deviceRegistrationStatus",
                    this.deviceRegistrationStatus as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeviceRegistrationStatus::class.java)) {
            result.putSerializable("deviceRegistrationStatus",
                    this.deviceRegistrationStatus as Serializable)
        } else {
            // An enum class implements Serializable, so it takes the branch above. The code
            // reaches this throw only if DeviceRegistrationStatus implements neither interface,
            // which makes writing fail as well as reading.
            throw UnsupportedOperationException(DeviceRegistrationStatus::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("continuationId", this.continuationId)
        // Uses the same Parcelable-before-Serializable order as toBundle, so both forms hold the
        // status in the same representation.
        if (Parcelable::class.java.isAssignableFrom(DeviceRegistrationStatus::class.java)) {
            result.set("deviceRegistrationStatus", this.deviceRegistrationStatus as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeviceRegistrationStatus::class.java)) {
            result.set("deviceRegistrationStatus", this.deviceRegistrationStatus as Serializable)
        } else {
            throw UnsupportedOperationException(DeviceRegistrationStatus::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OtvcVerificationRegisterPushFragmentArgs {
            // The class loader is set before reading, so that a Parcelable status can be rebuilt
            // from this module's classes.
            bundle.classLoader =
                    OtvcVerificationRegisterPushFragmentArgs::class.java.classLoader
            // continuationId is checked before the status, so a bundle missing both keys fails
            // with the continuationId message.
            val continuationId : String?
            if (bundle.containsKey("continuationId")) {
                continuationId = bundle.getString("continuationId")
                if (continuationId == null) {
                    throw IllegalArgumentException("Argument \"continuationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"continuationId\" is missing and does not have an android:defaultValue")
            }
            val deviceRegistrationStatus : DeviceRegistrationStatus?
            if (bundle.containsKey("deviceRegistrationStatus")) {
                // The type check does not depend on the bundle's content. For a supported status
                // class it always passes, and it only rejects a type that could never have been
                // stored.
                if (Parcelable::class.java.isAssignableFrom(DeviceRegistrationStatus::class.java) ||
                        Serializable::class.java.isAssignableFrom(DeviceRegistrationStatus::class.java)) {
                    // bundle.get returns whatever object is stored under the key. The cast to a
                    // nullable type lets a null value through to the check below, while an object
                    // of another class fails with ClassCastException.
                    deviceRegistrationStatus = bundle.get("deviceRegistrationStatus") as DeviceRegistrationStatus?
                    if (deviceRegistrationStatus == null) {
                        throw IllegalArgumentException("Argument \"deviceRegistrationStatus\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(DeviceRegistrationStatus::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceRegistrationStatus\" is missing and does not have an android:defaultValue")
            }
            return OtvcVerificationRegisterPushFragmentArgs(continuationId, deviceRegistrationStatus)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                OtvcVerificationRegisterPushFragmentArgs {
            // Mirrors fromBundle key for key and in the same order, but reads through the handle,
            // whose error messages lack the trailing period.
            val continuationId : String?
            if (savedStateHandle.contains("continuationId")) {
                continuationId = savedStateHandle["continuationId"]
                if (continuationId == null) {
                    throw IllegalArgumentException("Argument \"continuationId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"continuationId\" is missing and does not have an android:defaultValue")
            }
            val deviceRegistrationStatus : DeviceRegistrationStatus?
            if (savedStateHandle.contains("deviceRegistrationStatus")) {
                if (Parcelable::class.java.isAssignableFrom(DeviceRegistrationStatus::class.java) ||
                        Serializable::class.java.isAssignableFrom(DeviceRegistrationStatus::class.java)) {
                    deviceRegistrationStatus = savedStateHandle["deviceRegistrationStatus"]
                    if (deviceRegistrationStatus == null) {
                        throw IllegalArgumentException("Argument \"deviceRegistrationStatus\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(DeviceRegistrationStatus::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceRegistrationStatus\" is missing and does not have an android:defaultValue")
            }
            // Both values are non-null here, because every path that could leave either one null
            // throws above.
            return OtvcVerificationRegisterPushFragmentArgs(continuationId, deviceRegistrationStatus)
        }
    }
}
