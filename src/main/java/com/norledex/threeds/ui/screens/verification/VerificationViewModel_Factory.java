/*
 * Dagger factory that builds VerificationViewModel from four injected dependencies: a coroutine
 * dispatcher provider, the 3DS repository, analytics and a timer utility. The constructor stores
 * one provider per dependency. Each get() asks every provider for a value and passes the results
 * to newInstance, which calls the view model constructor.
 */
package com.norledex.threeds.ui.screens.verification;

import com.norledex.threeds.analytics.ThreeDsAnalytics;
import com.norledex.threeds.data.repository.ThreeDsRepository;
import com.norledex.threeds.ui.utils.TimerUtil;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerificationViewModel_Factory implements Factory<VerificationViewModel> {
  /**
   * There is one provider per constructor parameter, and get() reads them in the order newInstance
   * expects.
   */
  public final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  public final Provider<ThreeDsRepository> threeDsRepositoryProvider;

  public final Provider<ThreeDsAnalytics> threeDsAnalyticsProvider;

  public final Provider<TimerUtil> timerUtilProvider;

  public VerificationViewModel_Factory(
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<ThreeDsRepository> threeDsRepositoryProvider,
      Provider<ThreeDsAnalytics> threeDsAnalyticsProvider,
      Provider<TimerUtil> timerUtilProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.threeDsRepositoryProvider = threeDsRepositoryProvider;
    this.threeDsAnalyticsProvider = threeDsAnalyticsProvider;
    this.timerUtilProvider = timerUtilProvider;
  }

  /**
   * A new view model is constructed on every call, and whether its dependencies are shared depends
   * on what each provider returns.
   */
  @Override
  public VerificationViewModel get() {
    return newInstance(coroutineDispatcherProvider.get(), threeDsRepositoryProvider.get(), threeDsAnalyticsProvider.get(), timerUtilProvider.get());
  }

  /**
   * Static shortcut that behaves the same as the constructor.
   */
  public static VerificationViewModel_Factory create(
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<ThreeDsRepository> threeDsRepositoryProvider,
      Provider<ThreeDsAnalytics> threeDsAnalyticsProvider,
      Provider<TimerUtil> timerUtilProvider) {
    return new VerificationViewModel_Factory(coroutineDispatcherProvider, threeDsRepositoryProvider, threeDsAnalyticsProvider, timerUtilProvider);
  }

  /**
   * Builds the view model directly from ready dependencies without going through any provider.
   */
  public static VerificationViewModel newInstance(
      CoroutineDispatcherProvider coroutineDispatcherProvider, ThreeDsRepository threeDsRepository,
      ThreeDsAnalytics threeDsAnalytics, TimerUtil timerUtil) {
    return new VerificationViewModel(coroutineDispatcherProvider, threeDsRepository, threeDsAnalytics, timerUtil);
  }
}
