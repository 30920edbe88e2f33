/*
 * Builds the arguments for the navigation action from the profile landing screen to the address
 * screen, and gives the object value semantics over its six inputs. The customer id is required,
 * while street, city, province, postal code and residential status may each be null.
 */
package com.norledex.profile.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norledex.profile.R

class ProfileAddressDirections(val customerId: String, val street: String?, val city: String?, val province: String?, val postalCode: String?, val residentialStatus: String?) : NavDirections {
    override val actionId: Int = R.id.profileLandingFragment_to_profileAddressFragment

    /**
     * A new Bundle is built on every read, and each field is put under a key equal to its property
     * name; a null address field is stored as a null entry, not left out.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("customerId", this.customerId)
            result.putString("street", this.street)
            result.putString("city", this.city)
            result.putString("province", this.province)
            result.putString("postalCode", this.postalCode)
            result.putString("residentialStatus", this.residentialStatus)
            return result
        }

    /**
     * Folds the six fields in declaration order with factor 31, using 0 for a null field, so the
     * fields it mixes are the same ones that equals compares.
     */
    override fun hashCode(): Int {
        var result = customerId.hashCode()
        result = 31 * result + (street?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (province?.hashCode() ?: 0)
        result = 31 * result + (postalCode?.hashCode() ?: 0)
        result = 31 * result + (residentialStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileAddressDirections) return false
        if (this.customerId != other.customerId) return false
        if (this.street != other.street) return false
        if (this.city != other.city) return false
        if (this.province != other.province) return false
        if (this.postalCode != other.postalCode) return false
        if (this.residentialStatus != other.residentialStatus) return false
        return true
    }

    override fun toString(): String =
        "ProfileLandingFragmentToProfileAddressFragment(customerId=$customerId, street=$street, city=$city, province=$province, postalCode=$postalCode, residentialStatus=$residentialStatus)"
}
