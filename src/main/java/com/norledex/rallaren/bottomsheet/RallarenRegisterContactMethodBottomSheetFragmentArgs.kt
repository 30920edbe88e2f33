/*
 * Holds the two navigation arguments of the contact method bottom sheet, a header string resource
 * and a display mode, and converts them to and from a Bundle or a SavedStateHandle. Writing stores
 * header under "header" and mode under "mode" in whichever form Mode supports, Parcelable first,
 * then Serializable. Reading falls back to the defaults for any missing key, so an empty Bundle or
 * handle yields the default args, and it throws when a key is present but null.
 */
package com.norledex.rallaren.bottomsheet

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.rallaren.R
import com.norledex.framework.controllers.multiuse.BaseFragment
import java.io.Serializable

data class RallarenRegisterContactMethodBottomSheetFragmentArgs(
    val header: Int = R.string.rallaren_autodeposit_settings_registration_contact_method_bottomsheet_title,
    val mode: BaseFragment.Mode = BaseFragment.Mode.BOTTOM_SHEET,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("header", this.header)
        // The check is on the class rather than the value; an enum Mode takes the Serializable
        // branch because every enum is Serializable, and a Mode that is neither leaves "mode" out
        // of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
            result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
            result.putSerializable("mode", this.mode as Serializable)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The keys and the branches match toBundle, so fromSavedStateHandle reads the same entries
        // back.
        result["header"] = this.header
        if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
            result["mode"] = this.mode as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
            result["mode"] = this.mode as Serializable
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RallarenRegisterContactMethodBottomSheetFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal a Parcelable or Serializable Mode
            // defined in app classes.
            bundle.classLoader = RallarenRegisterContactMethodBottomSheetFragmentArgs::class.java.classLoader
            val __header : Int
            if (bundle.containsKey("header")) {
                // getInt returns 0 rather than failing if "header" maps to a value that is not an
                // Int.
                __header = bundle.getInt("header")
            } else {
                __header = R.string.rallaren_autodeposit_settings_registration_contact_method_bottomsheet_title
            }
            val __mode : BaseFragment.Mode?
            if (bundle.containsKey("mode")) {
                if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java) ||
                        Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
                    // bundle.get returns the raw value, so a value of another type makes this cast
                    // throw ClassCastException.
                    __mode = bundle.get("mode") as BaseFragment.Mode?
                } else {
                    throw UnsupportedOperationException(BaseFragment.Mode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is rejected instead of being replaced by
                // the default.
                if (__mode == null) {
                    throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                }
            } else {
                __mode = BaseFragment.Mode.BOTTOM_SHEET
            }
            return RallarenRegisterContactMethodBottomSheetFragmentArgs(__header, __mode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RallarenRegisterContactMethodBottomSheetFragmentArgs {
            val __header : Int?
            if (savedStateHandle.contains("header")) {
                // The handle is untyped, so a non-null value of another type passes this check and
                // fails with ClassCastException only at the constructor call, where it is used as
                // an Int.
                __header = savedStateHandle["header"]
                if (__header == null) {
                    throw IllegalArgumentException("Argument \"header\" of type reference does not support null values")
                }
            } else {
                __header = R.string.rallaren_autodeposit_settings_registration_contact_method_bottomsheet_title
            }
            val __mode : BaseFragment.Mode?
            if (savedStateHandle.contains("mode")) {
                if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java) ||
                        Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
                    __mode = savedStateHandle["mode"]
                    if (__mode == null) {
                        throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(BaseFragment.Mode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key falls back to the same default as the constructor parameter.
                __mode = BaseFragment.Mode.BOTTOM_SHEET
            }
            return RallarenRegisterContactMethodBottomSheetFragmentArgs(__header, __mode)
        }
    }
}
