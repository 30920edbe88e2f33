/*
 * Carries the two navigation arguments of the transfer-method sheet, a header string resource id
 * and a BaseFragment.Mode, defaulting to the sheet title resource and BOTTOM_SHEET. toBundle and
 * toSavedStateHandle write them under the keys "header" and "mode". fromBundle and
 * fromSavedStateHandle read the same keys back and use the defaults for absent keys. Mode is
 * stored as Parcelable when its class implements Parcelable, otherwise as Serializable when it
 * implements that, otherwise not stored at all.
 */
package com.norledex.rallaren.bottomsheet.recipients.transfermethod

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.norledex.rallaren.R
import com.norledex.framework.controllers.multiuse.BaseFragment

import java.io.Serializable

data class RallarenRecipientsTransferMethodBottomSheetFragmentArgs(
    val header: Int = R.string.rallaren_details_transfer_method_bottomsheet_title,
    val mode: BaseFragment.Mode = BaseFragment.Mode.BOTTOM_SHEET
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("header", this.header)
        // Parcelable is checked first, so a Mode class implementing both interfaces goes in as
        // Parcelable; if it implements neither, no "mode" entry is written and fromBundle later
        // falls back to BOTTOM_SHEET.
        if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
            result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
            result.putSerializable("mode", this.mode as Serializable)
        }
        return result
    }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Values go in through the handle's indexed setter under the same keys toBundle uses, so
        // each form is read back by its matching from function.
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
        @Suppress("CyclomaticComplexMethod")
        fun fromBundle(bundle: Bundle): RallarenRecipientsTransferMethodBottomSheetFragmentArgs {
            // This class's loader is set on the bundle so that a Parcelable mode can be rebuilt
            // from the app's classes when the value is read.
            bundle.classLoader = RallarenRecipientsTransferMethodBottomSheetFragmentArgs::class.java.classLoader
            val __header : Int
            if (bundle.containsKey("header")) {
                __header = bundle.getInt("header")
            } else {
                __header = R.string.rallaren_details_transfer_method_bottomsheet_title
            }
            val __mode : BaseFragment.Mode?
            if (bundle.containsKey("mode")) {
                if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java) ||
                        Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
                    // bundle.get returns the stored object as is; anything that is not a Mode
                    // throws ClassCastException here, while a stored null passes this cast and is
                    // rejected just below.
                    __mode = bundle.get("mode") as BaseFragment.Mode?
                } else {
                    throw UnsupportedOperationException(BaseFragment.Mode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__mode == null) {
                    throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                }
            } else {
                __mode = BaseFragment.Mode.BOTTOM_SHEET
            }
            return RallarenRecipientsTransferMethodBottomSheetFragmentArgs(__header, __mode)
        }

        @JvmStatic
        @Suppress("CyclomaticComplexMethod")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RallarenRecipientsTransferMethodBottomSheetFragmentArgs {
            // Nullable because the handle can hold null under a present key; that case throws
            // instead of falling back to the default.
            val __header : Int?
            if (savedStateHandle.contains("header")) {
                __header = savedStateHandle["header"]
                if (__header == null) {
                    throw IllegalArgumentException(
                            "Argument \"header\" of type reference does not support null values")
                }
            } else {
                __header = R.string.rallaren_details_transfer_method_bottomsheet_title
            }
            val __mode : BaseFragment.Mode?
            if (savedStateHandle.contains("mode")) {
                if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java) ||
                        Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
                    __mode = savedStateHandle["mode"]
                } else {
                    throw UnsupportedOperationException(BaseFragment.Mode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null throws, so a caller cannot clear the mode by storing
                // null under it.
                if (__mode == null) {
                    throw IllegalArgumentException(
                            "Argument \"mode\" is marked as non-null but was passed a null value")
                }
            } else {
                __mode = BaseFragment.Mode.BOTTOM_SHEET
            }
            return RallarenRecipientsTransferMethodBottomSheetFragmentArgs(__header, __mode)
        }
    }
}
