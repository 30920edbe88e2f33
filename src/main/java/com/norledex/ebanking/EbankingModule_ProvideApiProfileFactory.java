/*
 * Dagger factory that supplies an ApiProfile from an EbankingModule. Both get and the static
 * provideApiProfile call the module's provideApiProfile, and checkNotNullFromProvides throws
 * NullPointerException if that returns null.
 */
package com.norledex.ebanking;

import com.norledex.ebanking.api.ApiProfile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class EbankingModule_ProvideApiProfileFactory implements Factory<ApiProfile> {
  public final EbankingModule module;

  public EbankingModule_ProvideApiProfileFactory(EbankingModule module) {
    this.module = module;
  }

  @Override
  public ApiProfile get() {
    return provideApiProfile(module);
  }

  public static EbankingModule_ProvideApiProfileFactory create(EbankingModule module) {
    return new EbankingModule_ProvideApiProfileFactory(module);
  }

  // This static method is shared by get and can be called without a factory instance, so a null
  // from the module fails here rather than later.
  public static ApiProfile provideApiProfile(EbankingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiProfile());
  }
}
