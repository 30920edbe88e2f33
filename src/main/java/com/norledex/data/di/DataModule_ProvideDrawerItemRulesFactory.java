/*
 * Delivers DrawerItemRules from DataModule.provideDrawerItemRules, which needs no other bindings,
 * so the factory stores only the module.
 */
package com.norledex.data.di;

import com.norledex.android.mobi.banking.integration.rules.DrawerItemRules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class DataModule_ProvideDrawerItemRulesFactory implements Factory<DrawerItemRules> {
  public final DataModule module;

  public DataModule_ProvideDrawerItemRulesFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public DrawerItemRules get() {
    // Nothing is cached: each call asks the module for the rules again.
    return provideDrawerItemRules(module);
  }

  public static DataModule_ProvideDrawerItemRulesFactory create(DataModule module) {
    return new DataModule_ProvideDrawerItemRulesFactory(module);
  }

  public static DrawerItemRules provideDrawerItemRules(DataModule instance) {
    // Throws a NullPointerException if the module returns null, keeping nulls out of the injection
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideDrawerItemRules());
  }
}
