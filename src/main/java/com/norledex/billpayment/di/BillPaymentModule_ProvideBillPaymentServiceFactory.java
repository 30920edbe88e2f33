/*
 * Supplies the BillPaymentService for injection by gathering five collaborators and passing them
 * to BillPaymentModule.provideBillPaymentService: an HTTP client provider, an API profile and
 * three request interceptors. get() resolves every provider on each call. Code that already holds
 * the five objects can call the static method directly. No result is stored, so each get() asks
 * the module again.
 */
package com.norledex.billpayment.di;

import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider;
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.OtvcInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor;
import com.norledex.billpayment.data.service.BillPaymentService;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillPaymentModule_ProvideBillPaymentServiceFactory implements Factory<BillPaymentService> {
  // Each provider field is set once in the constructor and read on every get(). create and the
  // constructor take the providers in the same order.
  public final Provider<EBankingHttpClientProvider> clientProvider;

  public final Provider<ApiProfile> profileProvider;

  public final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  public final Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider;

  public final Provider<OtvcInterceptor> otvcInterceptorProvider;

  public BillPaymentModule_ProvideBillPaymentServiceFactory(
      Provider<EBankingHttpClientProvider> clientProvider, Provider<ApiProfile> profileProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider,
      Provider<OtvcInterceptor> otvcInterceptorProvider) {
    this.clientProvider = clientProvider;
    this.profileProvider = profileProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.sessionRedirectInterceptorProvider = sessionRedirectInterceptorProvider;
    this.otvcInterceptorProvider = otvcInterceptorProvider;
  }

  @Override
  public BillPaymentService get() {
    // Java evaluates arguments left to right, so the providers are queried in this order: client,
    // profile, authentication, session redirect, otvc. A provider that throws stops the ones after
    // it from being called.
    return provideBillPaymentService(clientProvider.get(), profileProvider.get(), authenticationInterceptorProvider.get(), sessionRedirectInterceptorProvider.get(), otvcInterceptorProvider.get());
  }

  public static BillPaymentModule_ProvideBillPaymentServiceFactory create(
      Provider<EBankingHttpClientProvider> clientProvider, Provider<ApiProfile> profileProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider,
      Provider<OtvcInterceptor> otvcInterceptorProvider) {
    // Only wraps the providers; nothing is resolved until get() runs.
    return new BillPaymentModule_ProvideBillPaymentServiceFactory(clientProvider, profileProvider, authenticationInterceptorProvider, sessionRedirectInterceptorProvider, otvcInterceptorProvider);
  }

  public static BillPaymentService provideBillPaymentService(EBankingHttpClientProvider client,
      ApiProfile profile, AuthenticationInterceptor authenticationInterceptor,
      SessionRedirectInterceptor sessionRedirectInterceptor, OtvcInterceptor otvcInterceptor) {
    // If the module returns a null service, checkNotNullFromProvides throws a NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(BillPaymentModule.INSTANCE.provideBillPaymentService(client, profile, authenticationInterceptor, sessionRedirectInterceptor, otvcInterceptor));
  }
}
