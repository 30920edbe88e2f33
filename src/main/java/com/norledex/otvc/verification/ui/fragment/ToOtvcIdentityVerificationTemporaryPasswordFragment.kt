/*
 * Navigation directions to the temporary-password fragment, carrying only the continuation id in
 * its argument bundle.
 */
package com.norledex.otvc.verification.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norledex.otvc.R

public class ToOtvcIdentityVerificationTemporaryPasswordFragment(
  public val continuationId: String
) : NavDirections {
  public override val actionId: Int = R.id.to_otvcIdentityVerificationTemporaryPasswordFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The id is stored under the key continuationId in a new Bundle on every read.
      result.putString("continuationId", this.continuationId)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToOtvcIdentityVerificationTemporaryPasswordFragment) return false
    if (this.continuationId != other.continuationId) return false
    return true
  }

  /**
   * The hash is just the continuation id's hash, which keeps it consistent with equals, since
   * equals compares only that id.
   */
  public override fun hashCode(): Int = continuationId.hashCode()

  public override fun toString(): String =
      "ToOtvcIdentityVerificationTemporaryPasswordFragment(continuationId=${this.continuationId})"
}
