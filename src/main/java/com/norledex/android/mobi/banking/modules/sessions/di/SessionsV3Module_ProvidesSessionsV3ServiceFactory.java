/*
 * Dagger factory for the SessionsV3Service binding, built from an HTTP client provider and an API
 * profile. Each get() pulls current values from both providers and delegates to the static
 * providesSessionsV3Service. That method calls the singleton SessionsV3Module and can also be
 * invoked directly by generated component code.
 */
package com.norledex.android.mobi.banking.modules.sessions.di;

import com.norledex.android.mobi.banking.modules.sessions.service.SessionsV3Service;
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
public final class SessionsV3Module_ProvidesSessionsV3ServiceFactory implements Factory<SessionsV3Service> {
  public final Provider<EBankingHttpClientProvider> clientProvider;

  public final Provider<ApiProfile> profileProvider;

  public SessionsV3Module_ProvidesSessionsV3ServiceFactory(
      Provider<EBankingHttpClientProvider> clientProvider, Provider<ApiProfile> profileProvider) {
    this.clientProvider = clientProvider;
    this.profileProvider = profileProvider;
  }

  @Override
  public SessionsV3Service get() {
    // Each call asks both providers again, so whether the same client and profile come back
    // depends on how those providers are scoped.
    return providesSessionsV3Service(clientProvider.get(), profileProvider.get());
  }

  public static SessionsV3Module_ProvidesSessionsV3ServiceFactory create(
      Provider<EBankingHttpClientProvider> clientProvider, Provider<ApiProfile> profileProvider) {
    return new SessionsV3Module_ProvidesSessionsV3ServiceFactory(clientProvider, profileProvider);
  }

  public static SessionsV3Service providesSessionsV3Service(EBankingHttpClientProvider client,
      ApiProfile profile) {
    // Dagger's check throws NullPointerException if the module method returns null, so a null
    // service never reaches the classes it is injected into.
    return Preconditions.checkNotNullFromProvides(SessionsV3Module.INSTANCE.providesSessionsV3Service(client, profile));
  }
}
