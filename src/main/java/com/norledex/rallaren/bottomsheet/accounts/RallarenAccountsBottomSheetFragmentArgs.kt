/*
 * Holds the navigation arguments of the accounts bottom sheet, a header string resource and a
 * BaseFragment Mode, and converts them to and from a Bundle or a SavedStateHandle. Writing stores
 * header as an Int and stores mode as Parcelable or Serializable, whichever one Mode is found to
 * implement at runtime. Reading uses the defaults for missing keys and throws when a key is
 * present but holds null. For example, an empty Bundle reads back as the accounts title resource
 * with Mode.BOTTOM_SHEET.
 */
package com.norledex.rallaren.bottomsheet.accounts

import android.os.Bundle
import android.os.Parcelable

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.norledex.rallaren.R
import com.norledex.framework.controllers.multiuse.BaseFragment.Mode

import java.io.Serializable

data class RallarenAccountsBottomSheetFragmentArgs(
    @StringRes
    val header: Int = R.string.rallaren_accounts_bottom_sheet_title,
    val mode: Mode = Mode.BOTTOM_SHEET
) : NavArgs {
    /**
     * The cast warning is suppressed because the cast only runs after isAssignableFrom confirms
     * that Mode implements the interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("header", this.header)
        // If Mode implements neither interface, no mode entry is written, and reading it back
        // falls to BOTTOM_SHEET.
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
        result.set("header", this.header)
        if (Parcelable::class.java.isAssignableFrom(Mode::class.java)) {
            result.set("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Mode::class.java)) {
            result.set("mode", this.mode as Serializable)
        }
        return result
    }

    override fun toString(): String {
        return "RallarenAccountsBottomSheetFragmentArgs(header=$header, mode=$mode)"
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): RallarenAccountsBottomSheetFragmentArgs {
            // The bundle's class loader is set so that a Parcelable or Serializable Mode can be
            // rebuilt when the bundle is read.
            bundle.classLoader = RallarenAccountsBottomSheetFragmentArgs::class.java.classLoader
            val __header : Int
            if (bundle.containsKey("header")) {
                __header = bundle.getInt("header")
            } else {
                __header = R.string.rallaren_accounts_bottom_sheet_title
            }
            val __mode : Mode
            if (bundle.containsKey("mode")) {
                // An enum Mode passes this check, since every Java enum is Serializable.
                if (Parcelable::class.java.isAssignableFrom(Mode::class.java) ||
                        Serializable::class.java.isAssignableFrom(Mode::class.java)) {
                    // A key that is present but holds null is rejected rather than replaced by the
                    // default.
                    __mode = bundle.get("mode") as Mode?
                            ?: throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(Mode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __mode = Mode.BOTTOM_SHEET
            }
            return RallarenAccountsBottomSheetFragmentArgs(__header, __mode)
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RallarenAccountsBottomSheetFragmentArgs {
            val __header : Int?
            if (savedStateHandle.contains("header")) {
                // A header entry that is present but null is rejected rather than defaulted.
                __header = savedStateHandle["header"]
                if (__header == null) {
                    throw IllegalArgumentException("Argument \"header\" of type reference does not support null values")
                }
            } else {
                __header = R.string.rallaren_accounts_bottom_sheet_title
            }
            val __mode : Mode?
            if (savedStateHandle.contains("mode")) {
                if (Parcelable::class.java.isAssignableFrom(Mode::class.java) ||
                        Serializable::class.java.isAssignableFrom(Mode::class.java)) {
                    // The value is read back as a Mode; a present key holding null throws, as in
                    // fromBundle.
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
            return RallarenAccountsBottomSheetFragmentArgs(__header, __mode)
        }
    }
}
