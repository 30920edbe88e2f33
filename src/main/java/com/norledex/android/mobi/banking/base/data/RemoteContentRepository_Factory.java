/*
 * Produces a fresh RemoteContentRepository each time get() runs. It asks the RemoteContentService,
 * ResourceFactory, String and ObjectMapper providers for one value each and feeds them to the
 * constructor in that order. create() is the static way to wrap the four providers, and
 * newInstance() constructs directly from ready values. The javax.inject.Named entry in
 * QualifierMetadata marks a named qualifier among the inputs.
 */
package com.norledex.android.mobi.banking.base.data;

import com.norledex.android.mobi.banking.base.data.service.RemoteContentService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class RemoteContentRepository_Factory implements Factory<RemoteContentRepository>
{
    public final Provider<ObjectMapper> factoryProvider;
    public final Provider<ResourceFactory> resourceFactoryProvider;
    public final Provider<RemoteContentService> serviceProvider;
    public final Provider<String> stringProvider;
    
    /**
     * The parameters follow constructor order, not the alphabetical field order. The four Provider
     * types all differ, so the compiler rejects a swapped argument.
     */
    public RemoteContentRepository_Factory(final Provider<RemoteContentService> serviceProvider, final Provider<ResourceFactory> resourceFactoryProvider, final Provider<String> stringProvider, final Provider<ObjectMapper> factoryProvider) {
        this.serviceProvider = serviceProvider;
        this.resourceFactoryProvider = resourceFactoryProvider;
        this.stringProvider = stringProvider;
        this.factoryProvider = factoryProvider;
    }
    
    public static RemoteContentRepository_Factory create(final Provider<RemoteContentService> provider, final Provider<ResourceFactory> provider2, final Provider<String> provider3, final Provider<ObjectMapper> provider4) {
        return new RemoteContentRepository_Factory(provider, provider2, provider3, provider4);
    }
    
    public static RemoteContentRepository newInstance(final RemoteContentService remoteContentService, final ResourceFactory resourceFactory, final String s, final ObjectMapper objectMapper) {
        return new RemoteContentRepository(remoteContentService, resourceFactory, s, objectMapper);
    }
    
    @Override
    public RemoteContentRepository get() {
        return newInstance(this.serviceProvider.get(), this.resourceFactoryProvider.get(), this.stringProvider.get(), this.factoryProvider.get());
    }
}
