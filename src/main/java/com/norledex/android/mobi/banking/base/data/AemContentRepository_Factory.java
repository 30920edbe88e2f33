/*
 * Builds a new AemContentRepository on every get() by reading one value from each of four
 * providers and passing them to the constructor in this order: AemContentService, ResourceFactory,
 * String, ObjectMapper. create() wraps the providers in a factory, and newInstance() builds a
 * repository from values already in hand without any providers. QualifierMetadata lists
 * javax.inject.Named as a qualifier used among these inputs.
 */
package com.norledex.android.mobi.banking.base.data;

import com.norledex.android.mobi.banking.base.data.service.AemContentService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class AemContentRepository_Factory implements Factory<AemContentRepository>
{
    /**
     * The fields are declared alphabetically rather than in constructor order; factoryProvider is
     * the one that yields the ObjectMapper.
     */
    public final Provider<ObjectMapper> factoryProvider;
    public final Provider<ResourceFactory> resourceFactoryProvider;
    public final Provider<AemContentService> serviceProvider;
    public final Provider<String> stringProvider;
    
    public AemContentRepository_Factory(final Provider<AemContentService> serviceProvider, final Provider<ResourceFactory> resourceFactoryProvider, final Provider<String> stringProvider, final Provider<ObjectMapper> factoryProvider) {
        this.serviceProvider = serviceProvider;
        this.resourceFactoryProvider = resourceFactoryProvider;
        this.stringProvider = stringProvider;
        this.factoryProvider = factoryProvider;
    }
    
    public static AemContentRepository_Factory create(final Provider<AemContentService> provider, final Provider<ResourceFactory> provider2, final Provider<String> provider3, final Provider<ObjectMapper> provider4) {
        return new AemContentRepository_Factory(provider, provider2, provider3, provider4);
    }
    
    public static AemContentRepository newInstance(final AemContentService aemContentService, final ResourceFactory resourceFactory, final String s, final ObjectMapper objectMapper) {
        return new AemContentRepository(aemContentService, resourceFactory, s, objectMapper);
    }
    
    @Override
    public AemContentRepository get() {
        // Nothing is cached here, so two get() calls return two repositories; whether those share
        // dependencies depends on what each provider returns.
        return newInstance(this.serviceProvider.get(), this.resourceFactoryProvider.get(), this.stringProvider.get(), this.factoryProvider.get());
    }
}
