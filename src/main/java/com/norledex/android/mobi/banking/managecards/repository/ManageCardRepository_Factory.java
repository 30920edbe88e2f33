/*
 * Builds ManageCardRepository objects for Dagger from three providers: a ManageCardService, a
 * SessionInfo and a Boolean. On every call, get() asks each provider for a current value and
 * passes the three values to newInstance, which calls the repository constructor. create() only
 * wraps the providers in a new factory. Scope metadata is declared on the class, but the factory
 * itself keeps no created instance.
 */
package com.norledex.android.mobi.banking.managecards.repository;

import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;
import com.norledex.android.mobi.banking.managecards.service.ManageCardService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class ManageCardRepository_Factory implements Factory<ManageCardRepository> {
  public final Provider<ManageCardService> manageCardServiceProvider;

  public final Provider<SessionInfo> sessionInfoProvider;

  // Its Boolean is unboxed into newInstance's boolean parameter, so a null from this provider
  // makes get() throw NullPointerException.
  public final Provider<Boolean> booleanProvider;

  public ManageCardRepository_Factory(Provider<ManageCardService> manageCardServiceProvider,
      Provider<SessionInfo> sessionInfoProvider, Provider<Boolean> booleanProvider) {
    this.manageCardServiceProvider = manageCardServiceProvider;
    this.sessionInfoProvider = sessionInfoProvider;
    this.booleanProvider = booleanProvider;
  }

  @Override
  public ManageCardRepository get() {
    return newInstance(manageCardServiceProvider.get(), sessionInfoProvider.get(), booleanProvider.get());
  }

  public static ManageCardRepository_Factory create(
      Provider<ManageCardService> manageCardServiceProvider,
      Provider<SessionInfo> sessionInfoProvider, Provider<Boolean> booleanProvider) {
    return new ManageCardRepository_Factory(manageCardServiceProvider, sessionInfoProvider, booleanProvider);
  }

  // Can be called directly without providers. sessionInfo is marked @Nullable and is passed to the
  // constructor as given.
  public static ManageCardRepository newInstance(ManageCardService manageCardService,
      @Nullable SessionInfo sessionInfo, boolean fakeStatusDelayTime) {
    return new ManageCardRepository(manageCardService, sessionInfo, fakeStatusDelayTime);
  }
}
