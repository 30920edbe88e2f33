/*
 * Describes the navigation action from the request-money details screen to the contact editing
 * screen, carrying only a launch mode under the "launchMode" key. A fresh bundle is built on every
 * read of arguments. Equality and the hash code depend solely on that launch mode.
 */
package com.norledex.rallaren.requestmoney.fragments

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.norledex.rallaren.R
import com.norledex.rallaren.contacts.RallarenAddContactFragment

import java.io.Serializable

class RequestMoneyDetailsToEditContactDirections(
    val launchMode: RallarenAddContactFragment.LaunchMode
) : NavDirections {
    override val actionId: Int = R.id.action_rallarenRequestMoneyDetailsFragment_to_rallarenEditContactFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // When the launch mode class implements both Parcelable and Serializable, Parcelable
            // wins. A class implementing neither produces an empty bundle.
            if (Parcelable::class.java.isAssignableFrom(RallarenAddContactFragment.LaunchMode::class.java)) {
                putParcelable("launchMode", this@RequestMoneyDetailsToEditContactDirections.launchMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RallarenAddContactFragment.LaunchMode::class.java)) {
                putSerializable("launchMode", this@RequestMoneyDetailsToEditContactDirections.launchMode as Serializable)
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestMoneyDetailsToEditContactDirections) return false

        if (launchMode != other.launchMode) return false

        return true
    }

    override fun hashCode(): Int {
        return launchMode.hashCode()
    }

    override fun toString(): String {
        return "ActionRallarenRequestMoneyDetailsFragmentToRallarenEditContactFragment(" +
                "launchMode=$launchMode)"
    }
}
