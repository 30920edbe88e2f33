/*
 * Fills the fields of an AccountDetailsDepositActivity from nine providers. The first five go
 * through the banking and account details setters shared with the other account activities. After
 * them come a feature checker and a second repository, content repository and dispatcher, each set
 * by this class's own setters. Those setters write fields whose names differ from the ones the
 * shared setters write. The activity therefore holds two repositories, two content repositories
 * and two dispatcher providers side by side, and each is set once per injectMembers call.
 */
package com.norledex.app.modules.accounts.activities;

import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector;
import com.norledex.common.FeatureCheckerUseCase;
import com.norledex.common.LowerNavigationBarUseCase;
import com.norledex.data.WelviLiaRepository;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AccountDetailsDepositActivity_MembersInjector implements MembersInjector<AccountDetailsDepositActivity> {
  public final Provider<SessionIntegration> sessionIntegrationProvider;

  public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;

  public final Provider<WelviLiaRepository> welviLiaRepositoryProvider;

  public final Provider<RemoteContentRepository> remoteContentRepositoryProvider;

  public final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  /**
   * Only this injector supplies the feature checker; the account details and card injectors have
   * no provider for it.
   */
  public final Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider;

  /**
   * These three share their types with the providers above but feed the deposit activity's
   * separate fields through this class's setters.
   */
  public final Provider<WelviLiaRepository> depositWelviLiaRepositoryProvider;

  public final Provider<RemoteContentRepository> depositRemoteContentRepositoryProvider;

  public final Provider<CoroutineDispatcherProvider> depositDispatcherProvider;

  /**
   * The nine providers are positional, and three pairs share a type. A swapped pair, such as
   * welviLiaRepositoryProvider and depositWelviLiaRepositoryProvider, still compiles but sends
   * each value to the other field.
   */
  public AccountDetailsDepositActivity_MembersInjector(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider,
      Provider<WelviLiaRepository> welviLiaRepositoryProvider,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider,
      Provider<WelviLiaRepository> depositWelviLiaRepositoryProvider,
      Provider<RemoteContentRepository> depositRemoteContentRepositoryProvider,
      Provider<CoroutineDispatcherProvider> depositDispatcherProvider) {
    this.sessionIntegrationProvider = sessionIntegrationProvider;
    this.lowerNavigationBarUseCaseProvider = lowerNavigationBarUseCaseProvider;
    this.welviLiaRepositoryProvider = welviLiaRepositoryProvider;
    this.remoteContentRepositoryProvider = remoteContentRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.featureCheckerUseCaseProvider = featureCheckerUseCaseProvider;
    this.depositWelviLiaRepositoryProvider = depositWelviLiaRepositoryProvider;
    this.depositRemoteContentRepositoryProvider = depositRemoteContentRepositoryProvider;
    this.depositDispatcherProvider = depositDispatcherProvider;
  }

  /**
   * Static factory with the constructor's argument order; it only builds the injector.
   */
  public static MembersInjector<AccountDetailsDepositActivity> create(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider,
      Provider<WelviLiaRepository> welviLiaRepositoryProvider,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider,
      Provider<WelviLiaRepository> depositWelviLiaRepositoryProvider,
      Provider<RemoteContentRepository> depositRemoteContentRepositoryProvider,
      Provider<CoroutineDispatcherProvider> depositDispatcherProvider) {
    return new AccountDetailsDepositActivity_MembersInjector(sessionIntegrationProvider, lowerNavigationBarUseCaseProvider, welviLiaRepositoryProvider, remoteContentRepositoryProvider, dispatcherProvider, featureCheckerUseCaseProvider, depositWelviLiaRepositoryProvider, depositRemoteContentRepositoryProvider, depositDispatcherProvider);
  }

  @Override
  public void injectMembers(AccountDetailsDepositActivity instance) {
    // The shared setters run first, so the fields they write are filled before any
    // deposit-specific value is requested.
    BankingActivity_MembersInjector.injectSessionIntegration(instance, sessionIntegrationProvider.get());
    AccountDetailsActivity_MembersInjector.injectLowerNavigationBarUseCase(instance, lowerNavigationBarUseCaseProvider.get());
    AccountDetailsActivity_MembersInjector.injectWelviLiaRepository(instance, welviLiaRepositoryProvider.get());
    AccountDetailsActivity_MembersInjector.injectRemoteContentRepository(instance, remoteContentRepositoryProvider.get());
    AccountDetailsActivity_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    // The feature checker and the three deposit values follow; each provider's get() is called
    // once per injection.
    injectFeatureCheckerUseCase(instance, featureCheckerUseCaseProvider.get());
    injectWelviLiaRepository(instance, depositWelviLiaRepositoryProvider.get());
    injectRemoteContentRepository(instance, depositRemoteContentRepositoryProvider.get());
    injectDispatcherProvider(instance, depositDispatcherProvider.get());
  }

  @InjectedFieldSignature("com.norledex.app.modules.accounts.activities.AccountDetailsDepositActivity.featureCheckerUseCase")
  public static void injectFeatureCheckerUseCase(AccountDetailsDepositActivity instance,
      FeatureCheckerUseCase featureCheckerUseCase) {
    // Stored as passed, with no null check.
    instance.featureCheckerUseCase = featureCheckerUseCase;
  }

  /**
   * The signature names the field welviLiaRepository, but the value is written to
   * insightsRepository.
   */
  @InjectedFieldSignature("com.norledex.app.modules.accounts.activities.AccountDetailsDepositActivity.welviLiaRepository")
  public static void injectWelviLiaRepository(AccountDetailsDepositActivity instance,
      WelviLiaRepository welviLiaRepository) {
    // Because insightsRepository is a different field from the welviLiaRepository filled by the
    // shared setter, this write overwrites nothing that was injected earlier.
    instance.insightsRepository = welviLiaRepository;
  }

  @InjectedFieldSignature("com.norledex.app.modules.accounts.activities.AccountDetailsDepositActivity.remoteContentRepository")
  public static void injectRemoteContentRepository(AccountDetailsDepositActivity instance,
      RemoteContentRepository remoteContentRepository) {
    // remoteContentRepository2 is separate from the remoteContentRepository the shared setter
    // fills, so both keep their values.
    instance.remoteContentRepository2 = remoteContentRepository;
  }

  @InjectedFieldSignature("com.norledex.app.modules.accounts.activities.AccountDetailsDepositActivity.dispatcherProvider")
  public static void injectDispatcherProvider(AccountDetailsDepositActivity instance,
      CoroutineDispatcherProvider dispatcherProvider) {
    // The dispatcherProvider field here is separate from the coroutineDispatcherProvider the
    // shared setter writes, so the activity holds both.
    instance.dispatcherProvider = dispatcherProvider;
  }
}
