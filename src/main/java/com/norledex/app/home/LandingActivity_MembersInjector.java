/*
 * Dagger members injector for LandingActivity. Each of its ten providers supplies one dependency.
 * injectMembers calls each provider's get() once and stores the result in the matching field: it
 * starts with sessionIntegration, set through BankingActivity_MembersInjector, and then sets the
 * nine fields written by this class's own setters. The public static setters each assign one field
 * directly, so other injectors can set a single field without building the whole injector.
 */
package com.norledex.app.home;

import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector;
import com.norledex.android.mobi.banking.session.SessionBacking;
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModelFactory;
import com.norledex.common.LowerNavigationBarUseCase;
import com.norledex.common.SimpliiBrandProviderUseCase;
import com.norledex.common.UrlLaunchUseCase;
import com.norledex.common.smartsearch.SmartSearchUseCase;
import com.norledex.rallaren.ui.analytics.MoveMoneyScreenAnalyticsTracking;
import com.norledex.home.ui.HomeViewModelFactory;
import com.norledex.more.ui.analytics.MoreScreenAnalyticsTracking;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class LandingActivity_MembersInjector implements MembersInjector<LandingActivity> {
  /**
   * Providers are kept rather than instances, so each injectMembers call asks the binding again
   * and gets whatever its scope yields, either a shared object or a fresh one.
   */
  public final Provider<SessionIntegration> sessionIntegrationProvider;

  /**
   * Supplies the value stored in the field named homeViewModelViewModelFactory; the provider and
   * field names differ, so match them through the setter below.
   */
  public final Provider<HomeViewModelFactory> homeViewModelFactoryProvider;

  public final Provider<UrlLaunchUseCase> urlLaunchUseCaseProvider;

  public final Provider<SimpliiBrandProviderUseCase> simpliiBrandProviderUseCaseProvider;

  public final Provider<SmartSearchUseCase> smartSearchUseCaseProvider;

  public final Provider<SessionBacking> sessionBackingProvider;

  public final Provider<ManageCardViewModelFactory> manageCardViewModelFactoryProvider;

  public final Provider<MoreScreenAnalyticsTracking> moreScreenAnalyticsTrackingProvider;

  public final Provider<MoveMoneyScreenAnalyticsTracking> moveMoneyScreenAnalyticsTrackingProvider;

  public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;

  /**
   * Each argument goes to the field of the same name; all ten types differ, so passing them in the
   * wrong order fails to compile rather than assigning the wrong field.
   */
  public LandingActivity_MembersInjector(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<HomeViewModelFactory> homeViewModelFactoryProvider,
      Provider<UrlLaunchUseCase> urlLaunchUseCaseProvider,
      Provider<SimpliiBrandProviderUseCase> simpliiBrandProviderUseCaseProvider,
      Provider<SmartSearchUseCase> smartSearchUseCaseProvider,
      Provider<SessionBacking> sessionBackingProvider,
      Provider<ManageCardViewModelFactory> manageCardViewModelFactoryProvider,
      Provider<MoreScreenAnalyticsTracking> moreScreenAnalyticsTrackingProvider,
      Provider<MoveMoneyScreenAnalyticsTracking> moveMoneyScreenAnalyticsTrackingProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    this.sessionIntegrationProvider = sessionIntegrationProvider;
    this.homeViewModelFactoryProvider = homeViewModelFactoryProvider;
    this.urlLaunchUseCaseProvider = urlLaunchUseCaseProvider;
    this.simpliiBrandProviderUseCaseProvider = simpliiBrandProviderUseCaseProvider;
    this.smartSearchUseCaseProvider = smartSearchUseCaseProvider;
    this.sessionBackingProvider = sessionBackingProvider;
    this.manageCardViewModelFactoryProvider = manageCardViewModelFactoryProvider;
    this.moreScreenAnalyticsTrackingProvider = moreScreenAnalyticsTrackingProvider;
    this.moveMoneyScreenAnalyticsTrackingProvider = moveMoneyScreenAnalyticsTrackingProvider;
    this.lowerNavigationBarUseCaseProvider = lowerNavigationBarUseCaseProvider;
  }

  /**
   * Static entry point for obtaining the injector; it forwards all ten providers to the
   * constructor in the same order and returns the result typed as MembersInjector.
   */
  public static MembersInjector<LandingActivity> create(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<HomeViewModelFactory> homeViewModelFactoryProvider,
      Provider<UrlLaunchUseCase> urlLaunchUseCaseProvider,
      Provider<SimpliiBrandProviderUseCase> simpliiBrandProviderUseCaseProvider,
      Provider<SmartSearchUseCase> smartSearchUseCaseProvider,
      Provider<SessionBacking> sessionBackingProvider,
      Provider<ManageCardViewModelFactory> manageCardViewModelFactoryProvider,
      Provider<MoreScreenAnalyticsTracking> moreScreenAnalyticsTrackingProvider,
      Provider<MoveMoneyScreenAnalyticsTracking> moveMoneyScreenAnalyticsTrackingProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    return new LandingActivity_MembersInjector(sessionIntegrationProvider, homeViewModelFactoryProvider, urlLaunchUseCaseProvider, simpliiBrandProviderUseCaseProvider, smartSearchUseCaseProvider, sessionBackingProvider, manageCardViewModelFactoryProvider, moreScreenAnalyticsTrackingProvider, moveMoneyScreenAnalyticsTrackingProvider, lowerNavigationBarUseCaseProvider);
  }

  @Override
  public void injectMembers(LandingActivity instance) {
    // sessionIntegration is set through BankingActivity_MembersInjector's setter rather than one
    // of this class's own, and it comes first, before the fields named on LandingActivity.
    BankingActivity_MembersInjector.injectSessionIntegration(instance, sessionIntegrationProvider.get());
    // Each remaining line calls the provider's get() once and hands the value to the matching
    // static setter below, in the same order as the fields.
    injectHomeViewModelViewModelFactory(instance, homeViewModelFactoryProvider.get());
    injectUrlLaunchUseCase(instance, urlLaunchUseCaseProvider.get());
    injectSimpliiBrandProviderUseCase(instance, simpliiBrandProviderUseCaseProvider.get());
    injectSmartSearchUseCase(instance, smartSearchUseCaseProvider.get());
    injectSessionBacking(instance, sessionBackingProvider.get());
    injectManageCardViewModelFactory(instance, manageCardViewModelFactoryProvider.get());
    injectMoreScreenAnalyticsTracking(instance, moreScreenAnalyticsTrackingProvider.get());
    injectMoveMoneyScreenAnalyticsTracking(instance, moveMoneyScreenAnalyticsTrackingProvider.get());
    injectLowerNavigationBarUseCase(instance, lowerNavigationBarUseCaseProvider.get());
  }

  /**
   * InjectedFieldSignature records the fully qualified field this setter writes; that field must
   * stay reachable from this package under this name, or the direct assignment below breaks.
   */
  @InjectedFieldSignature("com.norledex.app.home.LandingActivity.homeViewModelViewModelFactory")
  public static void injectHomeViewModelViewModelFactory(LandingActivity instance,
      HomeViewModelFactory homeViewModelViewModelFactory) {
    // Plain field write with no check; a later call simply replaces the earlier value.
    instance.homeViewModelViewModelFactory = homeViewModelViewModelFactory;
  }

  /**
   * Like the setter above, this writes urlLaunchUseCase directly and can be called on its own,
   * outside injectMembers.
   */
  @InjectedFieldSignature("com.norledex.app.home.LandingActivity.urlLaunchUseCase")
  public static void injectUrlLaunchUseCase(LandingActivity instance,
      UrlLaunchUseCase urlLaunchUseCase) {
    instance.urlLaunchUseCase = urlLaunchUseCase;
  }

  @InjectedFieldSignature("com.norledex.app.home.LandingActivity.simpliiBrandProviderUseCase")
  public static void injectSimpliiBrandProviderUseCase(LandingActivity instance,
      SimpliiBrandProviderUseCase simpliiBrandProviderUseCase) {
    instance.simpliiBrandProviderUseCase = simpliiBrandProviderUseCase;
  }

  @InjectedFieldSignature("com.norledex.app.home.LandingActivity.smartSearchUseCase")
  public static void injectSmartSearchUseCase(LandingActivity instance,
      SmartSearchUseCase smartSearchUseCase) {
    instance.smartSearchUseCase = smartSearchUseCase;
  }

  /**
   * Writes sessionBacking; unlike sessionIntegration, which goes through the BankingActivity
   * setter, this field is set by a setter in this class.
   */
  @InjectedFieldSignature("com.norledex.app.home.LandingActivity.sessionBacking")
  public static void injectSessionBacking(LandingActivity instance, SessionBacking sessionBacking) {
    instance.sessionBacking = sessionBacking;
  }

  @InjectedFieldSignature("com.norledex.app.home.LandingActivity.manageCardViewModelFactory")
  public static void injectManageCardViewModelFactory(LandingActivity instance,
      ManageCardViewModelFactory manageCardViewModelFactory) {
    instance.manageCardViewModelFactory = manageCardViewModelFactory;
  }

  /**
   * The two analytics trackers are set one after another, here and in injectMembers, each from its
   * own provider.
   */
  @InjectedFieldSignature("com.norledex.app.home.LandingActivity.moreScreenAnalyticsTracking")
  public static void injectMoreScreenAnalyticsTracking(LandingActivity instance,
      MoreScreenAnalyticsTracking moreScreenAnalyticsTracking) {
    instance.moreScreenAnalyticsTracking = moreScreenAnalyticsTracking;
  }

  @InjectedFieldSignature("com.norledex.app.home.LandingActivity.moveMoneyScreenAnalyticsTracking")
  public static void injectMoveMoneyScreenAnalyticsTracking(LandingActivity instance,
      MoveMoneyScreenAnalyticsTracking moveMoneyScreenAnalyticsTracking) {
    instance.moveMoneyScreenAnalyticsTracking = moveMoneyScreenAnalyticsTracking;
  }

  /**
   * Last setter called by injectMembers. Adding a field means a new provider, new constructor and
   * create parameters, a line in injectMembers and a setter like this one.
   */
  @InjectedFieldSignature("com.norledex.app.home.LandingActivity.lowerNavigationBarUseCase")
  public static void injectLowerNavigationBarUseCase(LandingActivity instance,
      LowerNavigationBarUseCase lowerNavigationBarUseCase) {
    instance.lowerNavigationBarUseCase = lowerNavigationBarUseCase;
  }
}
