/*
 * Holds the single required continuationId argument of the temporary password screen and moves it
 * between this data class, a Bundle and a SavedStateHandle. toBundle and toSavedStateHandle write
 * it under the key "continuationId". The companion's fromBundle and fromSavedStateHandle read it
 * back from that same key, so the key string must stay identical in all four methods.
 */
package com.norledex.otvc.verification.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OtvcIdentityVerificationTemporaryPasswordFragmentArgs(
    val continuationId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("continuationId", this.continuationId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("continuationId", this.continuationId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OtvcIdentityVerificationTemporaryPasswordFragmentArgs {
            // The bundle's class loader is set before any read, so that values unparcelled from it
            // are resolved against this module's classes.
            bundle.classLoader =
                    OtvcIdentityVerificationTemporaryPasswordFragmentArgs::class.java.classLoader
            val continuationId : String?
            if (bundle.containsKey("continuationId")) {
                continuationId = bundle.getString("continuationId")
                if (continuationId == null) {
                    throw IllegalArgumentException("Argument \"continuationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"continuationId\" is missing and does not have an android:defaultValue")
            }
            return OtvcIdentityVerificationTemporaryPasswordFragmentArgs(continuationId)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                OtvcIdentityVerificationTemporaryPasswordFragmentArgs {
            val continuationId : String?
            if (savedStateHandle.contains("continuationId")) {
                continuationId = savedStateHandle["continuationId"]
                if (continuationId == null) {
                    throw IllegalArgumentException("Argument \"continuationId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"continuationId\" is missing and does not have an android:defaultValue")
            }
            return OtvcIdentityVerificationTemporaryPasswordFragmentArgs(continuationId)
        }
    }
}
