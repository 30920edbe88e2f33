/*
 * Handles clicks on the send-money details screen, with the action fixed by an index given at
 * construction. Indexes 1 and 2 share one handler but pass different security-answer fields. Any
 * index above 2 opens the add-bank-account tooltip.
 */
package com.norledex.rallaren.sendmoney.fragments

import android.view.View
import com.norledex.android.mobi.banking.extensions.navController
import com.norledex.android.mobi.banking.extensions.navigate
import com.norledex.rallaren.R

class RallarenSendMoneyDetailsClickListener(val detailsFragment: RallarenSendMoneyDetailsFragment,
                                             val actionIndex: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionIndex) {
            0 -> detailsFragment.navigate(R.id.action_rallarenSendMoneyDetailsFragment_to_rallarenFrequencyBottomSheet)
            1 -> detailsFragment.onSecurityAnswerIconClicked(detailsFragment.securityAnswerTextFieldComponent)
            2 -> detailsFragment.onSecurityAnswerIconClicked(detailsFragment.securityAnswerConfirmationTextFieldComponent)
            else -> {
                // navController is nullable here, so the tooltip is skipped when no controller is
                // found.
                detailsFragment.navController?.navigate(R.id.action_rallarenSendMoneyDetailsFragment_to_rallarenAddBankAccountTooltipFragment)
            }
        }
    }
}
