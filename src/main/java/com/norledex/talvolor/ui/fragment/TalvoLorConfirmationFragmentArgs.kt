/*
 * Converts the confirmation screen's one required argument between a typed data class and the two
 * containers navigation uses, a Bundle and a SavedStateHandle. The two readers apply the same
 * checks in the same order: the key must be present, the model class must be Parcelable or
 * Serializable, and the value must be non-null. Each failed check throws instead of supplying a
 * default. The two writers store the model under the same key, trying Parcelable before
 * Serializable, so each writer's output is read by its matching reader.
 */
package com.norledex.talvolor.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.talvolor.ui.viewmodel.TalvoLorConfirmationModel
import java.io.Serializable

/**
 * Typed holder for the single required argument of the confirmation screen; the model travels
 * under the key "talvolorConfirmationModel".
 */
data class TalvoLorConfirmationFragmentArgs(
    val talvolorConfirmationModel: TalvoLorConfirmationModel
) : NavArgs {
    /**
     * Both factories are JvmStatic so they can be called on the class itself from Java as well as
     * from Kotlin.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle):TalvoLorConfirmationFragmentArgs {
            // The class loader is set before reading so the stored model can be rebuilt with this
            // app's classes rather than a loader that may not know TalvoLorConfirmationModel.
            bundle.classLoader = TalvoLorConfirmationFragmentArgs::class.java.classLoader
            val __talvolorConfirmationModel : TalvoLorConfirmationModel?
            if (bundle.containsKey("talvolorConfirmationModel")) {
                // The check looks at the declared model class, not the stored value, so it gives
                // the same answer on every call; if the key holds some other type, the cast below
                // throws ClassCastException instead.
                if (Parcelable::class.java.isAssignableFrom(TalvoLorConfirmationModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(TalvoLorConfirmationModel::class.java)) {
                    __talvolorConfirmationModel =
                            bundle.get("talvolorConfirmationModel") as TalvoLorConfirmationModel?
                } else {
                    throw UnsupportedOperationException(TalvoLorConfirmationModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is rejected here with its own message,
                // separate from the missing-key case below.
                if (__talvolorConfirmationModel == null) {
                    throw IllegalArgumentException("Argument \"talvolorConfirmationModel\" is marked as " +
                            "non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"talvolorConfirmationModel\" is missing " +
                        "and does not have an android:defaultValue")
            }
            return TalvoLorConfirmationFragmentArgs(__talvolorConfirmationModel)
        }

        /**
         * Mirrors fromBundle step for step, but reads through SavedStateHandle.contains and get
         * and sets no class loader.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TalvoLorConfirmationFragmentArgs {
            val __talvolorConfirmationModel : TalvoLorConfirmationModel?
            if (savedStateHandle.contains("talvolorConfirmationModel")) {
                if (Parcelable::class.java.isAssignableFrom(TalvoLorConfirmationModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(TalvoLorConfirmationModel::class.java)) {
                    __talvolorConfirmationModel =
                            savedStateHandle.get<TalvoLorConfirmationModel?>("talvolorConfirmationModel")
                } else {
                    throw UnsupportedOperationException(TalvoLorConfirmationModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__talvolorConfirmationModel == null) {
                    throw IllegalArgumentException("Argument \"talvolorConfirmationModel\" is marked as " +
                            "non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"talvolorConfirmationModel\" is missing " +
                        "and does not have an android:defaultValue")
            }
            return TalvoLorConfirmationFragmentArgs(__talvolorConfirmationModel)
        }
    }

    fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable is tried first, so a model that implements both interfaces is always written
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(TalvoLorConfirmationModel::class.java)) {
            __result.putParcelable("talvolorConfirmationModel",
                    this.talvolorConfirmationModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TalvoLorConfirmationModel::class.java)) {
            __result.putSerializable("talvolorConfirmationModel",
                    this.talvolorConfirmationModel as Serializable)
        } else {
            // Reached only when the model implements neither interface, giving the same
            // UnsupportedOperationException the readers raise.
            throw UnsupportedOperationException(TalvoLorConfirmationModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TalvoLorConfirmationModel::class.java)) {
            // The indexed setter stores the value under the same key that fromSavedStateHandle
            // reads back.
            __result["talvolorConfirmationModel"] = this.talvolorConfirmationModel as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(TalvoLorConfirmationModel::class.java)) {
            __result["talvolorConfirmationModel"] = this.talvolorConfirmationModel as Serializable
        } else {
            throw UnsupportedOperationException(TalvoLorConfirmationModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }
}
