/*
 * Navigation directions from the push fragment to the push-registration fragment. It carries the
 * continuation id and device registration status in the bundle and compares two instances by those
 * two values.
 */
package com.norledex.otvc.verification.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.ebanking.models.nga.DeviceRegistrationStatus
import com.norledex.otvc.R
import java.io.Serializable

public class PushFragmentToOtvcIdentityVerificationRegisterPushFragment(
  public val continuationId: String,
  public val deviceRegistrationStatus: DeviceRegistrationStatus
) : NavDirections {
  public override val actionId: Int =
      R.id.pushFragment_to_otvcIdentityVerificationRegisterPushFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("continuationId", this.continuationId)
      // The branch depends only on DeviceRegistrationStatus's class, so it is fixed per build. If
      // that type is neither Parcelable nor Serializable, every read of arguments throws.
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
   * Two directions are equal when both the continuation id and the status are equal, matching
   * hashCode below.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PushFragmentToOtvcIdentityVerificationRegisterPushFragment) return false
    if (this.continuationId != other.continuationId) return false
    if (this.deviceRegistrationStatus != other.deviceRegistrationStatus) return false
    return true
  }

  public override fun hashCode(): Int {
    // For id hash a and status hash b the result is 31*a+b; for example, a=2 and b=3 gives 65.
    var result = continuationId.hashCode()
    result = 31 * result + deviceRegistrationStatus.hashCode()
    return result
  }

  public override fun toString(): String =
      "PushFragmentToOtvcIdentityVerificationRegisterPushFragment(continuationId=${this.continuationId}, deviceRegistrationStatus=${this.deviceRegistrationStatus})"
}
