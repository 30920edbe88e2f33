/*
 * Builds each SignOnViewModel from a mix of fresh and shared parts. On every create call, the
 * dispatcher provider, brand checkers, analytics and a ThreeDsRepository over the activity
 * component's ThreeDsService are made anew. APIErrorsRepository and DalsaLioService come from
 * singleton providers, and TimerUtil comes from the activity-retained scoped provider, so view
 * models in one retained scope share a single timer.
 */
package com.norledex.app;

import com.norledex.android.mobi.banking.base.data.APIErrorsRepository;
import com.norledex.android.mobi.banking.dalsalio.DalsaLioService;
import com.norledex.common.SimpliiBrandProviderUseCase;
import com.norledex.common.di.CommonModule_ProvideBrandCheckerFactory;
import com.norledex.threeds.analytics.ThreeDsAnalytics;
import com.norledex.threeds.data.repository.ThreeDsRepository;
import com.norledex.threeds.data.service.ThreeDsService;
import com.norledex.threeds.di.ThreeDsModule_ProvideThreeDsAnalyticsTrackingFactory;
import com.norledex.threeds.ui.screens.signOnScreen.SignOnViewModel;
import com.norledex.threeds.ui.utils.TimerUtil;
import com.norledex.tools.core.CoroutineDispatcherProvider;

/**
 * Builds a SignOnViewModel for a given DalsaLio page id, taking every other dependency from
 * the surrounding components.
 */
public final class SignOnViewModelTmxPageIdFactory implements SignOnViewModel.TmxPageIdFactory {
  /**
   * Gives access to the singleton, activity-retained and activity components that create draws
   * from.
   */
  public final SwitchingProvider component;

  public SignOnViewModelTmxPageIdFactory(SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public SignOnViewModel create(String tmxPageId) {
    CoroutineDispatcherProvider coroutineDispatcherProvider = new CoroutineDispatcherProvider();
    SimpliiBrandProviderUseCase provideBrandChecker = CommonModule_ProvideBrandCheckerFactory.provideBrandChecker(component.singletonCImpl.commonModule);
    // component.component must be an ActivityComponentImpl, or the cast throws ClassCastException.
    ActivityComponentImpl lateStaticActivityComponent0 = (ActivityComponentImpl) component.component;
    ActivityComponentImpl lateStaticActivityComponent = lateStaticActivityComponent0;
    ThreeDsService lateStaticThreeDsService = lateStaticActivityComponent.appComponent.threeDsService();
    ThreeDsRepository threeDsRepository = new ThreeDsRepository(lateStaticThreeDsService);
    APIErrorsRepository aPIErrorsRepository = component.singletonCImpl.apiErrorsRepositoryProvider.get();
    // Builds a second brand checker for analytics, separate from the one passed to the view model.
    ThreeDsAnalytics threeDsAnalytics = ThreeDsModule_ProvideThreeDsAnalyticsTrackingFactory.provideThreeDsAnalyticsTracking(CommonModule_ProvideBrandCheckerFactory.provideBrandChecker(component.singletonCImpl.commonModule));
    // Returns the same TimerUtil on every create within this retained scope, because its provider
    // is DoubleCheck-wrapped.
    TimerUtil timerUtil = component.activityRetainedCImpl.timerUtilProvider.get();
    DalsaLioService dalsaLioService = component.singletonCImpl.dalsaLioServiceProvider.get();
    // Argument order must match the SignOnViewModel constructor, with the caller's page id last.
    return new SignOnViewModel(coroutineDispatcherProvider, provideBrandChecker, threeDsRepository, aPIErrorsRepository, threeDsAnalytics, timerUtil, dalsaLioService, tmxPageId);
  }
}
