/*
 * Builds the arguments for the action from the address screen to the address-validation screen: an
 * alternative-addresses object and an otherAddress flag. The arguments getter picks the Bundle
 * write method from the interfaces that AlternativeCustomerAddresses implements, and equals and
 * hashCode cover both fields.
 */
package com.norledex.profile.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.profile.R
import com.norledex.profile.data.models.AlternativeCustomerAddresses
import java.io.Serializable

class ProfileAddressValidationDirections(
    val alternativeAddresses: AlternativeCustomerAddresses,
    val otherAddress: Boolean
) : NavDirections {
    override val actionId: Int = R.id.profileAddressFragment_to_profileAddressValidationFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a class that implements both interfaces is stored as
            // Parcelable. The check looks at the class and not the instance, so every read takes
            // the same branch.
            if (Parcelable::class.java.isAssignableFrom(AlternativeCustomerAddresses::class.java)) {
                result.putParcelable("alternativeAddresses", this.alternativeAddresses as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AlternativeCustomerAddresses::class.java)) {
                result.putSerializable("alternativeAddresses", this.alternativeAddresses as Serializable)
            } else {
                // If the class implements neither interface, this throws on every read of
                // arguments, before the flag is written.
                throw UnsupportedOperationException(AlternativeCustomerAddresses::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("otherAddress", this.otherAddress)
            return result
        }

    /**
     * Hashes the addresses, then folds in the flag with factor 31, matching the two fields that
     * equals compares.
     */
    override fun hashCode(): Int {
        var result = alternativeAddresses.hashCode()
        result = 31 * result + otherAddress.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileAddressValidationDirections) return false
        if (this.alternativeAddresses != other.alternativeAddresses) return false
        if (this.otherAddress != other.otherAddress) return false
        return true
    }

    override fun toString(): String =
        "ProfileAddressFragmentToProfileAddressValidationFragment(alternativeAddresses=$alternativeAddresses, otherAddress=$otherAddress)"
}
