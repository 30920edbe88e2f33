/*
 * Describes the navigation from the landing screen to the add-contact screen, carrying a single
 * launch mode argument. The navigation component reads actionId and arguments; equality and
 * hashing depend only on the launch mode, so two instances with equal modes are interchangeable.
 */
package com.norledex.rallaren

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.rallaren.contacts.RallarenAddContactFragment.LaunchMode
import java.io.Serializable

class AddContactNavDirections(
    public val launchMode: LaunchMode
) : NavDirections {
  public override val actionId: Int =
      com.norledex.rallaren.R.id.action_rallarenLandingFragment_to_rallarenAddContactFragment

  public override val arguments: Bundle
    @SuppressWarnings(value = ["CAST_NEVER_SUCCEEDS"])
    get() {
      val result = Bundle()
      // The type check is on the declared class, not the value, so every instance takes the same
      // branch; if LaunchMode is neither Parcelable nor Serializable, the bundle stays empty.
      if (Parcelable::class.java.isAssignableFrom(LaunchMode::class.java)) {
        result.putParcelable("launchMode", this.launchMode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LaunchMode::class.java)) {
        result.putSerializable("launchMode", this.launchMode as Serializable)
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AddContactNavDirections) return false
    if (this.launchMode != other.launchMode) return false
    return true
  }

  public override fun hashCode(): Int {
    return this.launchMode.hashCode()
  }

  public override fun toString(): String {
    return "ActionRallarenLandingFragmentToRallarenAddContactFragment(launchMode=" +
        "${this.launchMode})"
  }
}
