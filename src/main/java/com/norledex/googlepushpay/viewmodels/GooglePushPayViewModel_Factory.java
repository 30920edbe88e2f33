/*
 * Builds GooglePushPayViewModel from four providers. get() pulls one value from each provider and
 * passes them, in constructor order, to newInstance, which calls the constructor. create() and the
 * constructor only store the providers, so nothing is resolved until get() runs, and each get()
 * call makes a new view model.
 */
package com.norledex.googlepushpay.viewmodels;

import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.common.FeatureCheckerUseCase;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GooglePushPayViewModel_Factory implements Factory<GooglePushPayViewModel> {
  public final Provider<FeatureCheckerUseCase> featureCheckerProvider;

  public final Provider<RemoteContentRepository> repositoryProvider;

  public final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  /**
   * Supplies a function rather than a Locale, so the factory passes the function through and never
   * resolves a locale itself.
   */
  public final Provider<Function0<Locale>> localeProvider;

  public GooglePushPayViewModel_Factory(Provider<FeatureCheckerUseCase> featureCheckerProvider,
      Provider<RemoteContentRepository> repositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<Function0<Locale>> localeProvider) {
    this.featureCheckerProvider = featureCheckerProvider;
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public GooglePushPayViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in the order feature
    // checker, repository, dispatcher, locale.
    return newInstance(featureCheckerProvider.get(), repositoryProvider.get(), dispatcherProvider.get(), localeProvider.get());
  }

  public static GooglePushPayViewModel_Factory create(
      Provider<FeatureCheckerUseCase> featureCheckerProvider,
      Provider<RemoteContentRepository> repositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<Function0<Locale>> localeProvider) {
    return new GooglePushPayViewModel_Factory(featureCheckerProvider, repositoryProvider, dispatcherProvider, localeProvider);
  }

  /**
   * Constructs directly from ready values without providers; get() routes through it so both paths
   * build the same way.
   */
  public static GooglePushPayViewModel newInstance(FeatureCheckerUseCase featureChecker,
      RemoteContentRepository repository, CoroutineDispatcherProvider dispatcher,
      Function0<Locale> localeProvider) {
    return new GooglePushPayViewModel(featureChecker, repository, dispatcher, localeProvider);
  }
}
