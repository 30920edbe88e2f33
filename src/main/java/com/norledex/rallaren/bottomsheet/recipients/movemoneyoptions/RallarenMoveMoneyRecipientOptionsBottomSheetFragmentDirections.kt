/*
 * Provides navigation actions from the move-money options bottom sheet to the request-money and
 * send-money detail screens, each returning NavDirections with a header string resource id and,
 * for send money, a resetViewModel flag that defaults to false.
 */
package com.norledex.rallaren.bottomsheet.recipients.movemoneyoptions

import androidx.navigation.NavDirections
import com.norledex.rallaren.R

class RallarenMoveMoneyRecipientOptionsBottomSheetFragmentDirections
private constructor() {
    companion object {
        fun actionRallarenMoveMoneyOptionsBottomSheetFragmentToRallarenRequestMoneyDetailsFragment(
            header: Int = R.string.rallaren_request_money
        ): NavDirections = MoveMoneyToRequestMoneyDetailsAction(header)

        fun actionRallarenMoveMoneyOptionsBottomSheetFragmentToRallarenSendMoneyDetailsFragment(
            header: Int = R.string.rallaren_send_money_landing,
            resetViewModel: Boolean = false,
        ): NavDirections = MoveMoneyToSendMoneyDetailsAction(header, resetViewModel)
    }
}
