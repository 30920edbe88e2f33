/*
 * Describes the navigation action from the routing screen to the phone screen, carrying a customer
 * id and three optional phone numbers. The arguments getter builds a new Bundle on every read. It
 * stores each phone as Parcelable or Serializable, depending on which interface CustomerPhone
 * implements, checked at run time. Equality, hashing and text form cover all four fields.
 */
package com.norledex.profile.ui.fragment

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.norledex.profile.R
import com.norledex.profile.data.models.CustomerPhone

import java.io.Serializable

class ProfileRoutingFragmentToProfilePhoneFragment(
    public val customerId: String,
    public val homePhone: CustomerPhone?,
    public val mobilePhone: CustomerPhone?,
    public val businessPhone: CustomerPhone?
) : NavDirections {
    /**
     * A fixed navigation resource id that identifies this action.
     */
    public override val actionId: Int = R.id.profileRoutingFragment_to_profilePhoneFragment

    /**
     * The keys are the property names, and all four are always written when no exception occurs.
     */
    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("customerId", this.customerId)
            // The check is on the CustomerPhone class, not on the value, so a null phone is still
            // stored under its key as null. Parcelable is tried first, so a class implementing
            // both interfaces goes through putParcelable.
            if (Parcelable::class.java.isAssignableFrom(CustomerPhone::class.java)) {
                result.putParcelable("homePhone", this.homePhone as Parcelable?)
            } else if (java.io.Serializable::class.java.isAssignableFrom(CustomerPhone::class.java)
                ) {
                result.putSerializable("homePhone", this.homePhone as Serializable?)
            } else {
                // Thrown on every read of arguments if CustomerPhone implements neither interface;
                // the other two phone fields use the same branches.
                throw UnsupportedOperationException(CustomerPhone::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(CustomerPhone::class.java)) {
                result.putParcelable("mobilePhone", this.mobilePhone as Parcelable?)
            } else if (java.io.Serializable::class.java.isAssignableFrom(CustomerPhone::class.java)
                ) {
                result.putSerializable("mobilePhone", this.mobilePhone as Serializable?)
            } else {
                throw UnsupportedOperationException(CustomerPhone::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(CustomerPhone::class.java)) {
                result.putParcelable("businessPhone", this.businessPhone as Parcelable?)
            } else if (java.io.Serializable::class.java.isAssignableFrom(CustomerPhone::class.java)
                ) {
                result.putSerializable("businessPhone", this.businessPhone as Serializable?)
            } else {
                throw UnsupportedOperationException(CustomerPhone::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The exact class is compared, so an instance of a subclass never equals this one.
        if (other == null || other.javaClass != ProfileRoutingFragmentToProfilePhoneFragment::class.java) {
            return false
        }
        val that = other as ProfileRoutingFragmentToProfilePhoneFragment
        if (this.customerId != that.customerId) {
            return false
        }
        // Null-aware comparison: two null phones match, while a null phone never matches a
        // non-null one.
        if (if (this.homePhone != null) this.homePhone != that.homePhone else that.homePhone != null
        ) {
            return false
        }
        if (if (this.mobilePhone != null) this.mobilePhone != that.mobilePhone else that.mobilePhone != null
        ) {
            return false
        }
        // The last field's comparison gives the result directly, since all earlier fields already
        // matched.
        return if (this.businessPhone != null) this.businessPhone == that.businessPhone else that.businessPhone == null
    }

    public override fun hashCode(): Int {
        // Each field is folded in with a multiplier of 31, and null fields add 0. For example,
        // with customer hash h and all phones null, the result is 29791·h, wrapping on Int
        // overflow.
        var result = 0
        result = 31 * result + (if (this.customerId != null) this.customerId.hashCode() else 0)
        result = 31 * result + (if (this.homePhone != null) this.homePhone.hashCode() else 0)
        result = 31 * result + (if (this.mobilePhone != null) this.mobilePhone.hashCode() else 0)
        result = 31 * result + (if (this.businessPhone != null) this.businessPhone.hashCode() else 0)
        return result
    }

    /**
     * Prints all four fields, with absent phones shown as null.
     */
    public override fun toString(): String {
        return ("ProfileRoutingFragmentToProfilePhoneFragment(customerId=" + this.customerId
                + ", homePhone=" + this.homePhone + ", mobilePhone=" + this.mobilePhone
                + ", businessPhone=" + this.businessPhone + ")")
    }
}
