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
        topLevelClass = TransactionConfirmationFragment.class
)
public interface TransactionConfirmationFragment_GeneratedInjector {
    /**
     * Injects the injectable members of the given {@link TransactionConfirmationFragment}.
     */
    @SuppressWarnings("unused")
    void injectTransactionConfirmationFragment(
            TransactionConfirmationFragment transactionConfirmationFragment);
}
