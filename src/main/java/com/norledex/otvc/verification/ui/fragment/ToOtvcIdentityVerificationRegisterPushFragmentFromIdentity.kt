/*
 * Navigation directions for the action to the push-registration fragment, carrying the
 * continuation id and device registration status. It shares its action id with the push-side
 * variant, so both lead through the same graph action.
 */
package com.norledex.otvc.verification.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.ebanking.models.nga.DeviceRegistrationStatus
import com.norledex.otvc.R
import java.io.Serializable

public class ToOtvcIdentityVerificationRegisterPushFragmentFromIdentity(
  public val continuationId: String,
  public val deviceRegistrationStatus: DeviceRegistrationStatus
) : NavDirections {
  public override val actionId: Int = R.id.to_otvcIdentityVerificationRegisterPushFragment

  /**
   * Each read builds a new Bundle holding continuationId and deviceRegistrationStatus. The storage
   * branch is fixed by the status type's class, and reading throws if that type is neither
   * Parcelable nor Serializable.
   */
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("continuationId", this.continuationId)
      if (Parcelable::class.java.isAssignableFrom(DeviceRegistrationStatus::class.java)) {
        result.putParcelable("deviceRegistrationStatus",
            this.deviceRegistrationStatus as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DeviceRegistrationStatus::class.java)) {
        result.putSerializable("deviceRegistrationStatus",
            this.deviceRegistrationStatus as Serializable)
      } else {
        throw UnsupportedOperationException(DeviceRegistrationStatus::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  /**
   * Equality and hashCode both use only the continuation id and status, so equal directions hash
   * alike.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToOtvcIdentityVerificationRegisterPushFragmentFromIdentity) return false
    if (this.continuationId != other.continuationId) return false
    if (this.deviceRegistrationStatus != other.deviceRegistrationStatus) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = continuationId.hashCode()
    result = 31 * result + deviceRegistrationStatus.hashCode()
    return result
  }

  public override fun toString(): String =
      "ToOtvcIdentityVerificationRegisterPushFragment(continuationId=${this.continuationId}, deviceRegistrationStatus=${this.deviceRegistrationStatus})"
}
