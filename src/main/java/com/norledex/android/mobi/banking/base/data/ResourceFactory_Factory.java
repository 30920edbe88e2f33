/*
 * Builds a ResourceFactory on each get() by reading the Resources, CoroutineDispatcherProvider and
 * ObjectMapper providers once and passing the three values, in that order, to newInstance, which
 * always calls the constructor. create() wraps the providers, and newInstance() serves callers
 * that already hold the values. No result is cached, so every get() returns a new ResourceFactory.
 */
package com.norledex.android.mobi.banking.base.data;

import android.content.res.Resources;

import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ResourceFactory_Factory implements Factory<ResourceFactory>
{
    public final Provider<CoroutineDispatcherProvider> dispatchersProvider;
    public final Provider<Resources> resourcesProvider;
    /**
     * typeMapFactoryProvider supplies the ObjectMapper, which is the third constructor argument.
     */
    public final Provider<ObjectMapper> typeMapFactoryProvider;
    
    public ResourceFactory_Factory(final Provider<Resources> resourcesProvider, final Provider<CoroutineDispatcherProvider> dispatchersProvider, final Provider<ObjectMapper> typeMapFactoryProvider) {
        this.resourcesProvider = resourcesProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.typeMapFactoryProvider = typeMapFactoryProvider;
    }
    
    public static ResourceFactory_Factory create(final Provider<Resources> provider, final Provider<CoroutineDispatcherProvider> provider2, final Provider<ObjectMapper> provider3) {
        return new ResourceFactory_Factory(provider, provider2, provider3);
    }
    
    /**
     * The three parameter types all differ, so passing the values in the wrong order fails to
     * compile.
     */
    public static ResourceFactory newInstance(final Resources resources, final CoroutineDispatcherProvider coroutineDispatcherProvider, final ObjectMapper objectMapper) {
        return new ResourceFactory(resources, coroutineDispatcherProvider, objectMapper);
    }
    
    @Override
    public ResourceFactory get() {
        return newInstance(this.resourcesProvider.get(), this.dispatchersProvider.get(), this.typeMapFactoryProvider.get());
    }
}
