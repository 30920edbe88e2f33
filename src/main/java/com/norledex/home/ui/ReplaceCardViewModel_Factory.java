/*
 * Builds ReplaceCardViewModel instances from three providers held as fields. get asks the
 * repository, feature-checker and session-info providers for a value, in that order, and passes
 * the values to newInstance, which calls the view model constructor in the same order. create
 * wraps the three providers in a new factory, and newInstance can be called directly when the
 * dependencies are already at hand.
 */
package com.norledex.home.ui;

import com.norledex.android.mobi.banking.managecards.repository.ManageCardRepository;
import com.norledex.common.FeatureCheckerUseCase;
import com.norledex.ebanking.integration.SessionInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReplaceCardViewModel_Factory implements Factory<ReplaceCardViewModel> {
  public final Provider<ManageCardRepository> repositoryProvider;

  public final Provider<FeatureCheckerUseCase> featureCheckerProvider;

  public final Provider<SessionInfo> sessionInfoProvider;

  public ReplaceCardViewModel_Factory(Provider<ManageCardRepository> repositoryProvider,
      Provider<FeatureCheckerUseCase> featureCheckerProvider,
      Provider<SessionInfo> sessionInfoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.featureCheckerProvider = featureCheckerProvider;
    this.sessionInfoProvider = sessionInfoProvider;
  }

  @Override
  public ReplaceCardViewModel get() {
    // Every call to get asks each provider again, so each ReplaceCardViewModel receives whatever
    // the providers return at that moment.
    return newInstance(repositoryProvider.get(), featureCheckerProvider.get(), sessionInfoProvider.get());
  }

  public static ReplaceCardViewModel_Factory create(Provider<ManageCardRepository> repositoryProvider,
      Provider<FeatureCheckerUseCase> featureCheckerProvider,
      Provider<SessionInfo> sessionInfoProvider) {
    return new ReplaceCardViewModel_Factory(repositoryProvider, featureCheckerProvider, sessionInfoProvider);
  }

  public static ReplaceCardViewModel newInstance(ManageCardRepository repository,
      FeatureCheckerUseCase fcuc, SessionInfo info) {
    return new ReplaceCardViewModel(repository, fcuc, info);
  }
}
