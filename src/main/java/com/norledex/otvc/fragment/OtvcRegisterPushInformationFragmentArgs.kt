/*
 * Carries the two string resource ids for the push information screen and converts them to and
 * from a Bundle or a SavedStateHandle. Both parse paths require both keys and throw
 * IllegalArgumentException when either is missing. The key names "titleRes" and "messageRes" must
 * stay equal to the constants the fragment reads.
 */
package com.norledex.otvc.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class OtvcRegisterPushInformationFragmentArgs(
    val titleRes: Int, val messageRes: Int
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Both ids are always written, so a bundle from toBundle passes fromBundle's presence
        // checks.
        result.putInt("titleRes", this.titleRes)
        result.putInt("messageRes", this.messageRes)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Values are stored as Int so fromSavedStateHandle's get<Int> reads them back unchanged.
        result.set("titleRes", this.titleRes)
        result.set("messageRes", this.messageRes)
        return result
    }

    companion object {
        @JvmStatic
        @SuppressWarnings("deprecation")
        fun fromBundle(bundle: Bundle): OtvcRegisterPushInformationFragmentArgs {
            val titleRes : Int
            // The class loader is set before any read, as it would be for typed values held in the
            // bundle.
            bundle.setClassLoader(OtvcRegisterPushInformationFragmentArgs::class.java.classLoader)
            when {
                // The containsKey check is needed because getInt alone returns 0 for a missing key
                // and would hide the error.
                bundle.containsKey("titleRes") -> {
                    titleRes = bundle.getInt("titleRes")
                }
                else -> throw IllegalArgumentException("Required argument \"titleRes\" is missing and does not have an android:defaultValue")
            }
            val messageRes : Int
            when {
                // A bundle with only titleRes gets past the first check and then throws here for
                // messageRes.
                bundle.containsKey("messageRes") -> {
                    messageRes = bundle.getInt("messageRes")
                }
                else -> throw IllegalArgumentException("Required argument \"messageRes\" is missing and does not have an android:defaultValue")
            }
            return OtvcRegisterPushInformationFragmentArgs(titleRes, messageRes)
        }

        @JvmStatic
        @SuppressWarnings("deprecation")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OtvcRegisterPushInformationFragmentArgs {
            val titleRes : Int
            when {
                savedStateHandle.contains("titleRes") -> {
                    // The key can exist with a null value, which is rejected separately from a
                    // missing key.
                    titleRes = savedStateHandle.get<Int>("titleRes")
                        ?: throw IllegalArgumentException("Argument \"titleRes\" of type reference does not support null values")
                }
                else -> throw IllegalArgumentException("Required argument \"titleRes\" is missing and does not have an android:defaultValue")
            }
            val messageRes : Int
            when {
                savedStateHandle.contains("messageRes") -> {
                    messageRes = savedStateHandle.get<Int>("messageRes")
                        ?: throw IllegalArgumentException("Argument \"messageRes\" of type reference does not support null values")
                }
                else -> throw IllegalArgumentException("Required argument \"messageRes\" is missing and does not have an android:defaultValue")
            }
            // Reached only when both keys are present and hold non-null ints.
            return OtvcRegisterPushInformationFragmentArgs(titleRes, messageRes)
        }
    }
}
