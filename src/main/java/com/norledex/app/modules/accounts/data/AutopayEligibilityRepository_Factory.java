/*
 * Builds AutopayEligibilityRepository objects for Dagger. get() takes an AutopayEligibilityService
 * from the stored provider and hands it to newInstance, which calls the constructor. Nothing is
 * cached, so each get() yields a new repository.
 */
package com.norledex.app.modules.accounts.data;

import com.norledex.app.modules.accounts.data.service.AutopayEligibilityService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutopayEligibilityRepository_Factory implements Factory<AutopayEligibilityRepository> {
  /**
   * Resolved inside get() on each call; the constructor and create() only store it.
   */
  public final Provider<AutopayEligibilityService> serviceProvider;

  public AutopayEligibilityRepository_Factory(
      Provider<AutopayEligibilityService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AutopayEligibilityRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static AutopayEligibilityRepository_Factory create(
      Provider<AutopayEligibilityService> serviceProvider) {
    return new AutopayEligibilityRepository_Factory(serviceProvider);
  }

  /**
   * Static constructor wrapper that needs no factory object; get() delegates here after resolving
   * the service.
   */
  public static AutopayEligibilityRepository newInstance(AutopayEligibilityService service) {
    return new AutopayEligibilityRepository(service);
  }
}
