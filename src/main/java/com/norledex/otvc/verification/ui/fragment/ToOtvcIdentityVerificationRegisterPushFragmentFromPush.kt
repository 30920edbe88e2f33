/*
 * Navigation directions for the action to the push-registration fragment, holding the continuation
 * id and device registration status. Its action id is the same one the identity-side variant uses,
 * so the two differ only in class, and an instance of one is never equal to an instance of the
 * other.
 */
package com.norledex.otvc.verification.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.ebanking.models.nga.DeviceRegistrationStatus
import com.norledex.otvc.R
import java.io.Serializable

public class ToOtvcIdentityVerificationRegisterPushFragmentFromPush(
  public val continuationId: String,
  public val deviceRegistrationStatus: DeviceRegistrationStatus
) : NavDirections {
  public override val actionId: Int = R.id.to_otvcIdentityVerificationRegisterPushFragment

  /**
   * A fresh Bundle is built on every read. The status is stored as Parcelable or Serializable
   * depending on its class, and the getter throws UnsupportedOperationException when it is
   * neither.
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

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToOtvcIdentityVerificationRegisterPushFragmentFromPush) return false
    if (this.continuationId != other.continuationId) return false
    if (this.deviceRegistrationStatus != other.deviceRegistrationStatus) return false
    return true
  }

  /**
   * With continuation id hash a and status hash b this gives 31*a+b, so equal directions hash
   * alike.
   */
  public override fun hashCode(): Int {
    var result = continuationId.hashCode()
    result = 31 * result + deviceRegistrationStatus.hashCode()
    return result
  }

  public override fun toString(): String =
      "ToOtvcIdentityVerificationRegisterPushFragment(continuationId=${this.continuationId}, deviceRegistrationStatus=${this.deviceRegistrationStatus})"
}
