/*
 * Dagger factory that builds the GIC account-details view model from six providers: the
 * repository, the dispatcher provider, the offers repository, the banking rules integration, the
 * accounts manager and a String. create only wraps the providers. Each get call reads every
 * provider once, in constructor order, and passes the values to newInstance, which calls the
 * view-model constructor. As a result, every get call constructs a new view model.
 */
package com.norledex.accounts.gic.ui.viewmodel;

import com.norledex.accounts.gic.data.AccountDetailsGicRepository;
import com.norledex.android.mobi.banking.integration.BankingRulesIntegration;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.offers.OffersRepository;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class AccountDetailsGicViewModel_Factory implements Factory<AccountDetailsGicViewModel> {

    // Provider fields are stored raw; the typed constructor parameters are the only place their
    // element types appear.
    public final Provider repositoryProvider;

    public final Provider dispatcherProvider;

    public final Provider offersRepositoryProvider;

    public final Provider bankingRulesIntegrationProvider;

    public final Provider accountsManagerProvider;

    // Supplies the sixth constructor argument, a String that get casts from Object.
    public final Provider namedStringProvider;

    public AccountDetailsGicViewModel_Factory(Provider<AccountDetailsGicRepository> provider, Provider<CoroutineDispatcherProvider> provider2, Provider<OffersRepository> provider3, Provider<BankingRulesIntegration> provider4, Provider<AccountsManager> provider5, Provider<String> provider6) {
        this.repositoryProvider = provider;
        this.dispatcherProvider = provider2;
        this.offersRepositoryProvider = provider3;
        this.bankingRulesIntegrationProvider = provider4;
        this.accountsManagerProvider = provider5;
        this.namedStringProvider = provider6;
    }

    public static AccountDetailsGicViewModel_Factory create(Provider<AccountDetailsGicRepository> provider, Provider<CoroutineDispatcherProvider> provider2, Provider<OffersRepository> provider3, Provider<BankingRulesIntegration> provider4, Provider<AccountsManager> provider5, Provider<String> provider6) {
        return new AccountDetailsGicViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    // Constructs the view model from values that are already resolved, without touching providers;
    // get delegates here.
    public static AccountDetailsGicViewModel newInstance(AccountDetailsGicRepository accountDetailsGicRepository, CoroutineDispatcherProvider coroutineDispatcherProvider, OffersRepository offersRepository, BankingRulesIntegration bankingRulesIntegration, AccountsManager accountsManager, String str) {
        return new AccountDetailsGicViewModel(accountDetailsGicRepository, coroutineDispatcherProvider, offersRepository, bankingRulesIntegration, accountsManager, str);
    }

    @Override
    public AccountDetailsGicViewModel get() {
        // A provider that yields a value of the wrong type fails here with ClassCastException,
        // because the fields are untyped Provider references.
        return newInstance((AccountDetailsGicRepository) this.repositoryProvider.get(), (CoroutineDispatcherProvider) this.dispatcherProvider.get(), (OffersRepository) this.offersRepositoryProvider.get(), (BankingRulesIntegration) this.bankingRulesIntegrationProvider.get(), (AccountsManager) this.accountsManagerProvider.get(), (String) this.namedStringProvider.get());
    }
}
