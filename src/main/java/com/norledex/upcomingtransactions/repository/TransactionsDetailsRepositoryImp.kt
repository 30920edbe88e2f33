/*
 * Serves upcoming-transaction details and deletions by branching on the category. Bill and
 * transfer details come from the in-memory caches, while EMT details and all deletions go to the
 * service. A successful deletion then removes the same id from the matching cache, so later cached
 * reads no longer return it. Any category outside the three handled ones throws instead of
 * returning a Left.
 */
package com.norledex.upcomingtransactions.repository

import com.norledex.ebanking.models.TransactionCategory
import com.norledex.ebanking.models.UpcomingTransaction
import com.norledex.framework.services.models.Problems
import com.norledex.tools.core.Either
import com.norledex.upcomingtransactions.cache.PaymentsLocalDataSource
import com.norledex.upcomingtransactions.cache.TransferLocalDataSource
import com.norledex.upcomingtransactions.cache.UpcomingEmtLocalDataSource
import com.norledex.upcomingtransactions.service.TransactionsDetailsService

internal class TransactionsDetailsRepositoryImp(
    transactionsDetailsService: TransactionsDetailsService,
    transfersLocalDataStore: TransferLocalDataSource,
    paymentLocalDataStore: PaymentsLocalDataSource,
    emtLocalDataStore: UpcomingEmtLocalDataSource
) : TransactionsDetailsRepository {

    private val service = transactionsDetailsService
    @JvmField internal val transferDataSource = transfersLocalDataStore
    @JvmField internal val paymentDataSource = paymentLocalDataStore
    @JvmField internal val emtDataSource = emtLocalDataStore

    override suspend fun getUpcomingTransactionsDetails(
        id: String,
        category: TransactionCategory
    ): Either<Problems, UpcomingTransaction> {
        return when (category) {
            TransactionCategory.BILL -> {
                // An id missing from the payment cache gives Left with problem code 0001, and no
                // service call is made.
                paymentDataSource.cache[id]?.let {
                    Either.Right(it)
                } ?: Either.Left(Problems("0001"))
            }
            TransactionCategory.TRANSFER -> {
                // An id missing from the transfer cache gives the same Left with code 0001.
                transferDataSource.cache[id]?.let {
                    Either.Right(it)
                } ?: Either.Left(Problems("0001"))
            }
            // EMT details are always fetched from the service, and emtDataSource is not read here.
            TransactionCategory.EMT -> {
                service.getEmtDetails(id)
            }
            else -> {
                // Any category other than BILL, TRANSFER or EMT throws rather than returning a
                // Left, so callers must filter categories first.
                throw IllegalStateException("Category doesn't exist")
            }
        }
    }

    override suspend fun deleteTransaction(
        id: String,
        category: TransactionCategory
    ): Either<Problems, UpcomingTransaction> {
        // Each branch pairs the service delete with removal from the cache for that category. For
        // example, a successful BILL delete of id 42 removes key 42 from paymentDataSource only.
        return when (category) {
            TransactionCategory.BILL -> delete(
                function = { service.deletePayment(id) },
                onRight = { paymentDataSource.remove(id) }
            )
            TransactionCategory.TRANSFER -> delete(
                function = { service.deleteTransfer(id) },
                onRight = { transferDataSource.remove(id) }
            )
            TransactionCategory.EMT -> delete(
                function = { service.deleteEmt(id) },
                onRight = { emtDataSource.remove(id) }
            )
            else -> {
                throw IllegalStateException("Category doesn't exist")
            }
        }
    }

    // Runs the delete call and, only when it succeeds, updates the local cache.
    private suspend fun delete(
        function: suspend () -> Either<Problems, UpcomingTransaction>,
        onRight: () -> Unit
    ): Either<Problems, UpcomingTransaction> {
        // The service result is returned unchanged, and a Left skips onRight, so a failed delete
        // leaves the cached entry in place.
        return function().also { value ->
            if (value is Either.Right) {
                onRight()
            }
        }
    }

}
