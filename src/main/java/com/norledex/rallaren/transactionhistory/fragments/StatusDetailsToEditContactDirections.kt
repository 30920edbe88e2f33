/*
 * Describes the navigation action from status details to the edit contact screen, carrying the
 * contact launch mode as its only argument. Equality and the hash depend only on launchMode, so
 * two instances with the same mode compare equal.
 */
package com.norledex.rallaren.transactionhistory.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.rallaren.R
import com.norledex.rallaren.contacts.RallarenAddContactFragment
import java.io.Serializable

class StatusDetailsToEditContactDirections(val launchMode: RallarenAddContactFragment.LaunchMode) : NavDirections {

    override fun equals(other: Any?) = other is StatusDetailsToEditContactDirections && launchMode == other.launchMode

    override fun hashCode(): Int = launchMode.hashCode()
    override fun toString(): String {
        return "ActionRallarenStatusDetailsFragmentToRallarenEditContactFragment(launchMode=$launchMode)"
    }

    override val actionId: Int = R.id.action_rallarenStatusDetailsFragment_to_rallarenEditContactFragment


    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read of arguments. If LaunchMode is neither
            // Parcelable nor Serializable, the Bundle stays empty and no launch mode is passed.
            return Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(RallarenAddContactFragment.LaunchMode::class.java)) {
                    putParcelable("launchMode", launchMode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RallarenAddContactFragment.LaunchMode::class.java)) {
                    putSerializable("launchMode", launchMode as Serializable)
                }
            }
        }
}
