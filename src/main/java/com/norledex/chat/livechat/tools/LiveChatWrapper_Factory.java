/*
 * Builds LiveChatWrapper instances by calling its constructor directly, with a
 * CoroutineDispatcherProvider taken from the held provider.
 */
package com.norledex.chat.livechat.tools;

import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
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
public final class LiveChatWrapper_Factory implements Factory<LiveChatWrapper> {
  public final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  public LiveChatWrapper_Factory(Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LiveChatWrapper get() {
    // A new wrapper is constructed on every call, because this factory does no caching of its own.
    return newInstance(dispatcherProvider.get());
  }

  public static LiveChatWrapper_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    return new LiveChatWrapper_Factory(dispatcherProvider);
  }

  // Unlike the module-backed factories, this method has no null check, because a constructor
  // cannot return null.
  public static LiveChatWrapper newInstance(CoroutineDispatcherProvider dispatcherProvider) {
    return new LiveChatWrapper(dispatcherProvider);
  }
}
