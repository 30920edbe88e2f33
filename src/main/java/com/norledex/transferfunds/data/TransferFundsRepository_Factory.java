/*
 * Dagger factory that builds a TransferFundsRepository from a TransferFundsService provider. Every
 * call to get() resolves the service and builds a new repository, because this class caches
 * nothing. newInstance lets callers pass the service directly.
 */
package com.norledex.transferfunds.data;

import com.norledex.transferfunds.data.service.TransferFundsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class TransferFundsRepository_Factory implements Factory<TransferFundsRepository> {
    public final Provider<TransferFundsService> serviceProvider;

    public TransferFundsRepository_Factory(Provider<TransferFundsService> provider) {
        this.serviceProvider = provider;
    }

    /**
     * create only stores the provider; the service is not requested until get() runs.
     */
    public static TransferFundsRepository_Factory create(Provider<TransferFundsService> provider) {
        return new TransferFundsRepository_Factory(provider);
    }

    public static TransferFundsRepository newInstance(TransferFundsService transferFundsService) {
        return new TransferFundsRepository(transferFundsService);
    }

    @Override
    public TransferFundsRepository get() {
        return newInstance(this.serviceProvider.get());
    }
}
