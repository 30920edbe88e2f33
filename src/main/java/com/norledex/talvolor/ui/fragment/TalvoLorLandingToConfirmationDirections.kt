/*
 * Describes navigation from the landing screen to confirmation, carrying the confirmation model as
 * its only argument.
 */
package com.norledex.talvolor.ui.fragment

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.norledex.talvolor.R
import com.norledex.talvolor.ui.viewmodel.TalvoLorConfirmationModel

import java.io.Serializable

data class TalvoLorLandingToConfirmationDirections(
    val talvolorConfirmationModel: TalvoLorConfirmationModel
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_talvoLorLanding_to_talvoLorConfirmation

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The model goes into the bundle as Parcelable when its class implements that,
            // otherwise as Serializable, and any other type throws when arguments is read.
            if (Parcelable::class.java.isAssignableFrom(TalvoLorConfirmationModel::class.java)) {
                result.putParcelable("talvolorConfirmationModel", this.talvolorConfirmationModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TalvoLorConfirmationModel::class.java)) {
                result.putSerializable("talvolorConfirmationModel", this.talvolorConfirmationModel as Serializable)
            } else {
                throw UnsupportedOperationException(TalvoLorConfirmationModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * The string uses the action's name rather than this class's name.
     */
    override fun toString(): String =
        "ActionTalvoLorLandingToTalvoLorConfirmation(talvolorConfirmationModel=" + talvolorConfirmationModel + ")"
}
