/*
 * Pages upcoming bill payments for one payee or for all payees, soonest date first. The first load
 * uses offset 0, and each later key is the previous offset plus the transactions returned, ending
 * when the server reports no next page.
 */
package com.norledex.billpayment.data

import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.billpayment.data.model.BillPaymentData
import com.norledex.billpayment.data.model.BillPaymentTransactionType
import javax.inject.Inject

class UpcomingBillPaymentTransactionPagingSource @Inject constructor(
    repository: BillPaymentRepository,
    errorRepository: APIErrorsRepository,
    private val pageSize: Int,
    private val selectedPayeeId: String? = null
) : BillPaymentTransactionPagingSource(repository, errorRepository) {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BillPaymentData> {
        return fetchBillPayments(
            transactionType = BillPaymentTransactionType.UPCOMING,
            pageSize = pageSize,
            offset = params.key ?: 0,
            selectedPayeeId = selectedPayeeId
        )
    }
}
