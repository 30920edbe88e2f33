/*
 * Dagger factory that builds MoreViewModel from nine providers. get() calls each provider's get()
 * and passes the results to newInstance(), which calls the view-model constructor in the same
 * parameter order. create() wraps the providers without resolving them, and newInstance() builds a
 * view model from instances that are already resolved. A new MoreViewModel is made on every get()
 * call; this factory keeps no instance.
 */
package com.norledex.more.ui;

import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.android.mobi.banking.integration.BankingRulesIntegration;
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;
import com.norledex.common.FeatureCheckerUseCase;
import com.norledex.common.LowerNavigationBarUseCase;
import com.norledex.data.HelpCentreDisplayUseCase;
import com.norledex.data.SurveyDisplayUseCase;
import com.norledex.ebanking.managers.AccountsManager;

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
public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  public final Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider;

  public final Provider<HelpCentreDisplayUseCase> helpCentreDisplayUseCaseProvider;

  public final Provider<SurveyDisplayUseCase> surveyDisplayUseCaseProvider;

  public final Provider<BankingRulesIntegration> bankingRulesIntegrationProvider;

  public final Provider<SessionInfo> sessionInfoProvider;

  public final Provider<AccountsManager> accountsManagerProvider;

  public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;

  public final Provider<RemoteContentRepository> remoteContentRepositoryProvider;

  /**
   * This provider yields a function, not a Locale. get() passes the function itself, so a Locale
   * is produced only when that function is invoked.
   */
  public final Provider<Function0<Locale>> localeFunctionProvider;

  /**
   * Only stores references. No provider is called until get().
   */
  public MoreViewModel_Factory(Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider,
      Provider<HelpCentreDisplayUseCase> helpCentreDisplayUseCaseProvider,
      Provider<SurveyDisplayUseCase> surveyDisplayUseCaseProvider,
      Provider<BankingRulesIntegration> bankingRulesIntegrationProvider,
      Provider<SessionInfo> sessionInfoProvider, Provider<AccountsManager> accountsManagerProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<Function0<Locale>> localeFunctionProvider) {
    this.featureCheckerUseCaseProvider = featureCheckerUseCaseProvider;
    this.helpCentreDisplayUseCaseProvider = helpCentreDisplayUseCaseProvider;
    this.surveyDisplayUseCaseProvider = surveyDisplayUseCaseProvider;
    this.bankingRulesIntegrationProvider = bankingRulesIntegrationProvider;
    this.sessionInfoProvider = sessionInfoProvider;
    this.accountsManagerProvider = accountsManagerProvider;
    this.lowerNavigationBarUseCaseProvider = lowerNavigationBarUseCaseProvider;
    this.remoteContentRepositoryProvider = remoteContentRepositoryProvider;
    this.localeFunctionProvider = localeFunctionProvider;
  }

  @Override
  public MoreViewModel get() {
    // All nine get() calls run on every invocation, in declaration order. The argument order must
    // match newInstance(); since every parameter type differs, a swap fails to compile.
    return newInstance(featureCheckerUseCaseProvider.get(), helpCentreDisplayUseCaseProvider.get(), surveyDisplayUseCaseProvider.get(), bankingRulesIntegrationProvider.get(), sessionInfoProvider.get(), accountsManagerProvider.get(), lowerNavigationBarUseCaseProvider.get(), remoteContentRepositoryProvider.get(), localeFunctionProvider.get());
  }

  /**
   * Static equivalent of the constructor that resolves nothing.
   */
  public static MoreViewModel_Factory create(
      Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider,
      Provider<HelpCentreDisplayUseCase> helpCentreDisplayUseCaseProvider,
      Provider<SurveyDisplayUseCase> surveyDisplayUseCaseProvider,
      Provider<BankingRulesIntegration> bankingRulesIntegrationProvider,
      Provider<SessionInfo> sessionInfoProvider, Provider<AccountsManager> accountsManagerProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<Function0<Locale>> localeFunctionProvider) {
    return new MoreViewModel_Factory(featureCheckerUseCaseProvider, helpCentreDisplayUseCaseProvider, surveyDisplayUseCaseProvider, bankingRulesIntegrationProvider, sessionInfoProvider, accountsManagerProvider, lowerNavigationBarUseCaseProvider, remoteContentRepositoryProvider, localeFunctionProvider);
  }

  /**
   * Builds the view model from plain instances without any provider.
   */
  public static MoreViewModel newInstance(FeatureCheckerUseCase featureCheckerUseCase,
      HelpCentreDisplayUseCase helpCentreDisplayUseCase,
      SurveyDisplayUseCase surveyDisplayUseCase,
      BankingRulesIntegration bankingRulesIntegration, SessionInfo sessionInfo,
      AccountsManager accountsManager, LowerNavigationBarUseCase lowerNavigationBarUseCase,
      RemoteContentRepository remoteContentRepository, Function0<Locale> localeFunction) {
    return new MoreViewModel(featureCheckerUseCase, helpCentreDisplayUseCase, surveyDisplayUseCase, bankingRulesIntegration, sessionInfo, accountsManager, lowerNavigationBarUseCase, remoteContentRepository, localeFunction);
  }
}
