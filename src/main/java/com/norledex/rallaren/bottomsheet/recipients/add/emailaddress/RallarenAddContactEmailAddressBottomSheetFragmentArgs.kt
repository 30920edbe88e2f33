/*
 * Carries the two navigation arguments of the add-contact email address bottom sheet, a string
 * resource id for the header and a BaseFragment.Mode, and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "header" and "mode". The to-methods write both keys, and the
 * from-methods rebuild the object, using the constructor defaults when a key is absent. A key that
 * is present but holds null is rejected with IllegalArgumentException rather than defaulted, so an
 * absent argument and an explicit null behave differently.
 */
package com.norledex.rallaren.bottomsheet.recipients.add.emailaddress

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.rallaren.R
import com.norledex.framework.controllers.multiuse.BaseFragment
import java.io.Serializable

/**
 * Both properties have defaults, so the object can be built with no arguments; fromBundle and
 * fromSavedStateHandle repeat the same defaults for missing keys.
 */
data class RallarenAddContactEmailAddressBottomSheetFragmentArgs(
    @StringRes
    val header: Int = R.string.rallaren_add_contact_email_address_bottom_sheet_title,
    val mode: BaseFragment.Mode = BaseFragment.Mode.BOTTOM_SHEET
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("header",
                this.header)
        // Mode is stored through Parcelable if it implements it, otherwise through Serializable;
        // if it implements neither, no "mode" key is written and reading it back yields
        // BOTTOM_SHEET.
        if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
            result.putParcelable("mode", this.mode as
                    Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
            result.putSerializable("mode", this.mode as
                    Serializable)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("header", this.header)
        if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
            result.set("mode", this.mode as
                    Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
            result.set("mode", this.mode as
                    Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RallarenAddContactEmailAddressBottomSheetFragmentArgs {
            // The class loader is set before any read so that a parcelled mode value can be
            // unmarshalled with this app's classes.
            bundle.setClassLoader(RallarenAddContactEmailAddressBottomSheetFragmentArgs::class.java.classLoader)
            val __header : Int
            if (bundle.containsKey("header")) {
                __header = bundle.getInt("header")
            } else {
                __header = R.string.rallaren_add_contact_email_address_bottom_sheet_title
            }
            val __mode : BaseFragment.Mode?
            if (bundle.containsKey("mode")) {
                if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java) ||
                        Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
                    // Bundle.get is untyped, so the value is cast to a nullable Mode and
                    // null-checked below.
                    __mode = bundle.get("mode") as BaseFragment.Mode?
                } else {
                    throw UnsupportedOperationException(BaseFragment.Mode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__mode == null) {
                    throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                }
            } else {
                __mode = BaseFragment.Mode.BOTTOM_SHEET
            }
            return RallarenAddContactEmailAddressBottomSheetFragmentArgs(__header, __mode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RallarenAddContactEmailAddressBottomSheetFragmentArgs {
            val __header : Int?
            if (savedStateHandle.contains("header")) {
                __header = savedStateHandle["header"]
                // A "header" key that maps to null throws, while a missing key takes the default
                // title.
                if (__header == null) {
                    throw IllegalArgumentException("Argument \"header\" of type reference does not support null values")
                }
            } else {
                __header = R.string.rallaren_add_contact_email_address_bottom_sheet_title
            }
            val __mode : BaseFragment.Mode?
            if (savedStateHandle.contains("mode")) {
                if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java) ||
                        Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
                    __mode = savedStateHandle["mode"]
                } else {
                    throw UnsupportedOperationException(BaseFragment.Mode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__mode == null) {
                    throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value")
                }
            } else {
                __mode = BaseFragment.Mode.BOTTOM_SHEET
            }
            // For example, an empty handle gives the default title resource and BOTTOM_SHEET, the
            // same as the no-argument constructor.
            return RallarenAddContactEmailAddressBottomSheetFragmentArgs(__header, __mode)
        }
    }
}
