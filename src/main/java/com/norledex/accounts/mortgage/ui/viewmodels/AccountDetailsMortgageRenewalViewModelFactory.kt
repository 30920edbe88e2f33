/*
 * Builds AccountDetailsMortgageRenewalViewModel for ViewModelProvider, passing it the renewal
 * status, the optional product and the three formatting and date-conversion functions the factory
 * holds.
 */
package com.norledex.accounts.mortgage.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.accounts.mortgage.data.models.MortgageProduct
import com.norledex.accounts.mortgage.data.models.MortgageRenewalStatus
import java.math.BigDecimal
import java.util.Date

class AccountDetailsMortgageRenewalViewModelFactory(
    private val renewalStatus: MortgageRenewalStatus,
    private val product: MortgageProduct?,
    private val formatCurrency: (BigDecimal) -> CharSequence,
    private val convertDate: (String, String) -> Date,
    private val formatDate: (Date, String) -> String
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts the renewal view model class or any supertype of it, such as ViewModel, so the
        // unchecked cast to T holds.
        if (modelClass.isAssignableFrom(AccountDetailsMortgageRenewalViewModel::class.java)) {
            return AccountDetailsMortgageRenewalViewModel(renewalStatus, product, formatCurrency, convertDate, formatDate) as T
        }

        // Any other requested class is rejected.
        throw IllegalArgumentException("AccountDetailsMortgageRenewalViewModel Not Found")
    }
}
