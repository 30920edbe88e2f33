/*
 * Supplies the online banking base URL string from a Context. get() resolves the context and
 * passes it to the static provideOnlineBankingBaseUrl, which delegates to the ChatBotModule
 * singleton.
 */
package com.norledex.chat.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Two qualifiers apply here. Named distinguishes the String result, and ApplicationContext selects
 * the application-wide Context rather than an activity's.
 */
@ScopeMetadata
@QualifierMetadata({
    "javax.inject.Named",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChatBotModule_ProvideOnlineBankingBaseUrlFactory implements Factory<String> {
  public final Provider<Context> contextProvider;

  public ChatBotModule_ProvideOnlineBankingBaseUrlFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideOnlineBankingBaseUrl(contextProvider.get());
  }

  public static ChatBotModule_ProvideOnlineBankingBaseUrlFactory create(
      Provider<Context> contextProvider) {
    return new ChatBotModule_ProvideOnlineBankingBaseUrlFactory(contextProvider);
  }

  public static String provideOnlineBankingBaseUrl(Context context) {
    // A null URL from the module fails here with a NullPointerException, so it never reaches an
    // injected field.
    return Preconditions.checkNotNullFromProvides(ChatBotModule.INSTANCE.provideOnlineBankingBaseUrl(context));
  }
}
