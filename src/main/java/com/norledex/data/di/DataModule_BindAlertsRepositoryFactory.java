/*
 * Exposes the AlertsRepository interface binding. It resolves an AlertsRepositoryImp and passes it
 * through DataModule.bindAlertsRepository, whose result is returned as the AlertsRepository.
 * Consumers asking for the interface therefore depend on the implementation provider, with a null
 * check in between.
 */
package com.norledex.data.di;

import com.norledex.data.AlertsRepository;
import com.norledex.data.AlertsRepositoryImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataModule_BindAlertsRepositoryFactory implements Factory<AlertsRepository> {
  public final DataModule module;

  public final Provider<AlertsRepositoryImp> alertsRepositoryImpProvider;

  public DataModule_BindAlertsRepositoryFactory(DataModule module,
      Provider<AlertsRepositoryImp> alertsRepositoryImpProvider) {
    this.module = module;
    this.alertsRepositoryImpProvider = alertsRepositoryImpProvider;
  }

  @Override
  public AlertsRepository get() {
    // No caching: every call resolves the implementation provider and invokes the module method
    // again.
    return bindAlertsRepository(module, alertsRepositoryImpProvider.get());
  }

  public static AlertsRepository bindAlertsRepository(DataModule instance,
      AlertsRepositoryImp alertsRepository) {
    // A null from bindAlertsRepository raises a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.bindAlertsRepository(alertsRepository));
  }

  public static DataModule_BindAlertsRepositoryFactory create(DataModule module,
      Provider<AlertsRepositoryImp> alertsRepositoryImpProvider) {
    return new DataModule_BindAlertsRepositoryFactory(module, alertsRepositoryImpProvider);
  }
}
