/*
 * Builds the UniversalDeeplinkRepository binding from four inputs: the deeplink service, the
 * session backing, a resource factory and a named String. get() resolves them in that order and
 * hands them to the static method on this class, which calls the module's
 * providesUniversalDeeplinkRepository. The module method's name lacks the suffix that this class
 * and its static method carry. The factory is unscoped, so each get() yields a repository from a
 * fresh call to the module.
 */
package com.norledex.android.mobi.banking.base.di;

import com.norledex.android.mobi.banking.base.data.ResourceFactory;
import com.norledex.android.mobi.banking.session.SessionBacking;
import com.norledex.android.mobi.banking.universaldeeplink.UniversalDeeplinkRepository;
import com.norledex.android.mobi.banking.universaldeeplink.UniversalDeeplinkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The named qualifier applies to a dependency; among the inputs, the String is the one a plain
 * binding would not tell apart.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BankingModule_ProvidesUniversalDeeplinkRepository$banking_cibcReleaseFactory implements Factory<UniversalDeeplinkRepository> {
  public final Provider<UniversalDeeplinkService> universalDeeplinkServiceProvider;

  public final Provider<SessionBacking> sessionBackingProvider;

  public final Provider<ResourceFactory> resourceFactoryProvider;

  /**
   * Supplies the String passed as stringSource, resolved again on every get().
   */
  public final Provider<String> stringSourceProvider;

  public BankingModule_ProvidesUniversalDeeplinkRepository$banking_cibcReleaseFactory(
      Provider<UniversalDeeplinkService> universalDeeplinkServiceProvider,
      Provider<SessionBacking> sessionBackingProvider,
      Provider<ResourceFactory> resourceFactoryProvider,
      Provider<String> stringSourceProvider) {
    this.universalDeeplinkServiceProvider = universalDeeplinkServiceProvider;
    this.sessionBackingProvider = sessionBackingProvider;
    this.resourceFactoryProvider = resourceFactoryProvider;
    this.stringSourceProvider = stringSourceProvider;
  }

  @Override
  public UniversalDeeplinkRepository get() {
    // If an earlier provider throws, the later ones are never asked and no repository is built.
    return providesUniversalDeeplinkRepository$banking_cibcRelease(universalDeeplinkServiceProvider.get(), sessionBackingProvider.get(), resourceFactoryProvider.get(), stringSourceProvider.get());
  }

  /**
   * Only stores the four providers and resolves none of them.
   */
  public static BankingModule_ProvidesUniversalDeeplinkRepository$banking_cibcReleaseFactory create(
      Provider<UniversalDeeplinkService> universalDeeplinkServiceProvider,
      Provider<SessionBacking> sessionBackingProvider,
      Provider<ResourceFactory> resourceFactoryProvider,
      Provider<String> stringSourceProvider) {
    return new BankingModule_ProvidesUniversalDeeplinkRepository$banking_cibcReleaseFactory(universalDeeplinkServiceProvider, sessionBackingProvider, resourceFactoryProvider, stringSourceProvider);
  }

  public static UniversalDeeplinkRepository providesUniversalDeeplinkRepository$banking_cibcRelease(
      UniversalDeeplinkService universalDeeplinkService, SessionBacking sessionBacking,
      ResourceFactory resourceFactory, String stringSource) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // never yields a null repository.
    return Preconditions.checkNotNullFromProvides(BankingModule.INSTANCE.providesUniversalDeeplinkRepository(universalDeeplinkService, sessionBacking, resourceFactory, stringSource));
  }
}
