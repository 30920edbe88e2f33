/*
 * Builds the navigation requests that leave the edit-autodeposit screen. Each companion factory
 * fills in default arguments and wraps them in a private NavDirections class. That class pairs a
 * fixed action id with an argument Bundle keyed "header" and, for the bottom sheet, "mode".
 * Equality and hashing depend only on those argument values, so two requests built with the same
 * arguments compare equal.
 */
package com.norledex.rallaren.autodepositsettings.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.rallaren.R
import com.norledex.framework.controllers.multiuse.BaseFragment
import java.io.Serializable

class RallarenAutodepositSettingsEditAutodepositFragmentDirections {
    companion object {
        /**
         * Returns a request whose Bundle holds the given header, defaulting to
         * R.string.rallaren_autodeposit_settings_title.
         */
        fun actionRallarenAutodepositSettingsEditAutodepositFragmentToRallarenAutodepositSettingsManageAutodepositsFragment(
            header: Int = R.string.rallaren_autodeposit_settings_title
        ): NavDirections = ActionManageAutodeposits(header)

        /**
         * Returns a request carrying both a header and a display mode, with the mode defaulting to
         * BOTTOM_SHEET.
         */
        fun actionRallarenAutodepositSettingsRegisterAutodepositFragmentToRallarenAccountsBottomSheetFragment(
            header: Int = R.string.rallaren_accounts_bottom_sheet_title,
            mode: BaseFragment.Mode = BaseFragment.Mode.BOTTOM_SHEET
        ): NavDirections = ActionAccountsBottomSheet(header, mode)
    }

    private class ActionManageAutodeposits(
        private val header: Int = R.string.rallaren_autodeposit_settings_title
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_rallaren_autodeposit_settings_edit_autodeposit_fragment_to_rallaren_autodeposit_settings_manage_autodeposits_fragment

        /**
         * The getter builds a new Bundle on every access, so changes a caller makes to one
         * returned Bundle do not reach later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("header", this.header)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing runtime classes means any other NavDirections type is never equal, even if
            // it has the same header.
            if (other == null || this::class != other::class) return false

            other as ActionManageAutodeposits

            if (header != other.header) return false

            return true
        }

        /**
         * Equality compares only header, so the header value itself serves as a hash that stays
         * consistent with equals.
         */
        override fun hashCode(): Int = header

        override fun toString(): String = "ActionManageAutodeposits(header=$header)"
    }

    private class ActionAccountsBottomSheet(
        private val header: Int = R.string.rallaren_accounts_bottom_sheet_title,
        private val mode: BaseFragment.Mode = BaseFragment.Mode.BOTTOM_SHEET
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_rallaren_autodeposit_settings_register_autodeposit_fragment_to_rallaren_accounts_bottom_sheet_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("header", this.header)
                // The Parcelable check runs first, so a mode type that implements both interfaces
                // is stored with putParcelable. A Java enum implements Serializable, so a plain
                // enum takes the putSerializable branch. A type that is neither makes every read
                // of arguments throw UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
                    result.putParcelable("mode", this.mode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
                    result.putSerializable("mode", this.mode as Serializable)
                } else {
                    throw UnsupportedOperationException(BaseFragment.Mode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ActionAccountsBottomSheet

            if (header != other.header) return false
            if (mode != other.mode) return false

            return true
        }

        /**
         * The hash combines both fields the usual way: for example, a header of 5 and a mode hash
         * of 7 give 31 * 5 + 7 = 162.
         */
        override fun hashCode(): Int {
            var result = header
            result = 31 * result + mode.hashCode()
            return result
        }

        override fun toString(): String = "ActionAccountsBottomSheet(header=$header, mode=$mode)"
    }
}
