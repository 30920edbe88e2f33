/*
 * Wraps a TransactionsQuestionsFragment as a no-argument Kotlin function that returns a Boolean
 * flag chosen by flagType. When flagType is 0, it reports whether the fragment's context uses the
 * tablet layout. Any other value reads the "isDepositAccount" argument instead.
 */
package com.norledex.app.modules.accounts.fragments;

import android.os.BaseBundle;

import com.norledex.tools.basic.DisplayUtils;

import kotlin.jvm.functions.Function0;

public final class QuestionsFragmentFlagFunction implements Function0 {
    public final int flagType;
    public final TransactionsQuestionsFragment fragment;

    public QuestionsFragmentFlagFunction(TransactionsQuestionsFragment transactionsQuestionsFragment, int i) {
        this.flagType = i;
        this.fragment = transactionsQuestionsFragment;
    }

    @Override
    public final Object invoke() {
        TransactionsQuestionsFragment questionsFragment = this.fragment;
        // requireContext throws if the fragment is not attached, so case 0 must only run while it
        // is attached. The default case is safe without arguments: a null bundle yields false.
        switch (this.flagType) {
            case 0:
                TransactionsQuestionsFragment.Companion companion = TransactionsQuestionsFragment.Companion;
                return Boolean.valueOf(DisplayUtils.isTabletLayout(questionsFragment.requireContext()));
            default:
                TransactionsQuestionsFragment.Companion companion2 = TransactionsQuestionsFragment.Companion;
                BaseBundle arguments = questionsFragment.getArguments();
                boolean isDepositAccount = false;
                if (arguments != null) {
                    isDepositAccount = arguments.getBoolean("isDepositAccount");
                }
                return Boolean.valueOf(isDepositAccount);
        }
    }
}
