/*
 * Produces the APIErrorsService binding, which the APIErrorsRepository binding takes as an input,
 * by resolving the HTTP client provider and API profile and delegating to
 * BankingModule.INSTANCE.providesAPIErrorsService. The binding is unscoped, so each get() asks the
 * module for a service.
 */
package com.norledex.android.mobi.banking.base.di;

import com.norledex.android.mobi.banking.base.data.service.APIErrorsService;
import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider;
import com.norledex.ebanking.api.ApiProfile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BankingModule_ProvidesAPIErrorsServiceFactory implements Factory<APIErrorsService> {
  public final Provider<EBankingHttpClientProvider> clientProvider;

  public final Provider<ApiProfile> apiProfileProvider;

  public BankingModule_ProvidesAPIErrorsServiceFactory(
      Provider<EBankingHttpClientProvider> clientProvider,
      Provider<ApiProfile> apiProfileProvider) {
    this.clientProvider = clientProvider;
    this.apiProfileProvider = apiProfileProvider;
  }

  @Override
  public APIErrorsService get() {
    // Client first, then profile, in the module method's argument order.
    return providesAPIErrorsService(clientProvider.get(), apiProfileProvider.get());
  }

  public static BankingModule_ProvidesAPIErrorsServiceFactory create(
      Provider<EBankingHttpClientProvider> clientProvider,
      Provider<ApiProfile> apiProfileProvider) {
    return new BankingModule_ProvidesAPIErrorsServiceFactory(clientProvider, apiProfileProvider);
  }

  public static APIErrorsService providesAPIErrorsService(EBankingHttpClientProvider client,
      ApiProfile apiProfile) {
    // A null service from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(BankingModule.INSTANCE.providesAPIErrorsService(client, apiProfile));
  }
}
