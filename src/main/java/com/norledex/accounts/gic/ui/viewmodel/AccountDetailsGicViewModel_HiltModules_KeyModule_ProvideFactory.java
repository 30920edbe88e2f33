/*
 * Dagger factory for the key-set entry. create returns a single shared instance kept in a separate
 * holder class, and get boxes the value from KeyModule.provide.
 */
package com.norledex.accounts.gic.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
public final class AccountDetailsGicViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static AccountDetailsGicViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return AccountDetailsGicViewModelKeyFactories.factory;
    }

    public static boolean provide() {
        // Delegates to the module method, so the result is always true.
        return AccountDetailsGicViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
