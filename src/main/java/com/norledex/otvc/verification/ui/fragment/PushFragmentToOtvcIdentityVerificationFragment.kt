/*
 * Navigation directions from the push fragment to the identity verification fragment. It packs the
 * OTVC data, continuation id and password-reset flag into the argument bundle under the keys
 * otvcData, continuationId and passwordResetFlow, and compares instances by all three values.
 */
package com.norledex.otvc.verification.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.android.mobi.banking.service.models.OtvcData
import com.norledex.otvc.R
import java.io.Serializable

public class PushFragmentToOtvcIdentityVerificationFragment(
  public val otvcData: OtvcData,
  public val continuationId: String,
  public val passwordResetFlow: Boolean
) : NavDirections {
  public override val actionId: Int = R.id.pushFragment_to_otvcIdentityVerificationFragment

  public override val arguments: Bundle
    get() {
      // Each read of arguments builds a fresh Bundle.
      val result = Bundle()
      // The check is on OtvcData's class, not the instance, so for a given build the same branch
      // is taken on every call. If OtvcData is neither Parcelable nor Serializable, reading
      // arguments throws.
      if (Parcelable::class.java.isAssignableFrom(OtvcData::class.java)) {
        result.putParcelable("otvcData", this.otvcData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(OtvcData::class.java)) {
        result.putSerializable("otvcData", this.otvcData as Serializable)
      } else {
        throw UnsupportedOperationException(OtvcData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("continuationId", this.continuationId)
      result.putBoolean("passwordResetFlow", this.passwordResetFlow)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PushFragmentToOtvcIdentityVerificationFragment) return false
    if (this.otvcData != other.otvcData) return false
    if (this.continuationId != other.continuationId) return false
    if (this.passwordResetFlow != other.passwordResetFlow) return false
    return true
  }

  /**
   * The hash combines the three fields with factor 31. For example, with otvcData hash a, id hash
   * b and the flag true, it is 31*(31*a+b)+1231, since Boolean true hashes to 1231.
   */
  public override fun hashCode(): Int {
    var result = otvcData.hashCode()
    result = 31 * result + continuationId.hashCode()
    result = 31 * result + passwordResetFlow.hashCode()
    return result
  }

  public override fun toString(): String =
      "PushFragmentToOtvcIdentityVerificationFragment(otvcData=${this.otvcData}, continuationId=${this.continuationId}, passwordResetFlow=${this.passwordResetFlow})"
}
