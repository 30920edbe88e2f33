/*
 * Dagger members injector that fills MainActivity's injected fields from three providers.
 * injectMembers sets the session integration first through BankingActivity's injector, then the
 * API errors repository and the service. It calls get on each provider once per injection. The
 * static inject methods each assign one field directly, and create builds an instance from the
 * providers.
 */
package com.norledex.android.mobi.banking.main.activities;

import com.norledex.android.mobi.banking.base.data.APIErrorsRepository;
import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.dalsalio.DalsaLioService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // Its value is assigned through BankingActivity_MembersInjector rather than by a method of this
  // class.
  public final Provider<SessionIntegration> sessionIntegrationProvider;

  public final Provider<APIErrorsRepository> apiErrorsRepositoryProvider;

  public final Provider<DalsaLioService> dalsaLioServiceProvider;

  public MainActivity_MembersInjector(Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<DalsaLioService> dalsaLioServiceProvider) {
    this.sessionIntegrationProvider = sessionIntegrationProvider;
    this.apiErrorsRepositoryProvider = apiErrorsRepositoryProvider;
    this.dalsaLioServiceProvider = dalsaLioServiceProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<DalsaLioService> dalsaLioServiceProvider) {
    return new MainActivity_MembersInjector(sessionIntegrationProvider, apiErrorsRepositoryProvider, dalsaLioServiceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The supertype's field comes first, following Dagger's order of injecting supertype members
    // before the subtype's.
    com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector.injectSessionIntegration(instance, sessionIntegrationProvider.get());
    injectApiErrorsRepository(instance, apiErrorsRepositoryProvider.get());
    injectDalsaLioService(instance, dalsaLioServiceProvider.get());
  }

  // The annotation records the fully qualified field this method writes; the assignment needs that
  // field to stay accessible from this package.
  @InjectedFieldSignature("com.norledex.android.mobi.banking.main.activities.MainActivity.apiErrorsRepository")
  public static void injectApiErrorsRepository(MainActivity instance,
      APIErrorsRepository apiErrorsRepository) {
    instance.apiErrorsRepository = apiErrorsRepository;
  }

  @InjectedFieldSignature("com.norledex.android.mobi.banking.main.activities.MainActivity.dalsaLioService")
  public static void injectDalsaLioService(MainActivity instance,
      DalsaLioService dalsaLioService) {
    instance.dalsaLioService = dalsaLioService;
  }
}
