/*
 * Builds the navigation direction from the send-money confirmation screen to the add-contact
 * screen, carrying one launch mode in the argument bundle. Equality and hash code depend only on
 * that launch mode, so two directions with the same mode compare equal.
 */
package com.norledex.rallaren.sendmoney.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.rallaren.R
import com.norledex.rallaren.contacts.RallarenAddContactFragment
import java.io.Serializable

class ActionSendMoneyConfirmationToAddContact(val launchMode: RallarenAddContactFragment.LaunchMode) : NavDirections {
    override val actionId: Int get() = R.id.action_sendMoneyConfirmationFragment_to_addContactFragment

    /**
     * The bundle is rebuilt on every read and stores the mode under "launchMode". The Parcelable
     * check runs first, so a type that is both is stored as a parcelable. If the type is neither,
     * the bundle is returned empty.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RallarenAddContactFragment.LaunchMode::class.java)) {
            result.putParcelable("launchMode", launchMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RallarenAddContactFragment.LaunchMode::class.java)) {
            result.putSerializable("launchMode", launchMode as Serializable)
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ActionSendMoneyConfirmationToAddContact) return false
        return launchMode == other.launchMode
    }

    override fun hashCode(): Int = launchMode.hashCode()

    override fun toString(): String = "ActionSendMoneyConfirmationFragmentToAddContactFragment(launchMode=$launchMode)"
}
