/*
 * Supplies the brand String by delegating to the FaqModule singleton's provideBrand. get and the
 * static provideBrand share that one path, so every request asks the module again.
 */
package com.norledex.faq.di;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class FaqModule_ProvideBrandFactory implements Factory<String> {
  @Override
  public String get() {
    return provideBrand();
  }

  public static FaqModule_ProvideBrandFactory create() {
    return new FaqModule_ProvideBrandFactory();
  }

  public static String provideBrand() {
    // A null brand from the module throws here rather than reaching an injection site.
    return Preconditions.checkNotNullFromProvides(FaqModule.INSTANCE.provideBrand());
  }
}
