/*
 * Carries the display mode and launch mode for the recipients bottom sheet. The defaults are
 * BOTTOM_SHEET and EXISTING_EMT_CONTACTS. toBundle and toSavedStateHandle store each value under
 * the keys "mode" and "launchMode", as Parcelable when the type implements it and otherwise as
 * Serializable. fromBundle and fromSavedStateHandle read the same keys back and use the default
 * when a key is missing. For example, args with Mode.INLINE go through toBundle, and fromBundle
 * returns INLINE together with whatever launch mode was stored.
 */
package com.norledex.rallaren.bottomsheet.recipients

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.rallaren.bottomsheet.recipients.RallarenRecipientsBottomSheetFragment.LaunchMode
import com.norledex.framework.controllers.multiuse.BaseFragment.Mode
import java.io.Serializable

data class RallarenRecipientsBottomSheetFragmentArgs(
    val mode: Mode = Mode.BOTTOM_SHEET,
    val launchMode: LaunchMode = LaunchMode.EXISTING_EMT_CONTACTS
) : NavArgs {
    /**
     * The casts are checked at runtime through isAssignableFrom before they run, so the cast
     * warning is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first. If a type is neither Parcelable nor Serializable, its key
        // is not written at all, and reading it back gives the default.
        if (Parcelable::class.java.isAssignableFrom(Mode::class.java)) {
            result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Mode::class.java)) {
            result.putSerializable("mode", this.mode as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(LaunchMode::class.java)) {
            result.putParcelable("launchMode", this.launchMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LaunchMode::class.java)) {
            result.putSerializable("launchMode", this.launchMode as Serializable)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Mode::class.java)) {
            result.set("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Mode::class.java)) {
            result.set("mode", this.mode as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(LaunchMode::class.java)) {
            result.set("launchMode", this.launchMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LaunchMode::class.java)) {
            result.set("launchMode", this.launchMode as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RallarenRecipientsBottomSheetFragmentArgs {
            // Sets the bundle's class loader to this class's loader so stored Parcelable values
            // can be rebuilt with the app's classes.
            bundle.classLoader = RallarenRecipientsBottomSheetFragmentArgs::class.java.classLoader
            val __mode : Mode?
            if (bundle.containsKey("mode")) {
                if (Parcelable::class.java.isAssignableFrom(Mode::class.java) ||
                        Serializable::class.java.isAssignableFrom(Mode::class.java)) {
                    // A key that is present but holds null is rejected, while a missing key falls
                    // back to the default.
                    __mode = bundle.get("mode") as Mode?
                    if (__mode == null) {
                        throw throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    // Reading fails when the type cannot have been stored in either form.
                    throw UnsupportedOperationException(Mode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Matches the constructor default, so a missing key and an unspecified argument
                // give the same result.
                __mode = Mode.BOTTOM_SHEET
            }
            val __launchMode : LaunchMode?
            if (bundle.containsKey("launchMode")) {
                if (Parcelable::class.java.isAssignableFrom(LaunchMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(LaunchMode::class.java)) {
                    // Same read-and-check rule as for mode, applied to the launch mode.
                    __launchMode = bundle.get("launchMode") as LaunchMode?
                    if (__launchMode == null) {
                        throw throw IllegalArgumentException("Argument \"launchMode\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(LaunchMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Matches the constructor default for launchMode.
                __launchMode = LaunchMode.EXISTING_EMT_CONTACTS
            }
            return RallarenRecipientsBottomSheetFragmentArgs(__mode, __launchMode)
        }

        /**
         * Mirrors fromBundle for a SavedStateHandle, using the same keys, the same defaults and
         * the same exceptions.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RallarenRecipientsBottomSheetFragmentArgs {
            val __mode : Mode?
            if (savedStateHandle.contains("mode")) {
                if (Parcelable::class.java.isAssignableFrom(Mode::class.java) ||
                        Serializable::class.java.isAssignableFrom(Mode::class.java)) {
                // Typed get on the handle. A stored null is rejected just below.
                __mode = savedStateHandle.get<Mode?>("mode")
                    if (__mode == null) {
                        throw throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(Mode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __mode = Mode.BOTTOM_SHEET
            }
            val __launchMode : LaunchMode?
            if (savedStateHandle.contains("launchMode")) {
                if (Parcelable::class.java.isAssignableFrom(LaunchMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(LaunchMode::class.java)) {
                    // Same null rule as for mode, applied to the launch mode.
                    __launchMode = savedStateHandle.get<LaunchMode?>("launchMode")
                    if (__launchMode == null) {
                        throw throw IllegalArgumentException("Argument \"launchMode\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(LaunchMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing launchMode entry gives EXISTING_EMT_CONTACTS, as in fromBundle.
                __launchMode = LaunchMode.EXISTING_EMT_CONTACTS
            }
            // The result equals one built from a bundle holding the same values, because equality
            // is the data class's field-by-field comparison.
            return RallarenRecipientsBottomSheetFragmentArgs(__mode, __launchMode)
        }
    }
}
