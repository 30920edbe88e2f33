/*
 * Describes the navigation step from the send-money details screen to the add-contact screen, with
 * the launch mode as its only argument. Equality and hash depend on that launch mode alone, so the
 * hash is just launchMode.hashCode().
 */
package com.norledex.rallaren.sendmoney.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.rallaren.R
import com.norledex.rallaren.contacts.RallarenAddContactFragment
import java.io.Serializable

class ActionToAddContact(
    val launchMode: RallarenAddContactFragment.LaunchMode
) : NavDirections {
    override val actionId: Int = R.id.action_rallarenSendMoneyDetailsFragment_to_rallarenAddContactFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a type that implements both is stored
            // with putParcelable. A type that implements neither leaves the bundle empty.
            if (Parcelable::class.java.isAssignableFrom(RallarenAddContactFragment.LaunchMode::class.java)) {
                result.putParcelable("launchMode", this.launchMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RallarenAddContactFragment.LaunchMode::class.java)) {
                result.putSerializable("launchMode", this.launchMode as Serializable)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToAddContact) return false
        if (launchMode != other.launchMode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = launchMode.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionRallarenSendMoneyDetailsFragmentToRallarenAddContactFragment(launchMode=$launchMode)"
    }
}
