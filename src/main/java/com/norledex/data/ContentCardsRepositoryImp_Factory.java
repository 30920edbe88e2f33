/*
 * Dagger factory for ContentCardsRepositoryImp, which combines a BrazeContentCardSource with an
 * OffersService, Android Resources, a SimpliiBrandProviderUseCase and DrawerItemRules. The
 * constructor and create() only keep the five providers. get() resolves them in declaration order
 * and passes the values to newInstance, which calls the repository constructor. The binding is
 * unscoped, so each get() produces a separate repository.
 */
package com.norledex.data;

import android.content.res.Resources;

import com.norledex.android.mobi.banking.integration.rules.DrawerItemRules;
import com.norledex.common.SimpliiBrandProviderUseCase;
import com.norledex.network.OffersService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentCardsRepositoryImp_Factory implements Factory<ContentCardsRepositoryImp> {
  /**
   * The content card source, unlike the other dependencies here, is a type from this same package.
   */
  public final Provider<BrazeContentCardSource> brazeContentCardSourceProvider;

  public final Provider<OffersService> offersServiceProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<SimpliiBrandProviderUseCase> simpliiBrandProviderUseCaseProvider;

  public final Provider<DrawerItemRules> drawerItemRulesProvider;

  /**
   * Keeps the providers without invoking them, so building the factory has no side effects on the
   * dependencies.
   */
  public ContentCardsRepositoryImp_Factory(
      Provider<BrazeContentCardSource> brazeContentCardSourceProvider,
      Provider<OffersService> offersServiceProvider, Provider<Resources> resourcesProvider,
      Provider<SimpliiBrandProviderUseCase> simpliiBrandProviderUseCaseProvider,
      Provider<DrawerItemRules> drawerItemRulesProvider) {
    this.brazeContentCardSourceProvider = brazeContentCardSourceProvider;
    this.offersServiceProvider = offersServiceProvider;
    this.resourcesProvider = resourcesProvider;
    this.simpliiBrandProviderUseCaseProvider = simpliiBrandProviderUseCaseProvider;
    this.drawerItemRulesProvider = drawerItemRulesProvider;
  }

  @Override
  public ContentCardsRepositoryImp get() {
    // Providers are resolved left to right on every call. If one throws, the later providers are
    // not asked and no repository is created.
    return newInstance(brazeContentCardSourceProvider.get(), offersServiceProvider.get(), resourcesProvider.get(), simpliiBrandProviderUseCaseProvider.get(), drawerItemRulesProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order. The five Provider types
   * are all distinct, so a mismatched order is a compile error.
   */
  public static ContentCardsRepositoryImp_Factory create(
      Provider<BrazeContentCardSource> brazeContentCardSourceProvider,
      Provider<OffersService> offersServiceProvider, Provider<Resources> resourcesProvider,
      Provider<SimpliiBrandProviderUseCase> simpliiBrandProviderUseCaseProvider,
      Provider<DrawerItemRules> drawerItemRulesProvider) {
    return new ContentCardsRepositoryImp_Factory(brazeContentCardSourceProvider, offersServiceProvider, resourcesProvider, simpliiBrandProviderUseCaseProvider, drawerItemRulesProvider);
  }

  /**
   * Builds the repository from instances that are already resolved. Every construction made
   * through get() passes through here.
   */
  public static ContentCardsRepositoryImp newInstance(
      BrazeContentCardSource brazeContentCardSource, OffersService offersService,
      Resources resources, SimpliiBrandProviderUseCase simpliiBrandProviderUseCase,
      DrawerItemRules drawerItemRules) {
    return new ContentCardsRepositoryImp(brazeContentCardSource, offersService, resources, simpliiBrandProviderUseCase, drawerItemRules);
  }
}
