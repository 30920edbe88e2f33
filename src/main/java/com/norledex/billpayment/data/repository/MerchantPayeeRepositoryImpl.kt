/*
 * Implements the merchant-payee repository by forwarding each request to BillPaymentService,
 * wrapped in safeApiCall and asResult, which yields an Either of Problems or a possibly null body.
 * Validation and adding are separate calls: validatePayee returns an AddPayeeResponse, and
 * addPayee accepts such a response and converts it to a Payee before sending it.
 */
package com.norledex.billpayment.data.repository

import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.billpayment.data.model.AddPayeeRequest
import com.norledex.billpayment.data.model.AddPayeeResponse
import com.norledex.billpayment.data.model.Merchant
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.service.BillPaymentService
import com.norledex.billpayment.domain.repository.MerchantPayeeRepository
import com.norledex.tools.core.Either
import javax.inject.Inject

class MerchantPayeeRepositoryImpl @Inject constructor(
    private val billPaymentService: BillPaymentService
) : MerchantPayeeRepository {

    override suspend fun getMerchantPayee(
        merchantId: String,
        languageLocal: String
    ): Either<Problems, Merchant?> =
        asResult(
            safeApiCall {
                billPaymentService.getMerchantPayee(
                    merchantId,
                    languageLocal,
                )
            }
        )

    override suspend fun addPayee(addPayeeResponse: AddPayeeResponse): Either<Problems, Payee?> {
        return asResult(safeApiCall {
            // The conversion runs inside safeApiCall, and the request carries only the fields
            // toPayee copies from the response.
            val payeeReq = addPayeeResponse.toPayee()
            billPaymentService.addPayee(payeeReq)
        })
    }

    override suspend fun validatePayee(addPayeeRequest: AddPayeeRequest): Either<Problems, AddPayeeResponse?> =
        asResult(
            safeApiCall {
                billPaymentService.validateAddPayee(addPayeeRequest)
            }
        )
}
