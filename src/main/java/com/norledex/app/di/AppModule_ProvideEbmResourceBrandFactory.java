/*
 * Dagger factory for a Named String resource brand derived from the application Context. It holds
 * a Provider<Context>, asks it for a Context on each get, and passes that Context to
 * AppModule.provideEbmResourceBrand, whose result must be non-null.
 */
package com.norledex.app.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Both qualifiers are listed: Named applies to the String result and ApplicationContext to the
 * Context dependency.
 */
@ScopeMetadata
@QualifierMetadata({
    "javax.inject.Named",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class AppModule_ProvideEbmResourceBrandFactory implements Factory<String> {
  public final Provider contextProvider;

  public AppModule_ProvideEbmResourceBrandFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideEbmResourceBrand((Context) contextProvider.get());
  }

  public static AppModule_ProvideEbmResourceBrandFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideEbmResourceBrandFactory(contextProvider);
  }

  public static String provideEbmResourceBrand(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideEbmResourceBrand(context));
  }
}
