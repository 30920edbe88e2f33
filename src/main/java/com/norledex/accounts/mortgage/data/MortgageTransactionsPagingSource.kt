/*
 * Feeds mortgage payments to Android Paging, using an item offset as the page key and the
 * requested load size as the service limit. Pages extend only forward, and failed or empty service
 * responses become load errors whose message is a code string.
 */
package com.norledex.accounts.mortgage.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.MortgagePayment
import com.norledex.tools.core.Either

const val noPaymentDetailsErrorCode = "5124"

class MortgageTransactionsPagingSource(
    private val service: AccountDetailsMortgageService,
    private val account: Account
) : PagingSource<Int, MortgagePayment>() {

    override fun getRefreshKey(state: PagingState<Int, MortgagePayment>): Int? =
        state.anchorPosition?.let {
            // Takes the nearest page's next key minus one: nextKey 30 gives 29, and a last page
            // without a next key gives null.
            state.closestPageToPosition(it)?.nextKey?.minus(1)
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MortgagePayment> {
        val currentOffset: Int = params.key ?: 0
        val size: Int = params.loadSize

        return when (val mortgagePaymentsResponse =
            service.fetchMortgagePayments(account, currentOffset, size)) {
            is Either.Right -> {
                val mortgagePayments = mortgagePaymentsResponse.value

                mortgagePayments?.let {
                    // The next offset counts the items actually returned: offset 20 with 10 items
                    // gives 30, and there is no next key when no more items exist.
                    LoadResult.Page(
                        data = mortgagePayments.mortgagePayments,
                        prevKey = null,
                        nextKey = if (mortgagePayments.isHasNext) currentOffset + mortgagePayments.mortgagePayments.size else null
                    )
                } ?: run {
                    LoadResult.Error(RuntimeException(noPaymentDetailsErrorCode))
                }
            }

            is Either.Left -> {
                // The Left side carries the Problems' error code as the exception message.
                LoadResult.Error(RuntimeException(mortgagePaymentsResponse.error.code))
            }
        }
    }
}
