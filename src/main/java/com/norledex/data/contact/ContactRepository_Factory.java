/*
 * Constructs ContactRepository instances from a ContactService and a SessionBacking, both pulled
 * from providers at get() time. The Singleton scope metadata marks the binding for sharing at
 * component level, while the factory itself builds a new repository on each call.
 */
package com.norledex.data.contact;

import com.norledex.android.mobi.banking.session.SessionBacking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactRepository_Factory implements Factory<ContactRepository> {
  public final Provider<ContactService> serviceProvider;

  public final Provider<SessionBacking> sessionBackingProvider;

  public ContactRepository_Factory(Provider<ContactService> serviceProvider,
      Provider<SessionBacking> sessionBackingProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionBackingProvider = sessionBackingProvider;
  }

  @Override
  public ContactRepository get() {
    // The service provider is resolved before the session backing, and each get() asks both
    // providers again.
    return newInstance(serviceProvider.get(), sessionBackingProvider.get());
  }

  public static ContactRepository_Factory create(Provider<ContactService> serviceProvider,
      Provider<SessionBacking> sessionBackingProvider) {
    return new ContactRepository_Factory(serviceProvider, sessionBackingProvider);
  }

  public static ContactRepository newInstance(ContactService service,
      SessionBacking sessionBacking) {
    // Calls the constructor directly with no null check, unlike the module-based factories that go
    // through Preconditions.
    return new ContactRepository(service, sessionBacking);
  }
}
