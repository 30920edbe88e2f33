/*
 * Fills the injectable fields of an AccountDetailsActivity from five Dagger providers. The
 * constructor or create stores the providers, and injectMembers then takes one value from each and
 * passes it to a static setter. The session integration is set first, through
 * BankingActivity_MembersInjector, and this class's own four setters follow. The setters are
 * public and static, so the injectors of other activities that are also AccountDetailsActivity
 * instances can reuse them for the same fields.
 */
package com.norledex.app.modules.accounts.activities;

import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector;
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
public final class AccountDetailsActivity_MembersInjector implements MembersInjector<AccountDetailsActivity> {
  /**
   * Providers are kept instead of values, so every injectMembers call asks each one again through
   * get().
   */
  public final Provider<SessionIntegration> sessionIntegrationProvider;

  public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;

  public final Provider<WelviLiaRepository> welviLiaRepositoryProvider;

  public final Provider<RemoteContentRepository> remoteContentRepositoryProvider;

  public final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  /**
   * Stores the five providers exactly as given, with no null check; a null provider fails only
   * later, when injectMembers calls get() on it.
   */
  public AccountDetailsActivity_MembersInjector(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider,
      Provider<WelviLiaRepository> welviLiaRepositoryProvider,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    this.sessionIntegrationProvider = sessionIntegrationProvider;
    this.lowerNavigationBarUseCaseProvider = lowerNavigationBarUseCaseProvider;
    this.welviLiaRepositoryProvider = welviLiaRepositoryProvider;
    this.remoteContentRepositoryProvider = remoteContentRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor; it returns a
   * new injector and adds nothing else.
   */
  public static MembersInjector<AccountDetailsActivity> create(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider,
      Provider<WelviLiaRepository> welviLiaRepositoryProvider,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    return new AccountDetailsActivity_MembersInjector(sessionIntegrationProvider, lowerNavigationBarUseCaseProvider, welviLiaRepositoryProvider, remoteContentRepositoryProvider, dispatcherProvider);
  }

  @Override
  public void injectMembers(AccountDetailsActivity instance) {
    // Each provider's get() runs once per call, in this order, before the value reaches its field;
    // a provider that throws leaves the fields after it unset.
    BankingActivity_MembersInjector.injectSessionIntegration(instance, sessionIntegrationProvider.get());
    injectLowerNavigationBarUseCase(instance, lowerNavigationBarUseCaseProvider.get());
    injectWelviLiaRepository(instance, welviLiaRepositoryProvider.get());
    injectRemoteContentRepository(instance, remoteContentRepositoryProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
  }

  /**
   * Stores the dispatcher provider in the activity's coroutineDispatcherProvider field, assigning
   * whatever was passed, null included.
   */
  @InjectedFieldSignature("com.norledex.app.modules.accounts.activities.AccountDetailsActivity.dispatcherProvider")
  public static void injectDispatcherProvider(AccountDetailsActivity instance,
      CoroutineDispatcherProvider dispatcherProvider) {
    instance.coroutineDispatcherProvider = dispatcherProvider;
  }

  @InjectedFieldSignature("com.norledex.app.modules.accounts.activities.AccountDetailsActivity.lowerNavigationBarUseCase")
  public static void injectLowerNavigationBarUseCase(AccountDetailsActivity instance,
      LowerNavigationBarUseCase lowerNavigationBarUseCase) {
    instance.lowerNavigationBarUseCase = lowerNavigationBarUseCase;
  }

  /**
   * A plain assignment with no check, so the activity holds exactly the object the provider
   * returned.
   */
  @InjectedFieldSignature("com.norledex.app.modules.accounts.activities.AccountDetailsActivity.welviLiaRepository")
  public static void injectWelviLiaRepository(AccountDetailsActivity instance,
      WelviLiaRepository welviLiaRepository) {
    instance.welviLiaRepository = welviLiaRepository;
  }

  /**
   * The card and deposit injectors call this setter on their own activities before they run their
   * own setters.
   */
  @InjectedFieldSignature("com.norledex.app.modules.accounts.activities.AccountDetailsActivity.remoteContentRepository")
  public static void injectRemoteContentRepository(AccountDetailsActivity instance,
      RemoteContentRepository remoteContentRepository) {
    instance.remoteContentRepository = remoteContentRepository;
  }
}
