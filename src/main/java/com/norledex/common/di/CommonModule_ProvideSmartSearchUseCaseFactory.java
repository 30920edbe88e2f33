/*
 * Supplies a SmartSearchUseCase by delegating to the module's provideSmartSearchUseCase; the
 * factory holds only the module and calls it anew on every get().
 */
package com.norledex.common.di;

import com.norledex.common.smartsearch.SmartSearchUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonModule_ProvideSmartSearchUseCaseFactory implements Factory<SmartSearchUseCase> {
  public final CommonModule module;

  public CommonModule_ProvideSmartSearchUseCaseFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public SmartSearchUseCase get() {
    return provideSmartSearchUseCase(module);
  }

  // create is the static entry point a component uses in place of the constructor; both simply
  // keep the given module.
  public static CommonModule_ProvideSmartSearchUseCaseFactory create(CommonModule module) {
    return new CommonModule_ProvideSmartSearchUseCaseFactory(module);
  }

  public static SmartSearchUseCase provideSmartSearchUseCase(CommonModule instance) {
    // Null results from the module are rejected with a NullPointerException rather than injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSmartSearchUseCase());
  }
}
