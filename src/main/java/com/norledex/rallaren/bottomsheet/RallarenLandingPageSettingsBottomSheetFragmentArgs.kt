/*
 * Carries this sheet's navigation arguments: a string resource id for the header and a
 * BaseFragment.Mode. It converts them to and from a Bundle or a SavedStateHandle under the keys
 * "header" and "mode". Both readers fall back to the constructor defaults for keys that are
 * absent, and both throw IllegalArgumentException when "mode" is present but null. Mode is stored
 * as Parcelable when its class implements Parcelable, and as Serializable otherwise. If it
 * implements neither, the writers leave "mode" out, while the readers throw
 * UnsupportedOperationException for a present key.
 */
package com.norledex.rallaren.bottomsheet

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.rallaren.R
import com.norledex.framework.controllers.multiuse.BaseFragment
import java.io.Serializable

data class RallarenLandingPageSettingsBottomSheetFragmentArgs(
    val header: Int = R.string.rallaren_landing_settings_bottom_sheet_title_description,
    val mode: BaseFragment.Mode = BaseFragment.Mode.BOTTOM_SHEET
) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putInt("header", this.header)
        // The class check runs at runtime; if Mode implements both interfaces, the Parcelable
        // branch wins.
        if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
            bundle.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
            bundle.putSerializable("mode", this.mode as Serializable)
        }
        return bundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        savedStateHandle.set("header", this.header)
        if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
            savedStateHandle.set("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
            savedStateHandle.set("mode", this.mode as Serializable)
        }
        return savedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RallarenLandingPageSettingsBottomSheetFragmentArgs {
            // The bundle gets this class's loader so that it can rebuild Parcelable or
            // Serializable values of app classes such as Mode.
            bundle.setClassLoader(RallarenLandingPageSettingsBottomSheetFragmentArgs::class.java.classLoader)
            val header: Int = if (bundle.containsKey("header")) {
                // A Bundle int can't be null, so this path needs no null check, unlike
                // fromSavedStateHandle.
                bundle.getInt("header")
            } else {
                R.string.rallaren_landing_settings_bottom_sheet_title_description
            }
            val mode: BaseFragment.Mode = if (bundle.containsKey("mode")) {
                if (!Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java) &&
                    !Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)
                ) {
                    throw UnsupportedOperationException(
                        BaseFragment.Mode::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Casting to a nullable Mode lets a stored null reach the elvis and become an
                // IllegalArgumentException; a value of another type fails the cast with
                // ClassCastException instead.
                bundle["mode"] as BaseFragment.Mode?
                    ?: throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
            } else {
                BaseFragment.Mode.BOTTOM_SHEET
            }
            return RallarenLandingPageSettingsBottomSheetFragmentArgs(header, mode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RallarenLandingPageSettingsBottomSheetFragmentArgs {
            // A SavedStateHandle can hold null under a present key, so a null header throws here
            // rather than falling back to the default.
            val header: Int = if (savedStateHandle.contains("header")) {
                savedStateHandle.get<Int>("header")
                    ?: throw IllegalArgumentException("Argument \"header\" of type reference does not support null values")
            } else {
                R.string.rallaren_landing_settings_bottom_sheet_title_description
            }
            val mode: BaseFragment.Mode = if (savedStateHandle.contains("mode")) {
                if (!Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java) &&
                    !Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)
                ) {
                    throw UnsupportedOperationException(
                        BaseFragment.Mode::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A missing key has already been handled above, so a null here means "mode" was
                // stored explicitly as null.
                savedStateHandle.get<BaseFragment.Mode>("mode")
                    ?: throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value")
            } else {
                BaseFragment.Mode.BOTTOM_SHEET
            }
            return RallarenLandingPageSettingsBottomSheetFragmentArgs(header, mode)
        }
    }
}
