/*
 * Holds the email and customer id for the action from the landing screen to the email screen. The
 * getter writes both to a fresh Bundle under their property names, and equals, hashCode and
 * toString cover both fields.
 */
package com.norledex.profile.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norledex.profile.R

class ProfileEmailDirections(val email: String?, val customerId: String) : NavDirections {
    override val actionId: Int = R.id.profileLandingFragment_to_profileEmailFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("email", this.email)
            result.putString("customerId", this.customerId)
            return result
        }

    /**
     * A null email contributes 0, so the result is then just the customer id's hash (31 * 0 +
     * hash).
     */
    override fun hashCode(): Int {
        var result = email?.hashCode() ?: 0
        result = 31 * result + customerId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileEmailDirections) return false
        if (this.email != other.email) return false
        if (this.customerId != other.customerId) return false
        return true
    }

    override fun toString(): String =
        "ProfileLandingFragmentToProfileEmailFragment(email=$email, customerId=$customerId)"
}
