/*
 * Exposes KeyModule's key-set entry, which is always true, as a Dagger Factory of Boolean. get
 * boxes the result of provide, and provide forwards to KeyModule.provide. create returns the
 * single stateless instance kept in ManageCardViewModelProvideFactoryHolder instead of allocating
 * a new one.
 */
package com.norledex.app.modules.managedebitcard.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ManageCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ManageCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ManageCardViewModelProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return ManageCardViewModel_HiltModules.KeyModule.provide();
  }
}
