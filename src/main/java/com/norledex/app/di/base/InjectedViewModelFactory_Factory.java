/*
 * Dagger factory for InjectedViewModelFactory, whose map sends each ViewModel class to a
 * javax.inject Provider of that ViewModel. get() reads the map from factoriesProvider each time
 * and passes it to newInstance, which create's callers and outside code can also call directly.
 */
package com.norledex.app.di.base;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

/**
 * Empty scope metadata marks the binding as unscoped, so each get() builds a new
 * InjectedViewModelFactory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InjectedViewModelFactory_Factory implements Factory<InjectedViewModelFactory> {
  public final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> factoriesProvider;

  public InjectedViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> factoriesProvider) {
    this.factoriesProvider = factoriesProvider;
  }

  @Override
  public InjectedViewModelFactory get() {
    return newInstance(factoriesProvider.get());
  }

  public static InjectedViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> factoriesProvider) {
    return new InjectedViewModelFactory_Factory(factoriesProvider);
  }

  public static InjectedViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> factories) {
    return new InjectedViewModelFactory(factories);
  }
}
