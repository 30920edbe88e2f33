/*
 * Dagger factory for the key-set entry. create returns one shared instance held in a separate
 * holder class, and get boxes the value returned by KeyModule.provide.
 */
package com.norledex.accounts.gic.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
public final class AccountDetailsGicTransactionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static AccountDetailsGicTransactionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return AccountDetailsGicTransactionsKeyFactories.factory;
    }

    // Delegates to the module method, so the result is always true.
    public static boolean provide() {
        return AccountDetailsGicTransactionsViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
