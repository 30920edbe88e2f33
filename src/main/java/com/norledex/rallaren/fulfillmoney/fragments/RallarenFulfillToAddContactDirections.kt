/*
 * Navigation action from the accept-or-decline fragment to the add-contact fragment. It carries a
 * header integer and a LaunchMode as bundle arguments and compares by value over both fields.
 */
package com.norledex.rallaren.fulfillmoney.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.rallaren.R
import com.norledex.rallaren.contacts.RallarenAddContactFragment.LaunchMode
import java.io.Serializable

class RallarenFulfillToAddContactDirections(
	val header: Int,
	val launchMode: LaunchMode
) : NavDirections {

	override val actionId: Int get() = R.id.action_rallarenFulfillMoneyRequestAcceptOrDeclineFragment_to_rallarenAddContactFragment

	override val arguments: Bundle get() = Bundle().apply {
		putInt("header", this@RallarenFulfillToAddContactDirections.header)
		// A runtime type check picks putParcelable or putSerializable for LaunchMode. If
		// LaunchMode implements neither, the bundle holds only "header".
		if (Parcelable::class.java.isAssignableFrom(LaunchMode::class.java)) {
			putParcelable("launchMode", this@RallarenFulfillToAddContactDirections.launchMode as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(LaunchMode::class.java)) {
			putSerializable("launchMode", this@RallarenFulfillToAddContactDirections.launchMode as Serializable)
		}
	}

	override fun hashCode(): Int {
		// This stays consistent with equals, which compares the same two fields. For example,
		// header 2 gives 62 plus the launch mode's hash.
		return launchMode.hashCode() + header.hashCode() * 31
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is RallarenFulfillToAddContactDirections) return false

		if (header != other.header) return false
		if (launchMode != other.launchMode) return false

		return true
	}

	override fun toString(): String = "ActionRallarenFulfillMoneyRequestAcceptOrDeclineFragmentToRallarenAddContactFragment(header=$header, launchMode=$launchMode)"
}
