/*
 * Creates AuthenticationInterceptor objects for Dagger from a single SessionInfo dependency.
 * create wraps the SessionInfo provider, and each get resolves it and passes the result to
 * newInstance, which calls the constructor.
 */
package com.norledex.android.mobi.banking.service.interceptors;

import com.norledex.ebanking.integration.SessionInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticationInterceptor_Factory implements Factory<AuthenticationInterceptor> {
  public final Provider<SessionInfo> sessionInfoProvider;

  public AuthenticationInterceptor_Factory(Provider<SessionInfo> sessionInfoProvider) {
    this.sessionInfoProvider = sessionInfoProvider;
  }

  @Override
  public AuthenticationInterceptor get() {
    // SessionInfo is fetched per call, so which instance the interceptor receives depends on how
    // that binding is scoped.
    return newInstance(sessionInfoProvider.get());
  }

  public static AuthenticationInterceptor_Factory create(Provider<SessionInfo> sessionInfoProvider) {
    return new AuthenticationInterceptor_Factory(sessionInfoProvider);
  }

  public static AuthenticationInterceptor newInstance(SessionInfo sessionInfo) {
    return new AuthenticationInterceptor(sessionInfo);
  }
}
