/*
 * Dagger factory for a Named list of SolutionLink drawer entries, taken straight from the
 * AppModule singleton.
 */
package com.norledex.app.di;

import com.norledex.ebanking.models.config.solutions.SolutionLink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.di.DrawerItemsHolder;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AppModule_ProvideDrawerItemsFactory implements Factory<ArrayList<SolutionLink>> {
  @Override
  @Nullable
  public ArrayList<SolutionLink> get() {
    return provideDrawerItems();
  }

  public static AppModule_ProvideDrawerItemsFactory create() {
    return DrawerItemsHolder.INSTANCE;
  }

  @Nullable
  public static ArrayList<SolutionLink> provideDrawerItems() {
    return AppModule.INSTANCE.provideDrawerItems();
  }
}
