/*
 * Wraps one CustomerUpdateAddresses for the action from the address screen to the other-address
 * screen. The getter writes it to the Bundle as Parcelable or Serializable, depending on which
 * interface that class implements, and throws if it implements neither. Hash and equality are
 * taken from the wrapped value alone.
 */
package com.norledex.profile.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.profile.R
import com.norledex.profile.data.models.CustomerUpdateAddresses
import java.io.Serializable

class ProfileOtherAddressDirections(val customerUpdateAddresses: CustomerUpdateAddresses) : NavDirections {
    override val actionId: Int = R.id.profileAddressFragment_to_profileOtherAddressFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried before Serializable, so the receiver must read
            // "customerUpdateAddresses" with the matching getter. The choice depends only on the
            // class, so every instance takes the same branch.
            if (Parcelable::class.java.isAssignableFrom(CustomerUpdateAddresses::class.java)) {
                result.putParcelable("customerUpdateAddresses", this.customerUpdateAddresses as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CustomerUpdateAddresses::class.java)) {
                result.putSerializable("customerUpdateAddresses", this.customerUpdateAddresses as
                        Serializable)
            } else {
                throw UnsupportedOperationException(CustomerUpdateAddresses::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Returns the wrapped value's hash unchanged, which agrees with equals comparing only that
     * field.
     */
    override fun hashCode(): Int {
        var result = customerUpdateAddresses.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileOtherAddressDirections) return false

        if (this.customerUpdateAddresses != other.customerUpdateAddresses) return false

        return true
    }

    override fun toString(): String =
        "ProfileAddressFragmentToProfileOtherAddressFragment(customerUpdateAddresses=$customerUpdateAddresses)"
}
