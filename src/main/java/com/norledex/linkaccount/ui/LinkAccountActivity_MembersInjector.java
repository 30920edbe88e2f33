/*
 * Fills the injected fields of a LinkAccountActivity from three providers. injectMembers resolves
 * each provider once per call and first writes the session integration through
 * BankingActivity_MembersInjector. It then sets the analytics-tracking and smart-search fields
 * through the static helpers, which other injectors can also call directly.
 */
package com.norledex.linkaccount.ui;

import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector;
import com.norledex.common.smartsearch.SmartSearchUseCase;
import com.norledex.linkaccount.ui.analytics.LinkedAccountAnalyticsTracking;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LinkAccountActivity_MembersInjector implements MembersInjector<LinkAccountActivity> {
  // Providers are held unresolved, so nothing is created until injectMembers runs.
  public final Provider<SessionIntegration> sessionIntegrationProvider;

  public final Provider<LinkedAccountAnalyticsTracking> linkedAccountAnalyticsTrackingProvider;

  public final Provider<SmartSearchUseCase> smartSearchUseCaseProvider;

  public LinkAccountActivity_MembersInjector(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<LinkedAccountAnalyticsTracking> linkedAccountAnalyticsTrackingProvider,
      Provider<SmartSearchUseCase> smartSearchUseCaseProvider) {
    this.sessionIntegrationProvider = sessionIntegrationProvider;
    this.linkedAccountAnalyticsTrackingProvider = linkedAccountAnalyticsTrackingProvider;
    this.smartSearchUseCaseProvider = smartSearchUseCaseProvider;
  }

  // Returns the interface type, so callers depend only on MembersInjector; the providers are
  // stored unchanged.
  public static MembersInjector<LinkAccountActivity> create(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<LinkedAccountAnalyticsTracking> linkedAccountAnalyticsTrackingProvider,
      Provider<SmartSearchUseCase> smartSearchUseCaseProvider) {
    return new LinkAccountActivity_MembersInjector(sessionIntegrationProvider, linkedAccountAnalyticsTrackingProvider, smartSearchUseCaseProvider);
  }

  @Override
  public void injectMembers(LinkAccountActivity instance) {
    // The inherited session integration is set first, through the base activity's injector, before
    // the fields declared on LinkAccountActivity.
    BankingActivity_MembersInjector.injectSessionIntegration(instance, sessionIntegrationProvider.get());
    injectLinkedAccountAnalyticsTracking(instance, linkedAccountAnalyticsTrackingProvider.get());
    injectSmartSearchUseCase(instance, smartSearchUseCaseProvider.get());
  }

  // Writes the field directly, so the field must stay visible to this package; the annotation
  // records which field is the target.
  @InjectedFieldSignature("com.norledex.linkaccount.ui.LinkAccountActivity.linkedAccountAnalyticsTracking")
  public static void injectLinkedAccountAnalyticsTracking(LinkAccountActivity instance,
      LinkedAccountAnalyticsTracking linkedAccountAnalyticsTracking) {
    instance.linkedAccountAnalyticsTracking = linkedAccountAnalyticsTracking;
  }

  @InjectedFieldSignature("com.norledex.linkaccount.ui.LinkAccountActivity.smartSearchUseCase")
  public static void injectSmartSearchUseCase(LinkAccountActivity instance,
      SmartSearchUseCase smartSearchUseCase) {
    instance.smartSearchUseCase = smartSearchUseCase;
  }
}
