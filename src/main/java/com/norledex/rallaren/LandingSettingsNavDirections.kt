/*
 * Describes the navigation from the landing screen to the landing page settings bottom sheet,
 * carrying an integer header and a mode. The navigation component reads actionId for the
 * destination and arguments for the bundle, with the values under the keys "header" and "mode",
 * which the destination must read with the same keys.
 */
package com.norledex.rallaren

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.framework.controllers.multiuse.BaseFragment.Mode
import java.io.Serializable

class LandingSettingsNavDirections(
    public val header: Int,
    public val mode: Mode
) : NavDirections {
  public override val actionId: Int =
      com.norledex.rallaren.R.id.action_rallarenLandingFragment_to_rallarenLandingPageSettingsBottomSheetFragment

  public override val arguments: Bundle
    @SuppressWarnings(value = ["CAST_NEVER_SUCCEEDS"])
    get() {
      val result = Bundle()
      result.putInt("header", this.header)
      // Mode is stored according to its declared class: as a Parcelable if it implements that
      // interface, else as a Serializable; if it implements neither, only the header reaches the
      // bundle.
      if (Parcelable::class.java.isAssignableFrom(Mode::class.java)) {
        result.putParcelable("mode", this.mode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Mode::class.java)) {
        result.putSerializable("mode", this.mode as Serializable)
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LandingSettingsNavDirections) return false
    if (this.header != other.header) return false
    if (this.mode != other.mode) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = header.hashCode()
    // Combines the fields with the usual multiplier 31, matching equals, which compares both
    // header and mode.
    result = 31 * result + mode.hashCode()
    return result
  }

  public override fun toString(): String {
    return "ActionRallarenLandingFragmentToRallarenLandingPageSettingsBottomSheetFragment(header=" +
        "${this.header}" + ", mode=" + "$mode" + ")"
  }
}
