/*
 * Holds the two navigation arguments of the date filter bottom sheet, a title string resource and
 * a display mode, and converts them to and from a Bundle or a SavedStateHandle. Both writers use
 * the keys "header" and "mode", and both readers look up the same keys, so renaming a key in one
 * place needs the same change in the other three. A missing key falls back to the constructor
 * default: the month filter title and BOTTOM_SHEET. A mode key that is present but holds null
 * throws IllegalArgumentException. Whether mode is stored as Parcelable or Serializable is decided
 * at runtime from Mode's class.
 */
package com.norledex.rallaren.transactionhistory.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.rallaren.R
import com.norledex.framework.controllers.multiuse.BaseFragment
import java.io.Serializable

/**
 * @param header the string resource shown as the sheet title
 * @param mode the display mode of the Filter
 */
data class RallarenTransactionHistoryStatusListDateFilterBottomSheetFragmentArgs(
    @StringRes
    val header: Int = com.norledex.rallaren.R.string.rallaren_transaction_history_status_list_month_filter_bottom_sheet_title,
    val mode: BaseFragment.Mode = BaseFragment.Mode.BOTTOM_SHEET
) : NavArgs {
    /**
     * The header is always written as an Int. The mode is written only when Mode is Parcelable or
     * Serializable; otherwise the Bundle has no "mode" key, and fromBundle returns BOTTOM_SHEET.
     */
    @SuppressWarnings("CyclomaticComplexMethod", "LongMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("header", this.header)
        // Parcelable is checked first, so a type implementing both is stored as Parcelable. A
        // Kotlin enum is Serializable, so an enum Mode takes the second branch unless it also
        // implements Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
            result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
            result.putSerializable("mode", this.mode as Serializable)
        }
        return result
    }

    /**
     * Uses the same keys and branch order as toBundle, so fromSavedStateHandle reads back exactly
     * what this writes.
     */
    @SuppressWarnings("CyclomaticComplexMethod", "LongMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["header"] = this.header
        if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
            result["mode"] = this.mode as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
            result["mode"] = this.mode as Serializable
        }
        return result
    }

    override fun toString(): String = buildString {
        append("RallarenTransactionHistoryStatusListDateFilterBottomSheetFragmentArgs(")
        append("header=$header, ")
        append("mode=$mode)")
    }

    companion object {
        @JvmStatic
        @SuppressWarnings("CyclomaticComplexMethod", "LongMethod", "DEPRECATION")
        fun fromBundle(bundle: Bundle): RallarenTransactionHistoryStatusListDateFilterBottomSheetFragmentArgs {
            // The class loader is set before any read so that bundle.get can unparcel a Parcelable
            // Mode with this app's classes.
            bundle.classLoader =
                RallarenTransactionHistoryStatusListDateFilterBottomSheetFragmentArgs::class.java.classLoader
            val __header : Int
            // The containsKey check matters because getInt returns 0 for a missing key. Without
            // it, an absent header would become resource id 0 instead of the default title.
            if (bundle.containsKey("header")) {
                __header = bundle.getInt("header")
            } else {
                __header =
                    com.norledex.rallaren.R.string.rallaren_transaction_history_status_list_month_filter_bottom_sheet_title
            }
            val __mode : BaseFragment.Mode?
            if (bundle.containsKey("mode")) {
                if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java) ||
                        Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
                    // bundle.get is untyped. The nullable cast lets a stored null reach the check
                    // below, while a value of another type throws ClassCastException here.
                    __mode = bundle.get("mode") as BaseFragment.Mode?
                } else {
                    throw UnsupportedOperationException(BaseFragment.Mode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A mode key that is present but null is rejected. Only a key that is absent gets
                // the BOTTOM_SHEET default.
                if (__mode == null) {
                    throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                }
            } else {
                __mode = BaseFragment.Mode.BOTTOM_SHEET
            }
            return RallarenTransactionHistoryStatusListDateFilterBottomSheetFragmentArgs(__header,
                    __mode)
        }

        @JvmStatic
        @SuppressWarnings("CyclomaticComplexMethod", "LongMethod", "DEPRECATION")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RallarenTransactionHistoryStatusListDateFilterBottomSheetFragmentArgs {
            val __header : Int?
            if (savedStateHandle.contains("header")) {
                // The handle returns Int?, so a header stored as null throws instead of falling
                // back to the default title.
                __header = savedStateHandle["header"]
                if (__header == null) {
                    throw IllegalArgumentException("Argument \"header\" of type reference does not support null values")
                }
            } else {
                __header =
                    com.norledex.rallaren.R.string.rallaren_transaction_history_status_list_month_filter_bottom_sheet_title
            }
            val __mode : BaseFragment.Mode?
            if (savedStateHandle.contains("mode")) {
                if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java) ||
                        Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
                    // The typed get is inferred as Mode?, so a null value passes through to the
                    // check below.
                    __mode = savedStateHandle["mode"]
                } else {
                    throw UnsupportedOperationException(BaseFragment.Mode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__mode == null) {
                    throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value")
                }
            } else {
                __mode = BaseFragment.Mode.BOTTOM_SHEET
            }
            return RallarenTransactionHistoryStatusListDateFilterBottomSheetFragmentArgs(__header,
                    __mode)
        }
    }
}
