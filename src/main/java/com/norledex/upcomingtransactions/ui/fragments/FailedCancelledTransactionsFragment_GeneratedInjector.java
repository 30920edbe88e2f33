package com.norledex.upcomingtransactions.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This class should only be referenced by generated code! This class provides dependencies across
 * the Hilt component hierarchies.
 */
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
        topLevelClass = FailedCancelledTransactionsFragment.class
)
public interface FailedCancelledTransactionsFragment_GeneratedInjector {
    /**
     * Injects the injectable members of the given {@link FailedCancelledTransactionsFragment}.
     */
    @SuppressWarnings("unused")
    void injectFailedCancelledTransactionsFragment(
            FailedCancelledTransactionsFragment failedCancelledTransactionsFragment);
}
