/*
 * Builds FaqRepository instances for the dependency graph from three providers: a FaqService, a
 * String qualified with javax.inject.Named, and a ResourceFactory. create stores the providers. On
 * every call, get pulls one value from each provider and hands them to newInstance, which calls
 * the constructor directly. Nothing is kept between calls, so each get yields a new repository.
 */
package com.norledex.faq.data.repository;

import com.norledex.android.mobi.banking.base.data.ResourceFactory;
import com.norledex.faq.data.service.FaqService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FaqRepository_Factory implements Factory<FaqRepository> {
  public final Provider<FaqService> serviceProvider;

  public final Provider<String> nameProvider;

  public final Provider<ResourceFactory> resourceFactoryProvider;

  public FaqRepository_Factory(Provider<FaqService> serviceProvider, Provider<String> nameProvider,
      Provider<ResourceFactory> resourceFactoryProvider) {
    this.serviceProvider = serviceProvider;
    this.nameProvider = nameProvider;
    this.resourceFactoryProvider = resourceFactoryProvider;
  }

  @Override
  public FaqRepository get() {
    // Provider order must match the constructor's parameter order: service, then name, then
    // resourceFactory.
    return newInstance(serviceProvider.get(), nameProvider.get(), resourceFactoryProvider.get());
  }

  public static FaqRepository_Factory create(Provider<FaqService> serviceProvider,
      Provider<String> nameProvider, Provider<ResourceFactory> resourceFactoryProvider) {
    return new FaqRepository_Factory(serviceProvider, nameProvider, resourceFactoryProvider);
  }

  public static FaqRepository newInstance(FaqService service, String name,
      ResourceFactory resourceFactory) {
    return new FaqRepository(service, name, resourceFactory);
  }
}
