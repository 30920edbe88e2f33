/*
 * Provides Segments from DataModule.provideUserSegments, which takes no dependencies, so the
 * factory keeps only the module and calls it on every get().
 */
package com.norledex.data.di;

import com.norledex.ebanking.types.Segments;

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
public final class DataModule_ProvideUserSegmentsFactory implements Factory<Segments> {
  public final DataModule module;

  public DataModule_ProvideUserSegmentsFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public Segments get() {
    // Goes through the static method so the non-null rule applies to both entry points.
    return provideUserSegments(module);
  }

  public static DataModule_ProvideUserSegmentsFactory create(DataModule module) {
    return new DataModule_ProvideUserSegmentsFactory(module);
  }

  public static Segments provideUserSegments(DataModule instance) {
    // Unlike the User binding, a null here throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserSegments());
  }
}
