/*
 * Builds UserSegmentProviderUseCase objects from session info. Create or the constructor keeps the
 * provider, and each get call asks it for a SessionInfo and passes it to newInstance. No scope is
 * named, so every use case is built with whatever SessionInfo the provider returns at the moment
 * get runs.
 */
package com.norledex.common;

import com.norledex.ebanking.integration.SessionInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserSegmentProviderUseCase_Factory implements Factory<UserSegmentProviderUseCase> {
  public final Provider<SessionInfo> sessionInfoProvider;

  public UserSegmentProviderUseCase_Factory(Provider<SessionInfo> sessionInfoProvider) {
    this.sessionInfoProvider = sessionInfoProvider;
  }

  @Override
  public UserSegmentProviderUseCase get() {
    return newInstance(sessionInfoProvider.get());
  }

  public static UserSegmentProviderUseCase_Factory create(
      Provider<SessionInfo> sessionInfoProvider) {
    return new UserSegmentProviderUseCase_Factory(sessionInfoProvider);
  }

  public static UserSegmentProviderUseCase newInstance(SessionInfo sessionInfo) {
    return new UserSegmentProviderUseCase(sessionInfo);
  }
}
