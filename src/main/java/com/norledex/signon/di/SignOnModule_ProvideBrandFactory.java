/*
 * Supplies the @Named brand string from SignOnModule through Dagger's Factory interface: get()
 * delegates to the static provideBrand, which calls the module and throws through
 * checkNotNullFromProvides if the module returns null.
 */
package com.norledex.signon.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class SignOnModule_ProvideBrandFactory implements Factory<String> {
  public final SignOnModule module;

  public SignOnModule_ProvideBrandFactory(SignOnModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBrand(module);
  }

  public static SignOnModule_ProvideBrandFactory create(SignOnModule module) {
    return new SignOnModule_ProvideBrandFactory(module);
  }

  /**
   * Static, so a caller holding a module can get the value without building a factory; the null
   * check applies on both paths.
   */
  public static String provideBrand(SignOnModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBrand());
  }
}
