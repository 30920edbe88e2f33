/*
 * Maps five overdraft and fee TransactionTags constants to case numbers 1 to 5 in one static
 * table, filled once when the class is initialized. A switch over those tags can then branch on
 * these fixed numbers.
 */
package com.norledex.app.modules.accounts.activities;

import com.norledex.ebanking.models.TransactionTags;

public abstract class TransactionTagsSwitchMap {
    /**
     * Sized to all TransactionTags constants; any tag other than the five below maps to 0, so a
     * switch using this table with no case 0 sends it to its default branch.
     */
    public static final int[] $SwitchMap$com$cibc$ebanking$models$TransactionTags = new int[TransactionTags.values().length];

    static {
        // Every assignment has its own try block, so a tag missing at run time leaves only its own
        // slot at 0 instead of stopping class initialization.
        try {
            $SwitchMap$com$cibc$ebanking$models$TransactionTags[TransactionTags.OVERDRAFT_FEE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$ebanking$models$TransactionTags[TransactionTags.NON_SUFFICIENT_FUNDS_CHARGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$ebanking$models$TransactionTags[TransactionTags.PAY_PER_USE_OVERDRAFT_FEE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$ebanking$models$TransactionTags[TransactionTags.MONTHLY_FIXED_OVERDRAFT_FEE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$ebanking$models$TransactionTags[TransactionTags.OVER_LIMIT_FEE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
