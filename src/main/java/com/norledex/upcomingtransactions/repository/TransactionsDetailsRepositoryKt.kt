/*
 * Builds the repository through a factory function named like the interface, with each cache
 * defaulting to its singleton so callers need supply only the service. The file-level JvmName
 * fixes the Java class that holds the function.
 */
@file:JvmName("TransactionsDetailsRepositoryKt")

package com.norledex.upcomingtransactions.repository

import com.norledex.upcomingtransactions.cache.PaymentsLocalDataSource
import com.norledex.upcomingtransactions.cache.TransferLocalDataSource
import com.norledex.upcomingtransactions.cache.UpcomingEmtLocalDataSource
import com.norledex.upcomingtransactions.service.TransactionsDetailsService

/**
 * Returns the concrete implementation type, so module code can reach its internal data source
 * fields.
 */
internal fun TransactionsDetailsRepository(
    transactionsDetailsService: TransactionsDetailsService,
    transfersLocalDataStore: TransferLocalDataSource = TransferLocalDataSource,
    paymentLocalDataStore: PaymentsLocalDataSource = PaymentsLocalDataSource,
    emtLocalDataStore: UpcomingEmtLocalDataSource = UpcomingEmtLocalDataSource
): TransactionsDetailsRepositoryImp = TransactionsDetailsRepositoryImp(
    transactionsDetailsService,
    transfersLocalDataStore,
    paymentLocalDataStore,
    emtLocalDataStore
)
