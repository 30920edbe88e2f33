/*
 * Describes the navigation from the landing screen to the manage-recipients screen, passing an
 * integer header and the recipients bottom sheet's launch mode. The getter builds a fresh bundle
 * on each read, so changes to a returned bundle do not affect later reads.
 */
package com.norledex.rallaren

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.rallaren.bottomsheet.recipients.RallarenRecipientsBottomSheetFragment.LaunchMode
import java.io.Serializable

class ManageRecipientsNavDirections(
    public val header: Int,
    public val launchMode: LaunchMode
) : NavDirections {
  public override val actionId: Int =
      com.norledex.rallaren.R.id.action_rallarenLandingFragment_to_rallarenManageRecipientsFragment

  public override val arguments: Bundle
    @SuppressWarnings(value = ["CAST_NEVER_SUCCEEDS"])
    get() {
      val result = Bundle()
      result.putInt("header", this.header)
      // The branch depends only on LaunchMode's declared class; a type that is neither Parcelable
      // nor Serializable is left out of the bundle without error.
      if (Parcelable::class.java.isAssignableFrom(LaunchMode::class.java)) {
        result.putParcelable("launchMode", this.launchMode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LaunchMode::class.java)) {
        result.putSerializable("launchMode", this.launchMode as Serializable)
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ManageRecipientsNavDirections) return false
    if (this.header != other.header) return false
    if (this.launchMode != other.launchMode) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = header.hashCode()
    // For example, header 5 gives 31 * 5 = 155, to which the launch mode's hash is added.
    result = 31 * result + launchMode.hashCode()
    return result
  }

  public override fun toString(): String {
    return "ActionRallarenLandingFragmentToRallarenManageRecipientsFragment(header=" +
        "${this.header}" + ", launchMode=" + "${this.launchMode})"
  }
}
