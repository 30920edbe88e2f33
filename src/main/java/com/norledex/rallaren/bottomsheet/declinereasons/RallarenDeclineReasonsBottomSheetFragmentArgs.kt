/*
 * Holds three navigation arguments for a bottom sheet, a header string resource, a view-model type
 * and a display mode, and converts them to and from a Bundle or a SavedStateHandle. Both writers
 * and both readers use the same keys: "header", "viewModelType" and "mode". A value written by one
 * side can therefore be read back by its counterpart. Each reader falls back to the constructor's
 * default when a key is absent and throws when a key is present but holds null.
 */
package com.norledex.rallaren.bottomsheet.declinereasons

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.rallaren.R
import com.norledex.rallaren.bottomsheet.declinereasons.RallarenDeclineReasonsBottomSheetFragment.ViewModelType
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.controllers.multiuse.BaseFragment.Mode
import java.io.Serializable

/**
 * Every field has a default, so the object can be built with no arguments. As a data class, two
 * instances with the same header, viewModelType and mode compare equal, which makes a
 * write-then-read round trip checkable with ==.
 */
@StabilityInferred(parameters = 1)
public data class RallarenDeclineReasonsBottomSheetFragmentArgs(
    public val header: Int = R.string.rallaren_fulfill_money_decline_bottom_sheet_title,
    public val viewModelType: ViewModelType = RallarenDeclineReasonsBottomSheetFragment.ViewModelType.FULFILL_MONEY,
    public val mode: Mode = BaseFragment.Mode.BOTTOM_SHEET
) : NavArgs {
    /**
     * Header is stored with putInt. The two object fields are stored as Parcelable when their
     * declared class implements it and otherwise as Serializable. If the class implements neither,
     * the key is left out, and fromBundle would then supply the default.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("header", this.header)
        // Parcelable is tried first, so a type implementing both interfaces is written as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ViewModelType::class.java)) {
            result.putParcelable("viewModelType", this.viewModelType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ViewModelType::class.java)) {
            result.putSerializable("viewModelType", this.viewModelType as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(Mode::class.java)) {
            result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Mode::class.java)) {
            result.putSerializable("mode", this.mode as Serializable)
        }
        return result
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle can read the result with the same
     * rules.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["header"] = this.header
        if (Parcelable::class.java.isAssignableFrom(ViewModelType::class.java)) {
            result["viewModelType"] = this.viewModelType as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(ViewModelType::class.java)) {
            result["viewModelType"] = this.viewModelType as Serializable
        }
        if (Parcelable::class.java.isAssignableFrom(Mode::class.java)) {
            result["mode"] = this.mode as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(Mode::class.java)) {
            result["mode"] = this.mode as Serializable
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): RallarenDeclineReasonsBottomSheetFragmentArgs {
            // Sets the class loader before any read so that Parcelable or Serializable values of
            // the app's own classes can be loaded when viewModelType or mode is fetched.
            bundle.setClassLoader(RallarenDeclineReasonsBottomSheetFragmentArgs::class.java.classLoader)
            val header: Int
            if (bundle.containsKey("header")) {
                // getInt never yields null. A value of another type stored under this key comes
                // back as 0 rather than failing.
                header = bundle.getInt("header")
            } else {
                header = R.string.rallaren_fulfill_money_decline_bottom_sheet_title
            }
            val viewModelType: ViewModelType?
            if (bundle.containsKey("viewModelType")) {
                // The interface check runs only when the key exists. A missing key never reaches
                // the UnsupportedOperationException and goes straight to the default.
                if (Parcelable::class.java.isAssignableFrom(ViewModelType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ViewModelType::class.java)) {
                    // bundle.get returns the stored object untyped. The nullable cast lets a
                    // stored null reach the explicit check below, while an object of an unrelated
                    // class fails the cast.
                    viewModelType = bundle.get("viewModelType") as ViewModelType?
                    if (viewModelType == null) {
                        throw IllegalArgumentException(
                                "Argument \"viewModelType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ViewModelType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                viewModelType = RallarenDeclineReasonsBottomSheetFragment.ViewModelType.FULFILL_MONEY
            }
            val mode: Mode?
            if (bundle.containsKey("mode")) {
                if (Parcelable::class.java.isAssignableFrom(Mode::class.java) ||
                        Serializable::class.java.isAssignableFrom(Mode::class.java)) {
                    // Same handling as viewModelType: a stored null throws
                    // IllegalArgumentException instead of falling back to BOTTOM_SHEET.
                    mode = bundle.get("mode") as Mode?
                    if (mode == null) {
                        throw IllegalArgumentException(
                                "Argument \"mode\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Mode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                mode = BaseFragment.Mode.BOTTOM_SHEET
            }
            // Example: a bundle holding only header=X yields (X, FULFILL_MONEY, BOTTOM_SHEET).
            return RallarenDeclineReasonsBottomSheetFragmentArgs(header, viewModelType, mode)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RallarenDeclineReasonsBottomSheetFragmentArgs {
            // Unlike fromBundle, header is read as a nullable Int. A key present with a null value
            // therefore throws instead of becoming 0.
            val header: Int?
            if (savedStateHandle.contains("header")) {
                header = savedStateHandle["header"]
                if (header == null) {
                    throw IllegalArgumentException(
                            "Argument \"header\" of type reference does not support null values")
                }
            } else {
                header = R.string.rallaren_fulfill_money_decline_bottom_sheet_title
            }
            val viewModelType: ViewModelType?
            if (savedStateHandle.contains("viewModelType")) {
                if (Parcelable::class.java.isAssignableFrom(ViewModelType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ViewModelType::class.java)) {
                    // The element type is taken from the variable's declared type, and null is
                    // rejected just below.
                    viewModelType = savedStateHandle["viewModelType"]
                    if (viewModelType == null) {
                        throw IllegalArgumentException(
                                "Argument \"viewModelType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(ViewModelType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                viewModelType = RallarenDeclineReasonsBottomSheetFragment.ViewModelType.FULFILL_MONEY
            }
            val mode: Mode?
            if (savedStateHandle.contains("mode")) {
                if (Parcelable::class.java.isAssignableFrom(Mode::class.java) ||
                        Serializable::class.java.isAssignableFrom(Mode::class.java)) {
                    mode = savedStateHandle["mode"]
                    if (mode == null) {
                        throw IllegalArgumentException(
                                "Argument \"mode\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(Mode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                mode = BaseFragment.Mode.BOTTOM_SHEET
            }
            // When both object types implement Parcelable or Serializable, reading a handle made
            // by toSavedStateHandle gives an object equal to the original.
            return RallarenDeclineReasonsBottomSheetFragmentArgs(header, viewModelType, mode)
        }
    }
}
