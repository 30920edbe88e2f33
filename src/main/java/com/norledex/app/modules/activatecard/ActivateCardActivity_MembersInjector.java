/*
 * Dagger members injector that fills an ActivateCardActivity's dependencies from two providers.
 * The session integration is set through BankingActivity's injector and the lower navigation bar
 * use case through this class's static setter.
 */
package com.norledex.app.modules.activatecard;

import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector;
import com.norledex.common.LowerNavigationBarUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ActivateCardActivity_MembersInjector implements MembersInjector<ActivateCardActivity> {
    public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;
    public final Provider<SessionIntegration> sessionIntegrationProvider;

    /**
     * Parameter order is session provider, then lower-navigation provider; create takes the same
     * order, so swapping arguments at a call site would pass the wrong providers.
     */
    public ActivateCardActivity_MembersInjector(Provider<SessionIntegration> provider, Provider<LowerNavigationBarUseCase> provider2) {
        this.sessionIntegrationProvider = provider;
        this.lowerNavigationBarUseCaseProvider = provider2;
    }

    public static MembersInjector<ActivateCardActivity> create(Provider<SessionIntegration> provider, Provider<LowerNavigationBarUseCase> provider2) {
        return new ActivateCardActivity_MembersInjector(provider, provider2);
    }

    /**
     * Static, so the field can be set directly without an injector instance; it writes straight to
     * the activity's field.
     */
    @InjectedFieldSignature("com.norledex.app.modules.activatecard.ActivateCardActivity.lowerNavigationBarUseCase")
    public static void injectLowerNavigationBarUseCase(ActivateCardActivity activateCardActivity, LowerNavigationBarUseCase lowerNavigationBarUseCase) {
        activateCardActivity.lowerNavigationBarUseCase = lowerNavigationBarUseCase;
    }

    /**
     * Each provider's get() is called at injection time. The session integration is injected
     * before the lower navigation bar use case.
     */
    @Override
    public void injectMembers(ActivateCardActivity activateCardActivity) {
        BankingActivity_MembersInjector.injectSessionIntegration(activateCardActivity, this.sessionIntegrationProvider.get());
        injectLowerNavigationBarUseCase(activateCardActivity, this.lowerNavigationBarUseCaseProvider.get());
    }
}
