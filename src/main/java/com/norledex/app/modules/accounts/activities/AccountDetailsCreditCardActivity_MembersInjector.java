/*
 * Fills the fields of an AccountDetailsCreditCardActivity from eight providers. The first five are
 * the same kinds as in the account details injector and go through that class's static setters.
 * Those setters accept this activity because it is an AccountDetailsActivity. The last three go
 * through this class's own setters. injectMembers runs the inherited setters before the card ones,
 * so where a card setter reaches the same field as an inherited one, the card provider's value is
 * the one that stays.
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
public final class AccountDetailsCreditCardActivity_MembersInjector implements MembersInjector<AccountDetailsCreditCardActivity> {
  public final Provider<SessionIntegration> sessionIntegrationProvider;

  public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;

  public final Provider<WelviLiaRepository> welviLiaRepositoryProvider;

  public final Provider<RemoteContentRepository> remoteContentRepositoryProvider;

  public final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  /**
   * These three have the same types as the providers above but feed this class's own setters
   * rather than the account details ones.
   */
  public final Provider<WelviLiaRepository> cardWelviLiaRepositoryProvider;

  public final Provider<RemoteContentRepository> cardRemoteContentRepositoryProvider;

  public final Provider<CoroutineDispatcherProvider> cardDispatcherProvider;

  /**
   * All eight providers are positional and come in pairs of equal type, so swapping, for example,
   * welviLiaRepositoryProvider with cardWelviLiaRepositoryProvider still compiles but sends each
   * value to the other setter.
   */
  public AccountDetailsCreditCardActivity_MembersInjector(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider,
      Provider<WelviLiaRepository> welviLiaRepositoryProvider,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<WelviLiaRepository> cardWelviLiaRepositoryProvider,
      Provider<RemoteContentRepository> cardRemoteContentRepositoryProvider,
      Provider<CoroutineDispatcherProvider> cardDispatcherProvider) {
    this.sessionIntegrationProvider = sessionIntegrationProvider;
    this.lowerNavigationBarUseCaseProvider = lowerNavigationBarUseCaseProvider;
    this.welviLiaRepositoryProvider = welviLiaRepositoryProvider;
    this.remoteContentRepositoryProvider = remoteContentRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.cardWelviLiaRepositoryProvider = cardWelviLiaRepositoryProvider;
    this.cardRemoteContentRepositoryProvider = cardRemoteContentRepositoryProvider;
    this.cardDispatcherProvider = cardDispatcherProvider;
  }

  /**
   * Static factory with the constructor's argument order; it only builds the injector.
   */
  public static MembersInjector<AccountDetailsCreditCardActivity> create(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider,
      Provider<WelviLiaRepository> welviLiaRepositoryProvider,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<WelviLiaRepository> cardWelviLiaRepositoryProvider,
      Provider<RemoteContentRepository> cardRemoteContentRepositoryProvider,
      Provider<CoroutineDispatcherProvider> cardDispatcherProvider) {
    return new AccountDetailsCreditCardActivity_MembersInjector(sessionIntegrationProvider, lowerNavigationBarUseCaseProvider, welviLiaRepositoryProvider, remoteContentRepositoryProvider, dispatcherProvider, cardWelviLiaRepositoryProvider, cardRemoteContentRepositoryProvider, cardDispatcherProvider);
  }

  @Override
  public void injectMembers(AccountDetailsCreditCardActivity instance) {
    // The banking and account details setters run first, and each provider's get() is called once.
    BankingActivity_MembersInjector.injectSessionIntegration(instance, sessionIntegrationProvider.get());
    AccountDetailsActivity_MembersInjector.injectLowerNavigationBarUseCase(instance, lowerNavigationBarUseCaseProvider.get());
    AccountDetailsActivity_MembersInjector.injectWelviLiaRepository(instance, welviLiaRepositoryProvider.get());
    AccountDetailsActivity_MembersInjector.injectRemoteContentRepository(instance, remoteContentRepositoryProvider.get());
    AccountDetailsActivity_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    // The card setters run last, so their values win over any earlier write to the same field.
    injectWelviLiaRepository(instance, cardWelviLiaRepositoryProvider.get());
    injectRemoteContentRepository(instance, cardRemoteContentRepositoryProvider.get());
    injectDispatcherProvider(instance, cardDispatcherProvider.get());
  }

  /**
   * Java resolves this field through the card activity's type. It therefore reaches the field the
   * inherited setter wrote, unless the card class declares its own field of that name.
   */
  @InjectedFieldSignature("com.norledex.app.modules.accounts.activities.AccountDetailsCreditCardActivity.welviLiaRepository")
  public static void injectWelviLiaRepository(
      AccountDetailsCreditCardActivity instance,
      WelviLiaRepository welviLiaRepository) {
    instance.welviLiaRepository = welviLiaRepository;
  }

  @InjectedFieldSignature("com.norledex.app.modules.accounts.activities.AccountDetailsCreditCardActivity.remoteContentRepository")
  public static void injectRemoteContentRepository(AccountDetailsCreditCardActivity instance,
      RemoteContentRepository remoteContentRepository) {
    // A plain assignment with no null check; the value is stored exactly as the provider returned
    // it.
    instance.remoteContentRepository = remoteContentRepository;
  }

  @InjectedFieldSignature("com.norledex.app.modules.accounts.activities.AccountDetailsCreditCardActivity.dispatcherProvider")
  public static void injectDispatcherProvider(AccountDetailsCreditCardActivity instance,
      CoroutineDispatcherProvider dispatcherProvider) {
    // Writes the card dispatcher provider into coroutineDispatcherProvider, the same field name
    // the account details setter uses.
    instance.coroutineDispatcherProvider = dispatcherProvider;
  }
}
