/*
 * Wraps one key removal as a Kotlin no-argument function, so the removal can be stored and run
 * later. invoke uses kind to pick the repository's emt, transfer or payment data source, and every
 * branch returns Unit.
 */
package com.norledex.upcomingtransactions.repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Removes a cached entry by key from one of the repository's data sources, chosen by {@code kind}.
 */
public final class RemoveKeyAction implements Function0 {
    public final int kind;
    public final TransactionsDetailsRepositoryImp repository;
    public final String key;

    public RemoveKeyAction(TransactionsDetailsRepositoryImp repository, String key, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are matched explicitly. Any other kind, such as 2 or -1, falls through to
        // the payment data source.
        switch (this.kind) {
            case 0:
                this.repository.emtDataSource.remove(this.key);
                return Unit.INSTANCE;
            case 1:
                this.repository.transferDataSource.remove(this.key);
                return Unit.INSTANCE;
            default:
                this.repository.paymentDataSource.remove(this.key);
                return Unit.INSTANCE;
        }
    }
}
