/*
 * Dagger factory for DigitalAssetsViewModel: both get and newInstance construct the view model
 * with no arguments, and create gives callers the factory kept in a holder.
 */
package com.norledex.app.modules.systemaccess.verifyme;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DigitalAssetsViewModel_Factory implements Factory<DigitalAssetsViewModel> {
  // Builds a new DigitalAssetsViewModel on every call; it takes no dependencies.
  @Override
  public DigitalAssetsViewModel get() {
    return newInstance();
  }

  /**
   * No new factory is built here; every call returns the one stored in
   * DigitalAssetsViewModelFactoryHolder.
   */
  public static DigitalAssetsViewModel_Factory create() {
    return DigitalAssetsViewModelFactoryHolder.factory;
  }

  public static DigitalAssetsViewModel newInstance() {
    return new DigitalAssetsViewModel();
  }
}
