/*
 * Dagger factory that builds the GIC transactions view model from three injected providers: the
 * repository, the API-errors repository and the coroutine dispatcher provider. create only wraps
 * the providers. Each get call reads one value from each provider, in that order, and hands them
 * to newInstance, so every call yields a new view model.
 */
package com.norledex.accounts.gic.ui.viewmodel;

import com.norledex.accounts.gic.data.AccountDetailsGicRepository;
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountDetailsGicTransactionsViewModel_Factory implements Factory<AccountDetailsGicTransactionsViewModel> {

    /**
     * Provider fields are stored raw, and get casts each provided value back to its type.
     */
    public final Provider repositoryProvider;

    public final Provider apiErrorsRepositoryProvider;

    public final Provider dispatcherProvider;

    public AccountDetailsGicTransactionsViewModel_Factory(Provider<AccountDetailsGicRepository> provider, Provider<APIErrorsRepository> provider2, Provider<CoroutineDispatcherProvider> provider3) {
        this.repositoryProvider = provider;
        this.apiErrorsRepositoryProvider = provider2;
        this.dispatcherProvider = provider3;
    }

    public static AccountDetailsGicTransactionsViewModel_Factory create(Provider<AccountDetailsGicRepository> provider, Provider<APIErrorsRepository> provider2, Provider<CoroutineDispatcherProvider> provider3) {
        return new AccountDetailsGicTransactionsViewModel_Factory(provider, provider2, provider3);
    }

    /**
     * Constructs the view model from dependencies that are already resolved, without touching
     * providers; get delegates here.
     */
    public static AccountDetailsGicTransactionsViewModel newInstance(AccountDetailsGicRepository accountDetailsGicRepository, APIErrorsRepository apiErrorsRepository, CoroutineDispatcherProvider coroutineDispatcherProvider) {
        return new AccountDetailsGicTransactionsViewModel(accountDetailsGicRepository, apiErrorsRepository, coroutineDispatcherProvider);
    }

    @Override
    public AccountDetailsGicTransactionsViewModel get() {
        // A provider that yields a value of the wrong type fails here with ClassCastException,
        // because the fields are untyped.
        return newInstance((AccountDetailsGicRepository) this.repositoryProvider.get(), (APIErrorsRepository) this.apiErrorsRepositoryProvider.get(), (CoroutineDispatcherProvider) this.dispatcherProvider.get());
    }
}
