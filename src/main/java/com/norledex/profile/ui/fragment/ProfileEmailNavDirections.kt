/*
 * Describes the single navigation step from the routing screen to the email screen, packing an
 * optional email and a required customer id into a Bundle under the keys "email" and "customerId".
 * Equality and hashing cover both values, so two instances with the same arguments compare equal.
 */
package com.norledex.profile.ui.fragment

import android.os.Bundle

import androidx.navigation.NavDirections

import com.norledex.profile.R

class ProfileEmailNavDirections(
    val email: String?,
    val customerId: String
) : NavDirections {
    override val actionId: Int =
        R.id.profileRoutingFragment_to_profileEmailFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("email", this.email)
            result.putString("customerId", this.customerId)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProfileEmailNavDirections) {
            return false
        }
        if (email != other.email) {
            return false
        }
        if (customerId != other.customerId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null email contributes 0, so the hash is email's hash times 31 plus the customer id's
        // hash; with a null email it is just the customer id's hash.
        val result = (email?.hashCode() ?: 0) * 31
        return customerId.hashCode() + result
    }

    override fun toString(): String =
        "ProfileRoutingFragmentToProfileEmailFragment(email=$email, customerId=$customerId)"

}
