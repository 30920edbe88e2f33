/*
 * Maps each CreditCardEntryPointType constant, by ordinal, to a case number from 1 to 3 in a
 * static table filled once on class load. Each entry's try block lets a missing constant leave its
 * slot at 0.
 */
package com.norledex.app.modules.accounts.adapters;

public abstract class CreditCardEntryPointTypeMap {
    /**
     * Its length follows the enum's constant count, so every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$com$cibc$app$modules$accounts$adapters$CreditCardEntryPointType = new int[CreditCardEntryPointType.values().length];

    static {
        try {
            $SwitchMap$com$cibc$app$modules$accounts$adapters$CreditCardEntryPointType[CreditCardEntryPointType.REWARDS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$app$modules$accounts$adapters$CreditCardEntryPointType[CreditCardEntryPointType.CIBC_BY_EXPEDIA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$app$modules$accounts$adapters$CreditCardEntryPointType[CreditCardEntryPointType.AEROPLAN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
