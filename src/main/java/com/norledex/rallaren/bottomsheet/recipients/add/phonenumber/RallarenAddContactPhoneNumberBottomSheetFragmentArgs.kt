/*
 * Carries the two navigation arguments of the add-contact phone number bottom sheet, a header
 * string resource id and a display Mode, and converts them to and from a Bundle and a
 * SavedStateHandle. toBundle and toSavedStateHandle write each value under the keys "header" and
 * "mode", and fromBundle and fromSavedStateHandle read the same keys back, so renaming a key means
 * changing all four methods. A key that is missing when read falls back to the constructor's
 * defaults, the title string and Mode.BOTTOM_SHEET, while a mode that is present but null is
 * rejected with an IllegalArgumentException.
 */
package com.norledex.rallaren.bottomsheet.recipients.add.phonenumber

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import androidx.lifecycle.SavedStateHandle
import com.norledex.rallaren.R
import com.norledex.framework.controllers.multiuse.BaseFragment.Mode
import java.io.Serializable

data class RallarenAddContactPhoneNumberBottomSheetFragmentArgs(val header: Int = R.string.rallaren_add_contact_phone_number_bottom_sheet_title,
                                                                 val mode: Mode = Mode.BOTTOM_SHEET): NavArgs
{
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("header", this.header)
        // Mode is stored only when its class is Parcelable or Serializable at runtime; if it is
        // neither, no "mode" key is written, and fromBundle would then return the
        // Mode.BOTTOM_SHEET default instead of the value that was passed.
        if (Parcelable::class.java.isAssignableFrom(Mode::class.java)) {
            result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Mode::class.java)) {
            result.putSerializable("mode", this.mode as Serializable)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["header"] = this.header
        if (Parcelable::class.java.isAssignableFrom(Mode::class.java)) {
            result["mode"] = this.mode as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(Mode::class.java)) {
            result["mode"] = this.mode as Serializable
        }
        return result
    }

    // Suppresses the deprecation warning for the untyped Bundle.get call used in fromBundle.
    @Suppress("deprecation")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RallarenAddContactPhoneNumberBottomSheetFragmentArgs {
            // Sets the bundle's class loader to the app's loader so that a parcelled Mode can be
            // rebuilt when the bundle is unmarshalled.
            bundle.classLoader = RallarenAddContactPhoneNumberBottomSheetFragmentArgs::class.java.classLoader
            val __header : Int
            if (bundle.containsKey("header")) {
                __header = bundle.getInt("header")
            } else {
                __header = R.string.rallaren_add_contact_phone_number_bottom_sheet_title
            }
            val __mode : Mode?
            if (bundle.containsKey("mode")) {
                if (Parcelable::class.java.isAssignableFrom(Mode::class.java) || Serializable::class.java.isAssignableFrom(Mode::class.java)) {
                    // The untyped value is cast to Mode, so a value of another type stored under
                    // "mode" fails here with a ClassCastException.
                    __mode = bundle.get("mode") as Mode?
                } else {
                    throw UnsupportedOperationException(Mode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__mode == null) {
                    throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                }
            } else {
                __mode = Mode.BOTTOM_SHEET
            }
            return RallarenAddContactPhoneNumberBottomSheetFragmentArgs(__header, __mode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RallarenAddContactPhoneNumberBottomSheetFragmentArgs {
            val __header : Int?
            if (savedStateHandle.contains("header")) {
                // Reads the stored value as a nullable Int so that an explicit null can be told
                // apart from a missing key, which gets the default below.
                __header = savedStateHandle["header"]
                if (__header == null) {
                    throw IllegalArgumentException("Argument \"header\" of type reference does not support null values")
                }
            } else {
                __header = R.string.rallaren_add_contact_phone_number_bottom_sheet_title
            }
            val __mode : Mode?
            if (savedStateHandle.contains("mode")) {
                if (Parcelable::class.java.isAssignableFrom(Mode::class.java) || Serializable::class.java.isAssignableFrom(Mode::class.java)) {
                    __mode = savedStateHandle["mode"]
                    if (__mode == null) {
                        throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(Mode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __mode = Mode.BOTTOM_SHEET
            }
            return RallarenAddContactPhoneNumberBottomSheetFragmentArgs(__header, __mode)
        }
    }
}
