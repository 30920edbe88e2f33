/*
 * Assembles a ContactService from an EBankingHttpClientProvider, an ApiProfile and four
 * interceptors, each taken from its own Provider and passed positionally to
 * ContactModule.provideContactService. The constructor only stores the module and the six
 * providers, and values are resolved only when get() runs. Because nothing caches, each get()
 * requests fresh values from all six providers and calls the module method again. A null result is
 * rejected before it reaches any injection site.
 */
package com.norledex.data.contact;

import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider;
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.EBankingInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.OtvcInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor;
import com.norledex.ebanking.api.ApiProfile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactModule_ProvideContactServiceFactory implements Factory<ContactService> {
  public final ContactModule module;

  public final Provider<EBankingHttpClientProvider> eBankingHttpClientProvider;

  public final Provider<ApiProfile> apiProfileProvider;

  // Each interceptor is resolved through its own binding and passed in the order authentication,
  // e-banking, session redirect, then Otvc. All four have distinct types, so a mismatch with the
  // module method's parameter order fails to compile rather than misrouting an interceptor.
  public final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  public final Provider<EBankingInterceptor> eBankingInterceptorProvider;

  public final Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider;

  public final Provider<OtvcInterceptor> otvcInterceptorProvider;

  public ContactModule_ProvideContactServiceFactory(ContactModule module,
      Provider<EBankingHttpClientProvider> eBankingHttpClientProvider,
      Provider<ApiProfile> apiProfileProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<EBankingInterceptor> eBankingInterceptorProvider,
      Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider,
      Provider<OtvcInterceptor> otvcInterceptorProvider) {
    this.module = module;
    this.eBankingHttpClientProvider = eBankingHttpClientProvider;
    this.apiProfileProvider = apiProfileProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.eBankingInterceptorProvider = eBankingInterceptorProvider;
    this.sessionRedirectInterceptorProvider = sessionRedirectInterceptorProvider;
    this.otvcInterceptorProvider = otvcInterceptorProvider;
  }

  @Override
  public ContactService get() {
    // Arguments are evaluated left to right, so the HTTP client provider is requested first and
    // the Otvc interceptor last. An exception from any provider stops the remaining ones from
    // being requested, and no service is built.
    return provideContactService(module, eBankingHttpClientProvider.get(), apiProfileProvider.get(), authenticationInterceptorProvider.get(), eBankingInterceptorProvider.get(), sessionRedirectInterceptorProvider.get(), otvcInterceptorProvider.get());
  }

  public static ContactModule_ProvideContactServiceFactory create(ContactModule module,
      Provider<EBankingHttpClientProvider> eBankingHttpClientProvider,
      Provider<ApiProfile> apiProfileProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<EBankingInterceptor> eBankingInterceptorProvider,
      Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider,
      Provider<OtvcInterceptor> otvcInterceptorProvider) {
    return new ContactModule_ProvideContactServiceFactory(module, eBankingHttpClientProvider, apiProfileProvider, authenticationInterceptorProvider, eBankingInterceptorProvider, sessionRedirectInterceptorProvider, otvcInterceptorProvider);
  }

  public static ContactService provideContactService(ContactModule instance,
      EBankingHttpClientProvider eBankingHttpClientProvider, ApiProfile apiProfile,
      AuthenticationInterceptor authenticationInterceptor,
      EBankingInterceptor eBankingInterceptor,
      SessionRedirectInterceptor sessionRedirectInterceptor, OtvcInterceptor otvcInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, since
    // this binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideContactService(eBankingHttpClientProvider, apiProfile, authenticationInterceptor, eBankingInterceptor, sessionRedirectInterceptor, otvcInterceptor));
  }
}
