/*
 * Fills the three injected fields of a DeepLinkActivity from providers given at construction.
 * injectMembers calls get() on every provider each time it runs, so whether the activity receives
 * shared or fresh objects depends on how each provider is scoped. The session integration goes
 * through BankingActivity_MembersInjector's static helper. The other two fields are set by this
 * class's own static setters, which callers can also use on their own with ready objects.
 */
package com.norledex.android.mobi.banking;

import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector;
import com.norledex.android.mobi.banking.universaldeeplink.UniversalDeeplinkRepository;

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
public final class DeepLinkActivity_MembersInjector implements MembersInjector<DeepLinkActivity> {
  // Each provider is read once per injectMembers call, never at construction.
  public final Provider<SessionIntegration> sessionIntegrationProvider;

  public final Provider<DeeplinkManager> deeplinkManagerProvider;

  public final Provider<UniversalDeeplinkRepository> universalDeeplinkRepositoryProvider;

  public DeepLinkActivity_MembersInjector(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<DeeplinkManager> deeplinkManagerProvider,
      Provider<UniversalDeeplinkRepository> universalDeeplinkRepositoryProvider) {
    this.sessionIntegrationProvider = sessionIntegrationProvider;
    this.deeplinkManagerProvider = deeplinkManagerProvider;
    this.universalDeeplinkRepositoryProvider = universalDeeplinkRepositoryProvider;
  }

  // Same result as the constructor; kept as a static entry point so callers need not name the
  // class's constructor.
  public static MembersInjector<DeepLinkActivity> create(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<DeeplinkManager> deeplinkManagerProvider,
      Provider<UniversalDeeplinkRepository> universalDeeplinkRepositoryProvider) {
    return new DeepLinkActivity_MembersInjector(sessionIntegrationProvider, deeplinkManagerProvider, universalDeeplinkRepositoryProvider);
  }

  @Override
  public void injectMembers(DeepLinkActivity instance) {
    // The field handled by BankingActivity_MembersInjector is set first, before the fields this
    // class assigns itself.
    BankingActivity_MembersInjector.injectSessionIntegration(instance, sessionIntegrationProvider.get());
    injectDeeplinkManager(instance, deeplinkManagerProvider.get());
    injectUniversalDeeplinkRepository(instance, universalDeeplinkRepositoryProvider.get());
  }

  // Assigns the field directly, so DeepLinkActivity.deeplinkManager must stay accessible from this
  // package; making it private breaks this setter.
  @InjectedFieldSignature("com.norledex.android.mobi.banking.DeepLinkActivity.deeplinkManager")
  public static void injectDeeplinkManager(DeepLinkActivity instance,
      DeeplinkManager deeplinkManager) {
    instance.deeplinkManager = deeplinkManager;
  }

  @InjectedFieldSignature("com.norledex.android.mobi.banking.DeepLinkActivity.universalDeeplinkRepository")
  public static void injectUniversalDeeplinkRepository(DeepLinkActivity instance,
      UniversalDeeplinkRepository universalDeeplinkRepository) {
    instance.universalDeeplinkRepository = universalDeeplinkRepository;
  }
}
