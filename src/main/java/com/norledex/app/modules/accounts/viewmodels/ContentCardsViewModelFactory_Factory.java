/*
 * Creates ContentCardsViewModelFactory objects for Dagger from a single dependency. It keeps the
 * content cards repository provider, and each get() resolves it and passes it to newInstance,
 * which constructs a new object. create wraps the provider without resolving it.
 */
package com.norledex.app.modules.accounts.viewmodels;

import com.norledex.app.modules.accounts.data.ContentCardsRepository;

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
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ContentCardsViewModelFactory_Factory implements Factory<ContentCardsViewModelFactory> {
  // Looked up only when get() runs, so creating this factory does not request the repository.
  public final Provider<ContentCardsRepository> contentCardsRepositoryProvider;

  public ContentCardsViewModelFactory_Factory(
      Provider<ContentCardsRepository> contentCardsRepositoryProvider) {
    this.contentCardsRepositoryProvider = contentCardsRepositoryProvider;
  }

  @Override
  public ContentCardsViewModelFactory get() {
    return newInstance(contentCardsRepositoryProvider.get());
  }

  public static ContentCardsViewModelFactory_Factory create(
      Provider<ContentCardsRepository> contentCardsRepositoryProvider) {
    return new ContentCardsViewModelFactory_Factory(contentCardsRepositoryProvider);
  }

  // Construction path for a caller that already has the repository.
  public static ContentCardsViewModelFactory newInstance(
      ContentCardsRepository contentCardsRepository) {
    return new ContentCardsViewModelFactory(contentCardsRepository);
  }
}
