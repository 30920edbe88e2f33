/*
 * Dagger factory for CoroutineDispatcherProvider: each get() or newInstance() call builds a new
 * provider, while create() hands back one factory object.
 */
package com.norledex.tools.core;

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
        return newInstance();
    }

    public static CoroutineDispatcherProvider_Factory create() {
        // Returns the one shared factory.
        return InstanceHolder.INSTANCE;
    }

    public static CoroutineDispatcherProvider newInstance() {
        return new CoroutineDispatcherProvider();
    }

    /**
     * The JVM runs this class's initializer once, on its first use from create(), so INSTANCE is
     * built lazily and only once.
     */
    private static final class InstanceHolder {
        private static final CoroutineDispatcherProvider_Factory INSTANCE = new CoroutineDispatcherProvider_Factory();
    }
}
