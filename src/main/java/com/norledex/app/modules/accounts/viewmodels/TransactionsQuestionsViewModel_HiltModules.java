/*
 * Registers TransactionsQuestionsViewModel with Hilt's view-model map in two steps that share the
 * lazy class key TransactionsQuestionsViewModel.class: a key-set marker and a ViewModel binding.
 */
package com.norledex.app.modules.accounts.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = TransactionsQuestionsViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransactionsQuestionsViewModel_HiltModules {
  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    // LazyClassKey keys the entry by the class name string, which is the value the matching
    // LazyMapKey constants hold.
    @Provides
    @IntoMap
    @LazyClassKey(TransactionsQuestionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    // This key must equal KeyModule's key, since the key set and this map are looked up by the
    // same class.
    @Binds
    @IntoMap
    @LazyClassKey(TransactionsQuestionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TransactionsQuestionsViewModel viewModel);
  }
}
