/*
 * Wraps the move from the register autodeposit screen to the accounts bottom sheet in a
 * NavDirections object. actionId picks the navigation action, and arguments turns header and mode
 * into a Bundle. Two instances with the same header and mode compare equal and hash alike.
 */
package com.norledex.rallaren.autodepositsettings.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.rallaren.R
import com.norledex.framework.controllers.multiuse.BaseFragment
import java.io.Serializable

class ActionRegisterAutodepositToAccountsBottomSheet(
    public val header: Int,
    public val mode: BaseFragment.Mode
) : NavDirections {
  override public val actionId: Int = R.id.action_rallarenAutodepositSettingsRegisterAutodepositFragment_to_rallarenAccountsBottomSheetFragment

  /**
   * Builds a fresh Bundle on each read. mode goes in as a Parcelable when BaseFragment.Mode
   * implements Parcelable, otherwise as a Serializable. If Mode implements neither, the Bundle
   * holds only header.
   */
  override public val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      result.putInt("header", this.header)
      if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
        result.putParcelable("mode", this.mode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
        result.putSerializable("mode", this.mode as Serializable)
      }
      return result
    }

  override public fun hashCode(): Int {
    // Example: header 5 and a mode hashing to 2 give 31 * 5 + 2 = 157.
    var result = header.hashCode()
    result = 31 * result + mode.hashCode()
    return result
  }

  override public fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ActionRegisterAutodepositToAccountsBottomSheet

    if (header != other.header) return false
    if (mode != other.mode) return false

    return true
  }

  override public fun toString(): String =
      "ActionRallarenAutodepositSettingsRegisterAutodepositFragmentToRallarenAccountsBottomSheetFragment(header=" +
      "$header" + ", " + "mode=" + mode + ")"
}
