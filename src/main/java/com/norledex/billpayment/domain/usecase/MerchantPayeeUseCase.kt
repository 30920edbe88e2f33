/*
 * Use-case contract with the same three calls and signatures as MerchantPayeeRepository. Here too,
 * addPayee takes the AddPayeeResponse produced by validatePayee, so a payee is validated before it
 * is added.
 */
package com.norledex.billpayment.domain.usecase

import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.billpayment.data.model.AddPayeeRequest
import com.norledex.billpayment.data.model.AddPayeeResponse
import com.norledex.billpayment.data.model.Merchant
import com.norledex.billpayment.data.model.Payee
import com.norledex.tools.core.Either

interface MerchantPayeeUseCase {

    suspend fun getMerchantPayee(
        merchantId: String,
        languageLocal: String
    ): Either<Problems, Merchant?>

    suspend fun addPayee(addPayeeResponse: AddPayeeResponse): Either<Problems, Payee?>

    suspend fun validatePayee(addPayeeRequest: AddPayeeRequest): Either<Problems, AddPayeeResponse?>
}
