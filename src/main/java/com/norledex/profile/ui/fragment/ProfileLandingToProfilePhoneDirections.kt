/*
 * Navigation action that carries a customer id and up to three phone numbers from the profile
 * landing screen to the phone editing screen. The arguments bundle is rebuilt on every read,
 * writing the id as a string and each phone under its own key. Equality and hashing cover all four
 * properties and treat two null phones as equal, so instances built from the same values compare
 * equal and hash alike.
 */
package com.norledex.profile.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.profile.R
import com.norledex.profile.data.models.CustomerPhone
import java.io.Serializable

class ProfileLandingToProfilePhoneDirections(
    public val customerId: String,
    public val homePhone: CustomerPhone?,
    public val mobilePhone: CustomerPhone?,
    public val businessPhone: CustomerPhone?,
) : NavDirections {
    public override val actionId: Int = R.id.profileLandingFragment_to_profilePhoneFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // customerId is non-null, so this key always holds a string.
            result.putString("customerId", this.customerId)
            // The nullable cast lets an absent home phone be stored as a null entry under its key
            // instead of failing the cast.
            if (Parcelable::class.java.isAssignableFrom(CustomerPhone::class.java)) {
                result.putParcelable("homePhone", this.homePhone as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CustomerPhone::class.java)) {
                result.putSerializable("homePhone", this.homePhone as Serializable?)
            } else {
                // Thrown on reading arguments when CustomerPhone is neither Parcelable nor
                // Serializable. The same check repeats for the mobile and business keys, so this
                // first block decides the outcome for all three.
                throw UnsupportedOperationException(CustomerPhone::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(CustomerPhone::class.java)) {
                result.putParcelable("mobilePhone", this.mobilePhone as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CustomerPhone::class.java)) {
                result.putSerializable("mobilePhone", this.mobilePhone as Serializable?)
            } else {
                throw UnsupportedOperationException(CustomerPhone::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(CustomerPhone::class.java)) {
                result.putParcelable("businessPhone", this.businessPhone as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CustomerPhone::class.java)) {
                result.putSerializable("businessPhone", this.businessPhone as Serializable?)
            } else {
                throw UnsupportedOperationException(CustomerPhone::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false
        other as ProfileLandingToProfilePhoneDirections
        if (this.customerId != other.customerId) return false
        if (this.homePhone != other.homePhone) return false
        if (this.mobilePhone != other.mobilePhone) return false
        if (this.businessPhone != other.businessPhone) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = customerId.hashCode()
        // A null phone contributes 0, so with a customerId hash of 5 and all phones null the
        // result is 5*31*31*31 = 148955.
        result = 31 * result + (homePhone?.hashCode() ?: 0)
        result = 31 * result + (mobilePhone?.hashCode() ?: 0)
        result = 31 * result + (businessPhone?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String =
        "ProfileLandingFragmentToProfilePhoneFragment(customerId=$customerId, homePhone=$homePhone, mobilePhone=$mobilePhone, businessPhone=$businessPhone)"
}
