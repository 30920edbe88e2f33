/*
 * Dagger members injector that fills MoreActivity's injected fields from four providers.
 * injectMembers() calls get() on each provider in a fixed order and writes each result into the
 * activity. The session integration goes through BankingActivity_MembersInjector; the other three
 * use this class's static methods. Those static methods can also be called alone to set a single
 * field without a full injector.
 */
package com.norledex.more;

import com.norledex.android.mobi.banking.MedalliaManager;
import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector;
import com.norledex.common.SimpliiBrandProviderUseCase;
import com.norledex.more.ui.analytics.MoreScreenAnalyticsTracking;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MoreActivity_MembersInjector implements MembersInjector<MoreActivity> {
  public final Provider<SessionIntegration> sessionIntegrationProvider;

  public final Provider<MedalliaManager> medalliaManagerProvider;

  public final Provider<SimpliiBrandProviderUseCase> simpliiBrandProviderUseCaseProvider;

  public final Provider<MoreScreenAnalyticsTracking> moreScreenAnalyticsTrackingProvider;

  /**
   * Stores the providers without calling them. No value is resolved until injectMembers() runs.
   */
  public MoreActivity_MembersInjector(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<MedalliaManager> medalliaManagerProvider,
      Provider<SimpliiBrandProviderUseCase> simpliiBrandProviderUseCaseProvider,
      Provider<MoreScreenAnalyticsTracking> moreScreenAnalyticsTrackingProvider) {
    this.sessionIntegrationProvider = sessionIntegrationProvider;
    this.medalliaManagerProvider = medalliaManagerProvider;
    this.simpliiBrandProviderUseCaseProvider = simpliiBrandProviderUseCaseProvider;
    this.moreScreenAnalyticsTrackingProvider = moreScreenAnalyticsTrackingProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<MoreActivity> create(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<MedalliaManager> medalliaManagerProvider,
      Provider<SimpliiBrandProviderUseCase> simpliiBrandProviderUseCaseProvider,
      Provider<MoreScreenAnalyticsTracking> moreScreenAnalyticsTrackingProvider) {
    return new MoreActivity_MembersInjector(sessionIntegrationProvider, medalliaManagerProvider, simpliiBrandProviderUseCaseProvider, moreScreenAnalyticsTrackingProvider);
  }

  @Override
  public void injectMembers(MoreActivity instance) {
    // Values are resolved and assigned in this order, so a failing provider leaves the fields
    // after it unset.
    BankingActivity_MembersInjector.injectSessionIntegration(instance, sessionIntegrationProvider.get());
    injectMedalliaManager(instance, medalliaManagerProvider.get());
    injectSimpliiBrandProviderUseCase(instance, simpliiBrandProviderUseCaseProvider.get());
    injectMoreScreenAnalyticsTracking(instance, moreScreenAnalyticsTrackingProvider.get());
  }

  /**
   * The annotation records the field this method writes. The method assigns it directly, so the
   * field must stay accessible from this package.
   */
  @InjectedFieldSignature("com.norledex.more.MoreActivity.medalliaManager")
  public static void injectMedalliaManager(MoreActivity instance, MedalliaManager medalliaManager) {
    instance.medalliaManager = medalliaManager;
  }

  @InjectedFieldSignature("com.norledex.more.MoreActivity.simpliiBrandProviderUseCase")
  public static void injectSimpliiBrandProviderUseCase(MoreActivity instance,
      SimpliiBrandProviderUseCase simpliiBrandProviderUseCase) {
    instance.simpliiBrandProviderUseCase = simpliiBrandProviderUseCase;
  }

  @InjectedFieldSignature("com.norledex.more.MoreActivity.moreScreenAnalyticsTracking")
  public static void injectMoreScreenAnalyticsTracking(MoreActivity instance,
      MoreScreenAnalyticsTracking moreScreenAnalyticsTracking) {
    instance.moreScreenAnalyticsTracking = moreScreenAnalyticsTracking;
  }
}
