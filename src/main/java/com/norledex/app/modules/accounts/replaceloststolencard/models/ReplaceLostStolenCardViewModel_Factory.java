/*
 * Creates ReplaceLostStolenCardViewModel instances for dependency injection from two providers,
 * one for the session info and one for the feature checker. Each get call reads both providers
 * again and passes the values to the constructor through newInstance. That constructor reads the
 * customer email and the strike flag only once, so an existing view model never sees later session
 * changes.
 */
package com.norledex.app.modules.accounts.replaceloststolencard.models;

import com.norledex.app.integration.models.SessionInfo;
import com.norledex.common.FeatureCheckerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ReplaceLostStolenCardViewModel_Factory implements Factory<ReplaceLostStolenCardViewModel> {
  public final Provider<SessionInfo> infoProvider;

  public final Provider<FeatureCheckerUseCase> fcucProvider;

  public ReplaceLostStolenCardViewModel_Factory(Provider<SessionInfo> infoProvider,
      Provider<FeatureCheckerUseCase> fcucProvider) {
    this.infoProvider = infoProvider;
    this.fcucProvider = fcucProvider;
  }

  @Override
  public ReplaceLostStolenCardViewModel get() {
    // A new view model is built on every call; nothing here caches it.
    return newInstance(infoProvider.get(), fcucProvider.get());
  }

  public static ReplaceLostStolenCardViewModel_Factory create(
      Provider<SessionInfo> infoProvider, Provider<FeatureCheckerUseCase> fcucProvider) {
    return new ReplaceLostStolenCardViewModel_Factory(infoProvider, fcucProvider);
  }

  public static ReplaceLostStolenCardViewModel newInstance(SessionInfo info,
      FeatureCheckerUseCase fcuc) {
    return new ReplaceLostStolenCardViewModel(info, fcuc);
  }
}
