/*
 * Exposes Android Resources by passing the application-qualified Context to
 * SignOnModule.provideResources. get() resolves the context on each call, and the static helper
 * rejects a null result.
 */
package com.norledex.signon.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class SignOnModule_ProvideResourcesFactory implements Factory<Resources> {
  public final SignOnModule module;

  public final Provider<Context> contextProvider;

  public SignOnModule_ProvideResourcesFactory(SignOnModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideResources(module, contextProvider.get());
  }

  public static SignOnModule_ProvideResourcesFactory create(SignOnModule module,
      Provider<Context> contextProvider) {
    return new SignOnModule_ProvideResourcesFactory(module, contextProvider);
  }

  /**
   * The Resources come from whatever Context is passed in, so callers using this static entry
   * directly choose which context backs them.
   */
  public static Resources provideResources(SignOnModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideResources(context));
  }
}
