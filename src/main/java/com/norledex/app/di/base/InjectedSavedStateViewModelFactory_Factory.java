/*
 * Dagger factory that builds InjectedSavedStateViewModelFactory from a map keyed by ViewModel
 * class whose values are assisted saved-state factories. get() pulls the map from
 * factoriesProvider on each call and hands it to newInstance. create only wraps a provider, and
 * newInstance builds directly from a map already in hand.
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
 * Records the Reusable scope, so Dagger may hand out a cached instance instead of calling get()
 * again.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class InjectedSavedStateViewModelFactory_Factory implements Factory<InjectedSavedStateViewModelFactory> {
  public final Provider<Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>>> factoriesProvider;

  public InjectedSavedStateViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>>> factoriesProvider) {
    this.factoriesProvider = factoriesProvider;
  }

  @Override
  public InjectedSavedStateViewModelFactory get() {
    return newInstance(factoriesProvider.get());
  }

  public static InjectedSavedStateViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>>> factoriesProvider) {
    return new InjectedSavedStateViewModelFactory_Factory(factoriesProvider);
  }

  public static InjectedSavedStateViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>> factories) {
    return new InjectedSavedStateViewModelFactory(factories);
  }
}
