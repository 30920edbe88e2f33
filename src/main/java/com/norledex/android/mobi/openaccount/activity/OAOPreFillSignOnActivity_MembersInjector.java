/*
 * Fills the two injected fields of an OAOPreFillSignOnActivity from providers. The session
 * integration is set through the injector of its BankingActivity superclass, and the
 * DalsaLioService field is set directly. create() and the constructor only store the providers;
 * each injectMembers call asks both providers for a value.
 */
package com.norledex.android.mobi.openaccount.activity;

import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector;
import com.norledex.android.mobi.banking.dalsalio.DalsaLioService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class OAOPreFillSignOnActivity_MembersInjector implements MembersInjector<OAOPreFillSignOnActivity> {
    /**
     * Raw Provider types: the casts in injectMembers rely on the constructor having received
     * providers of SessionIntegration and DalsaLioService.
     */
    public final Provider sessionIntegrationProvider;
    public final Provider dalsaLioServiceProvider;

    public OAOPreFillSignOnActivity_MembersInjector(Provider<SessionIntegration> sessionIntegrationProvider, Provider<DalsaLioService> dalsaLioServiceProvider) {
        this.sessionIntegrationProvider = sessionIntegrationProvider;
        this.dalsaLioServiceProvider = dalsaLioServiceProvider;
    }

    public static MembersInjector<OAOPreFillSignOnActivity> create(Provider<SessionIntegration> sessionIntegrationProvider, Provider<DalsaLioService> dalsaLioServiceProvider) {
        return new OAOPreFillSignOnActivity_MembersInjector(sessionIntegrationProvider, dalsaLioServiceProvider);
    }

    /**
     * Assigns the given instance as is, null included, with no checks.
     */
    @InjectedFieldSignature("com.norledex.android.mobi.openaccount.activity.OAOPreFillSignOnActivity.dalsaLioService")
    public static void injectDalsaLioService(OAOPreFillSignOnActivity activity, DalsaLioService dalsaLioService) {
        activity.dalsaLioService = dalsaLioService;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(OAOPreFillSignOnActivity activity) {
        // The superclass field is set first, then this class's own field.
        BankingActivity_MembersInjector.injectSessionIntegration(activity, (SessionIntegration) this.sessionIntegrationProvider.get());
        injectDalsaLioService(activity, (DalsaLioService) this.dalsaLioServiceProvider.get());
    }
}
