/*
 * Creates EBankingCookieInterceptor objects for Dagger from an API profile, session info, service
 * configuration, an Integer and a DisplayUtils helper. create stores the five providers, and each
 * get resolves them in constructor order and forwards them to newInstance, which calls the
 * constructor. Named qualifier metadata shows at least one binding is picked by name.
 */
package com.norledex.android.mobi.banking.service.interceptors;

import com.norledex.android.mobi.banking.tools.util.DisplayUtils;
import com.norledex.ebanking.api.ApiProfile;
import com.norledex.ebanking.integration.ServiceConfigIntegration;
import com.norledex.ebanking.integration.SessionInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class EBankingCookieInterceptor_Factory implements Factory<EBankingCookieInterceptor> {
  public final Provider<ApiProfile> apiProfileProvider;

  public final Provider<SessionInfo> sessionInfoProvider;

  public final Provider<ServiceConfigIntegration> integrationProvider;

  /**
   * Its Integer is unboxed into the int parameter newInstance names deviceFingerPrint, so a null
   * value would make get throw NullPointerException.
   */
  public final Provider<Integer> integerProvider;

  public final Provider<DisplayUtils> displayUtilsProvider;

  public EBankingCookieInterceptor_Factory(Provider<ApiProfile> apiProfileProvider,
      Provider<SessionInfo> sessionInfoProvider,
      Provider<ServiceConfigIntegration> integrationProvider, Provider<Integer> integerProvider,
      Provider<DisplayUtils> displayUtilsProvider) {
    this.apiProfileProvider = apiProfileProvider;
    this.sessionInfoProvider = sessionInfoProvider;
    this.integrationProvider = integrationProvider;
    this.integerProvider = integerProvider;
    this.displayUtilsProvider = displayUtilsProvider;
  }

  @Override
  public EBankingCookieInterceptor get() {
    // Every call re-reads all five providers and builds a new interceptor, because nothing is
    // cached in this factory.
    return newInstance(apiProfileProvider.get(), sessionInfoProvider.get(), integrationProvider.get(), integerProvider.get(), displayUtilsProvider.get());
  }

  public static EBankingCookieInterceptor_Factory create(Provider<ApiProfile> apiProfileProvider,
      Provider<SessionInfo> sessionInfoProvider,
      Provider<ServiceConfigIntegration> integrationProvider, Provider<Integer> integerProvider,
      Provider<DisplayUtils> displayUtilsProvider) {
    return new EBankingCookieInterceptor_Factory(apiProfileProvider, sessionInfoProvider, integrationProvider, integerProvider, displayUtilsProvider);
  }

  /**
   * Takes the number already unboxed, so callers using this method directly must pass a concrete
   * int.
   */
  public static EBankingCookieInterceptor newInstance(ApiProfile apiProfile, SessionInfo sessionInfo,
      ServiceConfigIntegration integration, int deviceFingerPrint, DisplayUtils displayUtils) {
    return new EBankingCookieInterceptor(apiProfile, sessionInfo, integration, deviceFingerPrint, displayUtils);
  }
}
