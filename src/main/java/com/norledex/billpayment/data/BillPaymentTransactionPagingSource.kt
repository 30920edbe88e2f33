/*
 * Holds the shared loading logic for the bill-payment paging sources. Each subclass's load calls
 * fetchBillPayments with a transaction type and an offset. That call fetches one page through the
 * repository, sorts it, groups it by formatted date with a header before each group, and works out
 * the next offset. isUpcomingLoaded is the only state, and a value of false makes the next key
 * repeat the current offset.
 */
package com.norledex.billpayment.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.billpayment.data.model.BillPaymentData
import com.norledex.billpayment.data.model.BillPaymentTransactionHeader
import com.norledex.billpayment.data.model.BillPaymentTransactionType
import com.norledex.billpayment.data.model.BillPaymentTransactionsRequest
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.core.Either

abstract class BillPaymentTransactionPagingSource(
    val repository: BillPaymentRepository,
    val errorRepository: APIErrorsRepository
) : PagingSource<Int, BillPaymentData>() {

    /**
     * Null here and in the past and upcoming sources, so only the combined source takes the
     * repeat-offset branch.
     */
    open var isUpcomingLoaded: Boolean? = null

    /**
     * Takes the next key of the page closest to the anchor and subtracts one. A page with no next
     * key yields null.
     */
    override fun getRefreshKey(state: PagingState<Int, BillPaymentData>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.nextKey?.minus(1)
        }
    }

    suspend fun fetchBillPayments(
        transactionType: BillPaymentTransactionType,
        pageSize: Int,
        offset: Int,
        selectedPayeeId: String?
    ): LoadResult<Int, BillPaymentData> {
        val request = BillPaymentTransactionsRequest(
            limit = pageSize.toString(),
            transactionType = transactionType.toString(),
            payeeId = selectedPayeeId.orEmpty(),
            numberOfMonth = null,
            offset = offset.toString(),
            accountId = ""
        )

        return when (val result = repository.fetchBillPaymentPayments(request)) {
            is Either.Right -> {
                val loadedValues = mutableListOf<BillPaymentData>()
                val response = result.value
                // Counts raw transactions before headers are added, so offsets advance by
                // transactions only: offset 20 with 10 results and hasNext gives next key 30.
                val count = response.billPaymentTransactions.size
                val transactions =
                    if (transactionType == BillPaymentTransactionType.UPCOMING) {
                        response.billPaymentTransactions.sortedBy {
                            it.paymentDate
                        }
                    } else {
                        response.billPaymentTransactions.sortedByDescending {
                            it.paymentDate
                        }
                    }
                // groupBy keeps first-seen order, so groups and their headers follow the sort:
                // soonest date first for upcoming, latest first for past.
                transactions
                    .groupBy {
                        DateUtils.formatDate(DateUtils.convertDate(it.paymentDate), DateUtils.getShortFormat())
                    }
                    .forEach { (k, v) ->
                        loadedValues.add(BillPaymentTransactionHeader(k!!, Math.random().toString()))
                        loadedValues.addAll(v)
                    }
                val billPaymentTransactionsMeta = response.billPaymentTransactionsMeta

                val nextKey = if (isUpcomingLoaded != null && isUpcomingLoaded == false) {
                    offset
                } else if (billPaymentTransactionsMeta.hasNext) {
                    offset + count
                } else {
                    null
                }

                // The previous key is one below the offset, so offset 30 gives 29, and offset 0
                // gives none.
                LoadResult.Page(
                    data = loadedValues,
                    prevKey = if (offset > 0) offset - 1 else null,
                    nextKey = nextKey
                )
            }
            is Either.Left -> {
                // A failed call becomes a load error carrying the message the error repository
                // builds from the problem list.
                val errorMessage = errorRepository.getErrorMessage((result.error as Problems).problems)
                LoadResult.Error(Exception(errorMessage))
            }
            else -> LoadResult.Error(Exception())
        }
    }
}
