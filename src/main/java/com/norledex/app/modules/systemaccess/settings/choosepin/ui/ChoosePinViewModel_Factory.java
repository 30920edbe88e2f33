/*
 * A Dagger factory for ChoosePinViewModel. It keeps seven providers, one per constructor
 * dependency. Each get() pulls a value from every provider in constructor order and hands them to
 * newInstance, which calls the view model constructor. The constructor and create() only store the
 * providers, so no dependency is resolved until get() runs.
 */
package com.norledex.app.modules.systemaccess.settings.choosepin.ui;

import com.norledex.android.mobi.banking.managecards.ChoosePinCreditEligibilityUseCase;
import com.norledex.android.mobi.banking.managecards.ChoosePinDebitEligibilityUseCase;
import com.norledex.android.mobi.banking.managecards.repository.ManageCardRepository;
import com.norledex.app.modules.managedebitcard.DebitCardProductUseCase;
import com.norledex.app.modules.systemaccess.settings.choosepin.AccessibilityHelpUseCase;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChoosePinViewModel_Factory implements Factory<ChoosePinViewModel> {

    /**
     * Providers are stored raw, so get() casts each result back to the type of the matching
     * constructor parameter; field order follows parameter order.
     */
    public final Provider accountsManagerProvider;

    public final Provider manageCardRepositoryProvider;
    public final Provider creditEligibilityUseCaseProvider;
    public final Provider debitEligibilityUseCaseProvider;
    public final Provider debitCardProductUseCaseProvider;
    public final Provider accessibilityHelpUseCaseProvider;
    public final Provider dispatcherProvider;

    public ChoosePinViewModel_Factory(Provider<AccountsManager> provider, Provider<ManageCardRepository> provider2, Provider<ChoosePinCreditEligibilityUseCase> provider3, Provider<ChoosePinDebitEligibilityUseCase> provider4, Provider<DebitCardProductUseCase> provider5, Provider<AccessibilityHelpUseCase> provider6, Provider<CoroutineDispatcherProvider> provider7) {
        this.accountsManagerProvider = provider;
        this.manageCardRepositoryProvider = provider2;
        this.creditEligibilityUseCaseProvider = provider3;
        this.debitEligibilityUseCaseProvider = provider4;
        this.debitCardProductUseCaseProvider = provider5;
        this.accessibilityHelpUseCaseProvider = provider6;
        this.dispatcherProvider = provider7;
    }

    /**
     * This static entry only wraps the constructor, and no provider is touched here.
     */
    public static ChoosePinViewModel_Factory create(Provider<AccountsManager> provider, Provider<ManageCardRepository> provider2, Provider<ChoosePinCreditEligibilityUseCase> provider3, Provider<ChoosePinDebitEligibilityUseCase> provider4, Provider<DebitCardProductUseCase> provider5, Provider<AccessibilityHelpUseCase> provider6, Provider<CoroutineDispatcherProvider> provider7) {
        return new ChoosePinViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Builds a view model from dependencies already resolved, without going through the providers.
     * Argument order follows ChoosePinViewModel's constructor, and each parameter has a distinct
     * type, so a reordering fails to compile rather than wiring the wrong object.
     */
    public static ChoosePinViewModel newInstance(AccountsManager accountsManager, ManageCardRepository manageCardRepository, ChoosePinCreditEligibilityUseCase choosePinCreditEligibilityUseCase, ChoosePinDebitEligibilityUseCase choosePinDebitEligibilityUseCase, DebitCardProductUseCase debitCardProductUseCase, AccessibilityHelpUseCase accessibilityHelpUseCase, CoroutineDispatcherProvider coroutineDispatcherProvider) {
        return new ChoosePinViewModel(accountsManager, manageCardRepository, choosePinCreditEligibilityUseCase, choosePinDebitEligibilityUseCase, debitCardProductUseCase, accessibilityHelpUseCase, coroutineDispatcherProvider);
    }

    @Override
    public ChoosePinViewModel get() {
        // Every call asks all seven providers again and constructs a new ChoosePinViewModel.
        // Whether the dependencies themselves are shared depends on each provider's scoping. A
        // provider that throws stops creation before the constructor runs.
        return newInstance((AccountsManager) this.accountsManagerProvider.get(), (ManageCardRepository) this.manageCardRepositoryProvider.get(), (ChoosePinCreditEligibilityUseCase) this.creditEligibilityUseCaseProvider.get(), (ChoosePinDebitEligibilityUseCase) this.debitEligibilityUseCaseProvider.get(), (DebitCardProductUseCase) this.debitCardProductUseCaseProvider.get(), (AccessibilityHelpUseCase) this.accessibilityHelpUseCaseProvider.get(), (CoroutineDispatcherProvider) this.dispatcherProvider.get());
    }
}
