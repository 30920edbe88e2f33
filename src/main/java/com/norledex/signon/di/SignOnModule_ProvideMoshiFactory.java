/*
 * Hands out the Moshi instance built by SignOnModule.provideMoshi through Dagger's Factory
 * interface. The factory holds only the module and caches nothing, so each get() calls the module
 * again.
 */
package com.norledex.signon.di;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SignOnModule_ProvideMoshiFactory implements Factory<Moshi> {
  public final SignOnModule module;

  public SignOnModule_ProvideMoshiFactory(SignOnModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static SignOnModule_ProvideMoshiFactory create(SignOnModule module) {
    return new SignOnModule_ProvideMoshiFactory(module);
  }

  public static Moshi provideMoshi(SignOnModule instance) {
    // A null Moshi from the module throws here rather than reaching injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi());
  }
}
