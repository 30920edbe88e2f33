/*
 * Dagger factory for Moshi: get() and the static provideMoshi both call
 * AppModule.INSTANCE.provideMoshi(), and checkNotNullFromProvides throws if that returns null.
 * create() hands out the instance held by MoshiHolder instead of building a factory.
 */
package com.norledex.app.di;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.di.MoshiHolder;

/**
 * Stateless Moshi factory; create() shares one holder instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static AppModule_ProvideMoshiFactory create() {
    return MoshiHolder.INSTANCE;
  }

  public static Moshi provideMoshi() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMoshi());
  }
}
