/*
 * Describes the step from the register autodeposit screen to the contact method bottom sheet as
 * NavDirections, with an Int header and a BaseFragment.Mode as its arguments. Navigation reads
 * actionId to choose the action and reads arguments for the values passed along.
 */
package com.norledex.rallaren.autodepositsettings.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.rallaren.R
import com.norledex.framework.controllers.multiuse.BaseFragment
import java.io.Serializable

class ActionRegisterAutodepositToContactMethodBottomSheet(
    public val header: Int,
    public val mode: BaseFragment.Mode
) : NavDirections {
  override public val actionId: Int = R.id.action_rallarenAutodepositSettingsRegisterAutodepositFragment_to_rallarenRegisterContactMethodBottomSheetFragment

  /**
   * A new Bundle is made on every access. Parcelable is checked before Serializable, so a Mode
   * that implements both is stored as a Parcelable, and one that implements neither leaves "mode"
   * out.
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
    var result = header.hashCode()
    result = 31 * result + mode.hashCode()
    return result
  }

  override public fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Requires the exact same runtime class, then compares header and mode. hashCode folds in the
    // same two values, so equal objects keep equal hashes.
    if (other == null || this::class != other::class) return false

    other as ActionRegisterAutodepositToContactMethodBottomSheet

    if (header != other.header) return false
    if (mode != other.mode) return false

    return true
  }

  override public fun toString(): String =
      "ActionRallarenAutodepositSettingsRegisterAutodepositFragmentToRallarenRegisterContactMethodBottomSheetFragment(header=" +
      "$header" + ", " + "mode=" + mode + ")"
}
