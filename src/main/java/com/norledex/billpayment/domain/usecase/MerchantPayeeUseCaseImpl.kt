/*
 * Implements MerchantPayeeUseCase by passing each call straight to the injected
 * MerchantPayeeRepository, with no logic of its own.
 */
package com.norledex.billpayment.domain.usecase

import com.norledex.billpayment.data.model.AddPayeeRequest
import com.norledex.billpayment.data.model.AddPayeeResponse
import com.norledex.billpayment.domain.repository.MerchantPayeeRepository
import javax.inject.Inject

class MerchantPayeeUseCaseImpl @Inject constructor(
    private val repository: MerchantPayeeRepository,
) : MerchantPayeeUseCase {

    /**
     * Return types are inferred from the repository, so Problems and null results pass through
     * unchanged.
     */
    override suspend fun getMerchantPayee(merchantId: String, languageLocal: String) =
        repository.getMerchantPayee(merchantId, languageLocal)

    override suspend fun addPayee(addPayeeResponse: AddPayeeResponse) = repository.addPayee(addPayeeResponse)

    override suspend fun validatePayee(addPayeeRequest: AddPayeeRequest) =
        repository.validatePayee(addPayeeRequest)

}
