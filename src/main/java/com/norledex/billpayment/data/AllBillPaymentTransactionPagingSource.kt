/*
 * Pages a combined bill-payment list for one payee or for all payees. The first load at key 0
 * fetches upcoming payments, and every later load fetches past payments by offset. After the
 * upcoming page, the shared fetch returns key 0 again, so the source enables key reuse.
 */
package com.norledex.billpayment.data

import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.billpayment.data.model.BillPaymentData
import com.norledex.billpayment.data.model.BillPaymentTransactionType

class AllBillPaymentTransactionPagingSource(
    repository: BillPaymentRepository,
    errorRepository: APIErrorsRepository,
    private val pageSize: Int,
    private val selectedPayeeId: String? = null
) : BillPaymentTransactionPagingSource(repository, errorRepository) {

    /**
     * Starts false, so the first key-0 load takes the upcoming branch. fetchBillPayments reads it
     * while it is still false and returns nextKey 0, and only after that is it set to true.
     */
    override var isUpcomingLoaded: Boolean? = false

    override val keyReuseSupported: Boolean
        get() = true

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BillPaymentData> {
        return when (val offset = params.key ?: 0) {
            // The first page loads upcoming payments once, then past payments follow
            0 -> {
                if (isUpcomingLoaded == false) {
                    val result =
                        fetchBillPayments(BillPaymentTransactionType.UPCOMING, pageSize, offset, selectedPayeeId)
                    isUpcomingLoaded = true
                    result
                } else {
                    fetchBillPayments(BillPaymentTransactionType.PAST, pageSize, offset, selectedPayeeId)
                }
            }
            else -> {
                fetchBillPayments(BillPaymentTransactionType.PAST, pageSize, offset, selectedPayeeId)
            }
        }
    }
}
