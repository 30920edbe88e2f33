package com.norledex.tools.core;

import instances.BrIdStringLookup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoroutineDispatcherProvider_Factory implements Factory<CoroutineDispatcherProvider> {
    @Override
    public CoroutineDispatcherProvider get() {
        // Each call builds a fresh provider; this factory keeps no instance between calls.
        return newInstance();
    }

    public static CoroutineDispatcherProvider_Factory create() {
        // Returns a shared instance of the type BrIdStringLookup, not a new
        // CoroutineDispatcherProvider_Factory.
        return BrIdStringLookup.INSTANCE;
    }

    public static CoroutineDispatcherProvider newInstance() {
        return new CoroutineDispatcherProvider();
    }
}
