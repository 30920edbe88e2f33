/*
 * Declares suspending calls that load mortgage details, paged payments, renewal status,
 * locale-specific products and product offers. Each returns an Either with Problems on the left
 * and the value on the right.
 */
package com.norledex.accounts.mortgage.data

import com.norledex.accounts.mortgage.data.models.MortgageProduct
import com.norledex.accounts.mortgage.data.models.MortgageRenewalStatus
import com.norledex.accounts.mortgage.data.models.OffersResponse
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.AccountDetailMortgage
import com.norledex.ebanking.models.MortgagePayments
import com.norledex.framework.services.models.Problems
import com.norledex.tools.core.Either
import java.util.Locale

interface AccountDetailsMortgageService {

    suspend fun fetchAccountDetails(account: Account): Either<Problems, AccountDetailMortgage>

    /**
     * Right may hold null; the paging source reports that as a load error rather than an empty
     * page.
     */
    suspend fun fetchMortgagePayments(
        account: Account,
        offset: Int,
        limit: Int
    ): Either<Problems, MortgagePayments?>

    suspend fun fetchMortgageRenewalStatus(account: Account): Either<Problems, MortgageRenewalStatus>

    suspend fun fetchMortgageProducts(locale: Locale): Either<Problems, Map<String, MortgageProduct>>

    suspend fun fetchMortgageProductOffers(): Either<Problems, OffersResponse>
}
