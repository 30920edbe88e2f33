/*
 * Builds the navigation targets for leaving the mortgage details screen: one action with no
 * arguments and one renewal target carrying the renewal status and an optional product.
 */
package com.norledex.accounts.mortgage.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norledex.accounts.mortgage.data.models.MortgageProduct
import com.norledex.accounts.mortgage.data.models.MortgageRenewalStatus
import com.norledex.app.R

/**
 * The private constructor means callers use only the companion functions.
 */
class AccountDetailsMortgageFragmentDirections private constructor() {
    companion object {
        fun actionAccountDetailsFragmentToDsr(): NavDirections =
                ActionOnlyNavDirections(R.id.action_accountDetailsFragment_to_dsr)
        fun actionAccountDetailsFragmentToMortgageRenewal(mortgageStatus: MortgageRenewalStatus, mortgageProduct: MortgageProduct?): NavDirections =
                MortgageRenewalDirections(mortgageStatus, mortgageProduct)
    }
}
