/*
 * Fills RallarenFulfillMoneyRequestActivity's injected fields from two providers: the session
 * integration and the API errors repository. create() and the constructor only store the
 * providers, and nothing is fetched until injectMembers runs. The session integration setter is
 * delegated to BankingActivity_MembersInjector, while apiErrorsRepo is assigned here.
 */
package com.norledex.rallaren.fulfillmoney;

import com.norledex.android.mobi.banking.base.data.APIErrorsRepository;
import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RallarenFulfillMoneyRequestActivity_MembersInjector implements MembersInjector<RallarenFulfillMoneyRequestActivity> {
  public final Provider<SessionIntegration> sessionIntegrationProvider;

  public final Provider<APIErrorsRepository> apiErrorsRepoProvider;

  public RallarenFulfillMoneyRequestActivity_MembersInjector(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<APIErrorsRepository> apiErrorsRepoProvider) {
    this.sessionIntegrationProvider = sessionIntegrationProvider;
    this.apiErrorsRepoProvider = apiErrorsRepoProvider;
  }

  public static MembersInjector<RallarenFulfillMoneyRequestActivity> create(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<APIErrorsRepository> apiErrorsRepoProvider) {
    return new RallarenFulfillMoneyRequestActivity_MembersInjector(sessionIntegrationProvider, apiErrorsRepoProvider);
  }

  @Override
  public void injectMembers(RallarenFulfillMoneyRequestActivity instance) {
    // The session integration is set first, then the errors repository; each provider's get() is
    // called once per injectMembers call.
    BankingActivity_MembersInjector.injectSessionIntegration(instance, sessionIntegrationProvider.get());
    injectApiErrorsRepo(instance, apiErrorsRepoProvider.get());
  }

  @InjectedFieldSignature("com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestActivity.apiErrorsRepo")
  public static void injectApiErrorsRepo(RallarenFulfillMoneyRequestActivity instance,
      APIErrorsRepository apiErrorsRepo) {
    // This writes the field directly, so apiErrorsRepo must keep its name and stay visible from
    // this package.
    instance.apiErrorsRepo = apiErrorsRepo;
  }
}
