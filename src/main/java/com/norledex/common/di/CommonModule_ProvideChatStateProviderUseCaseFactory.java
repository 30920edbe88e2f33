/*
 * Builds a ChatStateProviderUseCase from four dependencies: on each get() it pulls a
 * FeatureCheckerUseCase, SessionInfo, CustomerRules and SimpliiBrandProviderUseCase from their
 * providers and passes them to the module's provideChatStateProviderUseCase. The static create and
 * provide methods let a component build the factory or call the module method directly with values
 * it already holds. No result is cached here, so each get() resolves all four providers again.
 */
package com.norledex.common.di;

import com.norledex.android.mobi.banking.integration.rules.CustomerRules;
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;
import com.norledex.common.ChatStateProviderUseCase;
import com.norledex.common.FeatureCheckerUseCase;
import com.norledex.common.SimpliiBrandProviderUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonModule_ProvideChatStateProviderUseCaseFactory implements Factory<ChatStateProviderUseCase> {
  public final CommonModule module;

  // The four providers are held, not their values, so each dependency is resolved at get() time,
  // not when the factory is built.
  public final Provider<FeatureCheckerUseCase> featureCheckerProvider;

  public final Provider<SessionInfo> sessionInfoProvider;

  public final Provider<CustomerRules> customerRulesProvider;

  public final Provider<SimpliiBrandProviderUseCase> simpliiBrandProvider;

  public CommonModule_ProvideChatStateProviderUseCaseFactory(CommonModule module,
      Provider<FeatureCheckerUseCase> featureCheckerProvider,
      Provider<SessionInfo> sessionInfoProvider, Provider<CustomerRules> customerRulesProvider,
      Provider<SimpliiBrandProviderUseCase> simpliiBrandProvider) {
    this.module = module;
    this.featureCheckerProvider = featureCheckerProvider;
    this.sessionInfoProvider = sessionInfoProvider;
    this.customerRulesProvider = customerRulesProvider;
    this.simpliiBrandProvider = simpliiBrandProvider;
  }

  @Override
  public ChatStateProviderUseCase get() {
    // Providers are asked in argument order: feature checker, session info, customer rules, then
    // brand; if one throws, the later ones are not asked and the module is not called.
    return provideChatStateProviderUseCase(module, featureCheckerProvider.get(), sessionInfoProvider.get(), customerRulesProvider.get(), simpliiBrandProvider.get());
  }

  public static CommonModule_ProvideChatStateProviderUseCaseFactory create(CommonModule module,
      Provider<FeatureCheckerUseCase> featureCheckerProvider,
      Provider<SessionInfo> sessionInfoProvider, Provider<CustomerRules> customerRulesProvider,
      Provider<SimpliiBrandProviderUseCase> simpliiBrandProvider) {
    return new CommonModule_ProvideChatStateProviderUseCaseFactory(module, featureCheckerProvider, sessionInfoProvider, customerRulesProvider, simpliiBrandProvider);
  }

  public static ChatStateProviderUseCase provideChatStateProviderUseCase(CommonModule instance,
      FeatureCheckerUseCase featureCheckerUseCase, SessionInfo sessionInfo,
      CustomerRules customerRules, SimpliiBrandProviderUseCase simpliiBrandProviderUseCase) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideChatStateProviderUseCase(featureCheckerUseCase, sessionInfo, customerRules, simpliiBrandProviderUseCase));
  }
}
