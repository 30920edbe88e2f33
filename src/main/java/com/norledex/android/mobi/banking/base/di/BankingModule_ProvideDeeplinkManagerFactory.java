/*
 * Creates the DeeplinkManager binding from SessionInfo and SessionBacking, both fetched from their
 * providers on every get() and forwarded to BankingModule.INSTANCE.provideDeeplinkManager. No
 * scope is recorded, and the only state is the two provider references. Repeated get() calls
 * therefore ask the module for a manager each time.
 */
package com.norledex.android.mobi.banking.base.di;

import com.norledex.android.mobi.banking.DeeplinkManager;
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;
import com.norledex.android.mobi.banking.session.SessionBacking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BankingModule_ProvideDeeplinkManagerFactory implements Factory<DeeplinkManager> {
  public final Provider<SessionInfo> sessionInfoProvider;

  public final Provider<SessionBacking> sessionBackingProvider;

  public BankingModule_ProvideDeeplinkManagerFactory(Provider<SessionInfo> sessionInfoProvider,
      Provider<SessionBacking> sessionBackingProvider) {
    this.sessionInfoProvider = sessionInfoProvider;
    this.sessionBackingProvider = sessionBackingProvider;
  }

  @Override
  public DeeplinkManager get() {
    // Session info is resolved first, then the backing, matching the module method's parameter
    // order.
    return provideDeeplinkManager(sessionInfoProvider.get(), sessionBackingProvider.get());
  }

  public static BankingModule_ProvideDeeplinkManagerFactory create(
      Provider<SessionInfo> sessionInfoProvider,
      Provider<SessionBacking> sessionBackingProvider) {
    return new BankingModule_ProvideDeeplinkManagerFactory(sessionInfoProvider, sessionBackingProvider);
  }

  public static DeeplinkManager provideDeeplinkManager(SessionInfo sessionInfo,
      SessionBacking sessionBacking) {
    // A null manager from the module raises a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(BankingModule.INSTANCE.provideDeeplinkManager(sessionInfo, sessionBacking));
  }
}
