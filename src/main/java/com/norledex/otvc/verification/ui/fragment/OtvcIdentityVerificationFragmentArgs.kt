/*
 * Holds the three navigation arguments for the identity verification screen and converts them to
 * and from a Bundle or a SavedStateHandle under the keys otvcData, continuationId and
 * passwordResetFlow. The writing methods and the reading factories must use the same keys, so
 * renaming a key on one side breaks the round trip. OtvcData is stored as Parcelable when its
 * class implements that interface, otherwise as Serializable, and each path throws
 * UnsupportedOperationException if neither applies. Every argument is required: the factories
 * throw IllegalArgumentException when a key is absent or, for the two object arguments, holds
 * null.
 */
package com.norledex.otvc.verification.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.android.mobi.banking.service.models.OtvcData
import java.io.Serializable

data class OtvcIdentityVerificationFragmentArgs(
    val otvcData: OtvcData,
    val continuationId: String,
    val passwordResetFlow: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is written as
        // Parcelable; the test is on the declared OtvcData class, not the runtime object, so every
        // instance takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(OtvcData::class.java)) {
            result.putParcelable("otvcData", this.otvcData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OtvcData::class.java)) {
            result.putSerializable("otvcData", this.otvcData as Serializable)
        } else {
            throw UnsupportedOperationException(OtvcData::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        // continuationId is non-null here, so fromBundle's null check always passes for a Bundle
        // made by this method.
        result.putString("continuationId", this.continuationId)
        result.putBoolean("passwordResetFlow", this.passwordResetFlow)
        return result
    }

    /**
     * Mirrors toBundle for ViewModel-side state, storing the same three values under the same
     * keys.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(OtvcData::class.java)) {
            result.set("otvcData", this.otvcData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OtvcData::class.java)) {
            result.set("otvcData", this.otvcData as Serializable)
        } else {
            throw UnsupportedOperationException(OtvcData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("continuationId", this.continuationId)
        result.set("passwordResetFlow", this.passwordResetFlow)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OtvcIdentityVerificationFragmentArgs {
            // The class loader is set before any read so a stored OtvcData can be rebuilt from
            // this module's classes; without it, unmarshalling can fail to find the class.
            bundle.setClassLoader(OtvcIdentityVerificationFragmentArgs::class.java.classLoader)
            val __otvcData : OtvcData?
            if (bundle.containsKey("otvcData")) {
                if (Parcelable::class.java.isAssignableFrom(OtvcData::class.java) ||
                        Serializable::class.java.isAssignableFrom(OtvcData::class.java)) {
                    // bundle.get returns the raw stored value, so the cast fails with
                    // ClassCastException if the key holds some other type.
                    __otvcData = bundle.get("otvcData") as OtvcData?
                } else {
                    throw UnsupportedOperationException(OtvcData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected with its own message, distinct
                // from the missing-key error.
                if (__otvcData == null) {
                    throw IllegalArgumentException("Argument \"otvcData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"otvcData\" is missing and does not have an android:defaultValue")
            }
            val __continuationId : String?
            if (bundle.containsKey("continuationId")) {
                __continuationId = bundle.getString("continuationId")
                if (__continuationId == null) {
                    throw IllegalArgumentException("Argument \"continuationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"continuationId\" is missing and does not have an android:defaultValue")
            }
            val __passwordResetFlow : Boolean
            // getBoolean returns false for an absent key, so the containsKey check is what turns a
            // missing flag into an error. For example, a Bundle holding only otvcData and
            // continuationId throws here rather than yielding passwordResetFlow = false.
            if (bundle.containsKey("passwordResetFlow")) {
                __passwordResetFlow = bundle.getBoolean("passwordResetFlow")
            } else {
                throw IllegalArgumentException("Required argument \"passwordResetFlow\" is missing and does not have an android:defaultValue")
            }
            return OtvcIdentityVerificationFragmentArgs(__otvcData, __continuationId,
                    __passwordResetFlow)
        }

        /**
         * Same checks as fromBundle, but the values come back as nullable boxed types, so the
         * boolean needs a null check as well.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                OtvcIdentityVerificationFragmentArgs {
            val __otvcData : OtvcData?
            if (savedStateHandle.contains("otvcData")) {
                if (Parcelable::class.java.isAssignableFrom(OtvcData::class.java) ||
                        Serializable::class.java.isAssignableFrom(OtvcData::class.java)) {
                    __otvcData = savedStateHandle.get<OtvcData?>("otvcData")
                } else {
                    throw UnsupportedOperationException(OtvcData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__otvcData == null) {
                    throw IllegalArgumentException("Argument \"otvcData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"otvcData\" is missing and does not have an android:defaultValue")
            }
            val __continuationId : String?
            if (savedStateHandle.contains("continuationId")) {
                __continuationId = savedStateHandle.get<String?>("continuationId")
                if (__continuationId == null) {
                    throw IllegalArgumentException("Argument \"continuationId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"continuationId\" is missing and does not have an android:defaultValue")
            }
            // Unlike the Bundle path, a SavedStateHandle can hold null under this key; the
            // Boolean? read exposes that, and the next check rejects it.
            val __passwordResetFlow : Boolean?
            if (savedStateHandle.contains("passwordResetFlow")) {
                __passwordResetFlow = savedStateHandle.get<Boolean?>("passwordResetFlow")
                if (__passwordResetFlow == null) {
                    throw IllegalArgumentException("Argument \"passwordResetFlow\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"passwordResetFlow\" is missing and does not have an android:defaultValue")
            }
            return OtvcIdentityVerificationFragmentArgs(__otvcData, __continuationId,
                    __passwordResetFlow)
        }
    }
}
