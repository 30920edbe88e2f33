/*
 * Supplies the User binding from DataModule.provideUser. Unlike the other module factories, it
 * lets the result be null: get() and provideUser are both marked Nullable.
 */
package com.norledex.data.di;

import com.norledex.ebanking.models.User;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataModule_ProvideUserFactory implements Factory<User> {
  public final DataModule module;

  public DataModule_ProvideUserFactory(DataModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public User get() {
    return provideUser(module);
  }

  public static DataModule_ProvideUserFactory create(DataModule module) {
    return new DataModule_ProvideUserFactory(module);
  }

  @Nullable
  public static User provideUser(DataModule instance) {
    // No Preconditions check is applied, so a null user passes straight through and injection
    // sites must accept null.
    return instance.provideUser();
  }
}
