/*
 * Holds the two navigation arguments of the language bottom sheet, a header string resource and a
 * display mode. It converts them to and from a Bundle or a SavedStateHandle under the keys
 * "header" and "mode". Each reader falls back to the constructor's defaults when a key is absent.
 * The mode is stored as Parcelable or as Serializable, depending on which interface Mode's class
 * implements, and both readers reject a key that is present but holds null.
 */
package com.norledex.rallaren.bottomsheet.languagepreference

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.rallaren.R
import com.norledex.framework.controllers.multiuse.BaseFragment.Mode
import java.io.Serializable

data class RallarenLanguagePreferenceBottomSheetFragmentArgs(
    val header: Int = R.string.rallaren_add_contact_language_preference_bottom_sheet_title,
    val mode: Mode = Mode.BOTTOM_SHEET
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("header", this.header)
        // The interface check runs on the class at runtime. If Mode implements neither interface,
        // no "mode" entry is written, and fromBundle then returns the default mode.
        if (Parcelable::class.java.isAssignableFrom(Mode::class.java)) {
            result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Mode::class.java)) {
            result.putSerializable("mode", this.mode as Serializable)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RallarenLanguagePreferenceBottomSheetFragmentArgs {
            // This sets the class loader so that a Parcelable or Serializable mode can be rebuilt
            // from this app's classes.
            bundle.setClassLoader(RallarenLanguagePreferenceBottomSheetFragmentArgs::class.java.classLoader)
            val __header : Int
            if (bundle.containsKey("header")) {
                // getInt is called only when the key exists, because for a missing key it would
                // return 0 instead of the resource default.
                __header = bundle.getInt("header")
            } else {
                __header = R.string.rallaren_add_contact_language_preference_bottom_sheet_title
            }
            val __mode : Mode
            if (bundle.containsKey("mode")) {
                if (Parcelable::class.java.isAssignableFrom(Mode::class.java) ||
                        Serializable::class.java.isAssignableFrom(Mode::class.java)) {
                    // A stored null becomes an IllegalArgumentException, and a stored value that
                    // is not a Mode fails the cast.
                    __mode = bundle.get("mode") as Mode? ?:
                    throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(Mode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __mode = Mode.BOTTOM_SHEET
            }
            return RallarenLanguagePreferenceBottomSheetFragmentArgs(__header, __mode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RallarenLanguagePreferenceBottomSheetFragmentArgs {
            val __header : Int?
            if (savedStateHandle.contains("header")) {
                // A key that is present but holds null throws, so only a missing key gets the
                // default.
                __header = savedStateHandle["header"]
                if (__header == null) {
                    throw IllegalArgumentException("Argument \"header\" of type reference does not support null values")
                }
            } else {
                __header = R.string.rallaren_add_contact_language_preference_bottom_sheet_title
            }
            val __mode : Mode?
            if (savedStateHandle.contains("mode")) {
                if (Parcelable::class.java.isAssignableFrom(Mode::class.java) ||
                        Serializable::class.java.isAssignableFrom(Mode::class.java)) {
                    __mode = savedStateHandle["mode"]
                    if (__mode == null) {
                        throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(Mode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __mode = Mode.BOTTOM_SHEET
            }
            return RallarenLanguagePreferenceBottomSheetFragmentArgs(__header, __mode)
        }
    }
}
