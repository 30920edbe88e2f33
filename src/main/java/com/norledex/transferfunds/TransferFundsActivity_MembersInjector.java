/*
 * Injects three fields into a TransferFundsActivity, using providers stored at construction. Each
 * call to injectMembers draws one value from each provider and assigns it. The session integration
 * goes through BankingActivity_MembersInjector's helper rather than a setter in this class. The
 * smart search and lower navigation bar use cases go through the static setters here.
 */
package com.norledex.transferfunds;

import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector;
import com.norledex.common.LowerNavigationBarUseCase;
import com.norledex.common.smartsearch.SmartSearchUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TransferFundsActivity_MembersInjector implements MembersInjector<TransferFundsActivity> {
    public final Provider<SessionIntegration> sessionIntegrationProvider;
    public final Provider<SmartSearchUseCase> smartSearchUseCaseProvider;
    public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;

    public TransferFundsActivity_MembersInjector(Provider<SessionIntegration> provider, Provider<SmartSearchUseCase> provider2, Provider<LowerNavigationBarUseCase> provider3) {
        this.sessionIntegrationProvider = provider;
        this.smartSearchUseCaseProvider = provider2;
        this.lowerNavigationBarUseCaseProvider = provider3;
    }

    /**
     * Static factory equivalent to the constructor. It only stores the providers and resolves
     * nothing yet.
     */
    public static MembersInjector<TransferFundsActivity> create(Provider<SessionIntegration> provider, Provider<SmartSearchUseCase> provider2, Provider<LowerNavigationBarUseCase> provider3) {
        return new TransferFundsActivity_MembersInjector(provider, provider2, provider3);
    }

    /**
     * The static setters write the field directly, so they work without an injector instance. The
     * annotation records the fully qualified field that each setter targets.
     */
    @InjectedFieldSignature("com.norledex.transferfunds.TransferFundsActivity.lowerNavigationBarUseCase")
    public static void injectLowerNavigationBarUseCase(TransferFundsActivity transferFundsActivity, LowerNavigationBarUseCase lowerNavigationBarUseCase) {
        transferFundsActivity.lowerNavigationBarUseCase = lowerNavigationBarUseCase;
    }

    @InjectedFieldSignature("com.norledex.transferfunds.TransferFundsActivity.smartSearchUseCase")
    public static void injectSmartSearchUseCase(TransferFundsActivity transferFundsActivity, SmartSearchUseCase smartSearchUseCase) {
        transferFundsActivity.smartSearchUseCase = smartSearchUseCase;
    }

    @Override
    public void injectMembers(TransferFundsActivity transferFundsActivity) {
        // Each get() call runs at injection time, so the values are whatever the providers yield
        // then, not at construction.
        BankingActivity_MembersInjector.injectSessionIntegration(transferFundsActivity, this.sessionIntegrationProvider.get());
        injectSmartSearchUseCase(transferFundsActivity, this.smartSearchUseCaseProvider.get());
        injectLowerNavigationBarUseCase(transferFundsActivity, this.lowerNavigationBarUseCaseProvider.get());
    }
}
