/*
 * Hilt entry point installed in the fragment component; it declares the method that injects
 * dependencies into a TransactionsQuestionsFragment instance.
 */
package com.norledex.app.modules.accounts.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = TransactionsQuestionsFragment.class
)
public interface TransactionsQuestionsFragment_GeneratedInjector {
    void injectTransactionsQuestionsFragment(
            TransactionsQuestionsFragment transactionsQuestionsFragment);
}
