/*
 * Navigation action that carries the chosen alternative addresses and the other-address flag from
 * the address screen to address validation. The navigation component reads actionId and arguments.
 * Equality and hashing cover both properties, so two instances with the same values compare equal.
 */
package com.norledex.profile.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.profile.R
import com.norledex.profile.data.models.AlternativeCustomerAddresses
import java.io.Serializable

class ProfileAddressToValidationDirections(
    public val alternativeAddresses: AlternativeCustomerAddresses,
    public val otherAddress: Boolean,
) : NavDirections {
    public override val actionId: Int = R.id.profileAddressFragment_to_profileAddressValidationFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The type check runs on every read of arguments. Parcelable wins over Serializable
            // when a type is both, and the bundle key must match the argument name the destination
            // reads.
            if (Parcelable::class.java.isAssignableFrom(AlternativeCustomerAddresses::class.java)) {
                result.putParcelable("alternativeAddresses",
                        this.alternativeAddresses as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AlternativeCustomerAddresses::class.java)) {
                result.putSerializable("alternativeAddresses",
                        this.alternativeAddresses as Serializable)
            } else {
                // Reached only if AlternativeCustomerAddresses is neither Parcelable nor
                // Serializable, so reading arguments throws instead of returning a bundle.
                throw UnsupportedOperationException(AlternativeCustomerAddresses::class.java.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("otherAddress", this.otherAddress)
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false
        other as ProfileAddressToValidationDirections
        if (this.alternativeAddresses != other.alternativeAddresses) return false
        if (this.otherAddress != other.otherAddress) return false
        return true
    }

    public override fun hashCode(): Int {
        // Multiplies by 31 and adds each field hash. For example, an address hash of 10 with
        // otherAddress false (Boolean hash 1237) gives 31*10+1237 = 1547.
        var result = alternativeAddresses.hashCode()
        result = 31 * result + otherAddress.hashCode()
        return result
    }

    public override fun toString(): String =
        "ProfileAddressFragmentToProfileAddressValidationFragment(alternativeAddresses=$alternativeAddresses, otherAddress=$otherAddress)"
}
