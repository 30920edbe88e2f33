/*
 * Contract for fetching a merchant in a given language and for validating and then adding a payee.
 * Each result is an Either with Problems on the other side and a nullable success value.
 */
package com.norledex.billpayment.domain.repository

import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.billpayment.data.model.AddPayeeRequest
import com.norledex.billpayment.data.model.AddPayeeResponse
import com.norledex.billpayment.data.model.Merchant
import com.norledex.billpayment.data.model.Payee
import com.norledex.tools.core.Either

interface MerchantPayeeRepository {

    suspend fun getMerchantPayee(
        merchantId: String,
        languageLocal: String
    ): Either<Problems, Merchant?>

    /**
     * Takes the AddPayeeResponse that validatePayee returns, so validation has to come first.
     */
    suspend fun addPayee(addPayeeResponse: AddPayeeResponse): Either<Problems, Payee?>

    suspend fun validatePayee(addPayeeRequest: AddPayeeRequest): Either<Problems, AddPayeeResponse?>
}
