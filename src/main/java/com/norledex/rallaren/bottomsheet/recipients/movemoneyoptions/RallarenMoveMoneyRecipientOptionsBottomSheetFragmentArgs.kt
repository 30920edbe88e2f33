/*
 * Carries the two navigation arguments of the move-money recipient options bottom sheet, a header
 * string resource id and a display mode, and converts them to and from a Bundle or a
 * SavedStateHandle. toBundle and toSavedStateHandle write the keys "header" and "mode", and
 * fromBundle and fromSavedStateHandle read the same keys back, so the key strings must match
 * across all four methods. A missing key falls back to the constructor default, while a "mode" key
 * that is present but holds null is rejected.
 */
package com.norledex.rallaren.bottomsheet.recipients.movemoneyoptions

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.rallaren.R
import com.norledex.framework.controllers.multiuse.BaseFragment
import java.io.Serializable

/**
 * Both defaults are repeated in fromBundle and fromSavedStateHandle; changing one here without the
 * others makes a missing key decode to a different value than a default-constructed instance.
 */
data class RallarenMoveMoneyRecipientOptionsBottomSheetFragmentArgs(
    val header: Int = R.string.rallaren_contact_list_move_money_bottom_sheet_title,
    val mode: BaseFragment.Mode = BaseFragment.Mode.BOTTOM_SHEET
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("header", this.header)
        // Mode is stored under the first interface it implements, with Parcelable checked before
        // Serializable; if it implements neither, no "mode" key is written and fromBundle later
        // yields BOTTOM_SHEET.
        if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
            result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
            result.putSerializable("mode", this.mode)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("header", this.header)
        if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
            result.set("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
            result.set("mode", this.mode as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RallarenMoveMoneyRecipientOptionsBottomSheetFragmentArgs {
            // The class loader is set before any read so that a Parcelable mode can be
            // unmarshalled from a bundle that crossed a process boundary.
            bundle.classLoader = RallarenMoveMoneyRecipientOptionsBottomSheetFragmentArgs::class.java.getClassLoader()
            val __header : Int
            if (bundle.containsKey("header")) {
                __header = bundle.getInt("header")
            } else {
                __header = R.string.rallaren_contact_list_move_money_bottom_sheet_title
            }
            val __mode : BaseFragment.Mode?
            if (bundle.containsKey("mode")) {
                if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java) || Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
                    // A present key holding null or a value of another type does not decode: null
                    // throws IllegalArgumentException below, and a wrong type fails the cast.
                    __mode = bundle.get("mode") as BaseFragment.Mode?
                    if (__mode == null) {
                        throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(BaseFragment.Mode::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __mode = BaseFragment.Mode.BOTTOM_SHEET
            }
            return RallarenMoveMoneyRecipientOptionsBottomSheetFragmentArgs(__header, __mode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RallarenMoveMoneyRecipientOptionsBottomSheetFragmentArgs {
            val __header : Int?
            if (savedStateHandle.contains("header")) {
                // Unlike fromBundle, header is read as a nullable Int, so a stored null is
                // detected and rejected instead of silently becoming 0 as Bundle.getInt would
                // return.
                __header = savedStateHandle["header"]
                if (__header == null) {
                    throw IllegalArgumentException("Argument \"header\" of type reference does not support null " +
                            "values")
                }
            } else {
                __header = R.string.rallaren_contact_list_move_money_bottom_sheet_title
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
                    throw UnsupportedOperationException(BaseFragment.Mode::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __mode = BaseFragment.Mode.BOTTOM_SHEET
            }
            return RallarenMoveMoneyRecipientOptionsBottomSheetFragmentArgs(__header, __mode)
        }
    }
}
