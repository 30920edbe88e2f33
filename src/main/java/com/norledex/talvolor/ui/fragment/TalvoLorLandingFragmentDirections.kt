/*
 * Builds the navigation directions for leaving the landing screen toward the info, review and
 * confirmation destinations.
 */
package com.norledex.talvolor.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norledex.talvolor.R
import com.norledex.talvolor.ui.viewmodel.TalvoLorConfirmationModel

class TalvoLorLandingFragmentDirections private constructor() {
    companion object {
        /**
         * The info action carries no arguments, so wrapping its action id in
         * ActionOnlyNavDirections is enough.
         */
        fun actionTalvoLorLandingToTalvoLorInfo(): NavDirections = ActionOnlyNavDirections(R.id.action_talvoLorLanding_to_talvoLorInfo)

        /**
         * The front flag tells the review destination which side of the cheque it handles.
         */
        fun actionTalvoLorLandingToTalvoLorReview(front: Boolean): NavDirections = ActionTalvoLorLandingToTalvoLorReview(front)

        /**
         * The model passed here becomes the required argument that
         * TalvoLorConfirmationFragmentArgs reads.
         */
        fun actionTalvoLorLandingToTalvoLorConfirmation(talvolorConfirmationModel: TalvoLorConfirmationModel): NavDirections = TalvoLorLandingToConfirmationDirections(talvolorConfirmationModel)
    }
}
