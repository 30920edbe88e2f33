/*
 * Dagger factory that builds a Named String deep-link URL from the application Context. On each
 * call, get pulls a Context from contextProvider, hands it to AppModule.provideDeepLinkUrl and
 * returns the result after a null check, so the URL depends on whatever Context the provider
 * yields at call time.
 */
package com.norledex.app.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
    "javax.inject.Named",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class AppModule_ProvideDeepLinkUrlFactory implements Factory<String> {
  public final Provider contextProvider;

  public AppModule_ProvideDeepLinkUrlFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideDeepLinkUrl((Context) contextProvider.get());
  }

  // Each call makes a new factory because the factory must capture the given provider.
  public static AppModule_ProvideDeepLinkUrlFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideDeepLinkUrlFactory(contextProvider);
  }

  public static String provideDeepLinkUrl(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDeepLinkUrl(context));
  }
}
