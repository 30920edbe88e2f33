/*
 * Builds a lookup table from each AccountType constant's ordinal to a fixed case number from 1 to
 * 9, so switch statements on account type can branch on these small integers. The table is filled
 * once, in the static initializer, when the class is first used.
 */
package com.norledex.app.modules.accounts.activities;

import com.norledex.ebanking.types.AccountType;

public abstract class AccountTypeSwitchMap {
    /**
     * Indexed by ordinal; any constant not listed below keeps the default 0, which matches no
     * case.
     */
    public static final int[] $SwitchMap$com$cibc$ebanking$types$AccountType;

    static {
        int[] iArr = new int[AccountType.values().length];
        $SwitchMap$com$cibc$ebanking$types$AccountType = iArr;
        // Each assignment has its own try, so a constant missing from the enum at runtime leaves
        // only its slot at 0 instead of failing the whole initializer.
        try {
            iArr[AccountType.CHEQUING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$cibc$ebanking$types$AccountType[AccountType.SAVINGS.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$cibc$ebanking$types$AccountType[AccountType.OTHER.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$com$cibc$ebanking$types$AccountType[AccountType.LOAN.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$com$cibc$ebanking$types$AccountType[AccountType.MUTUAL_FUND.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            $SwitchMap$com$cibc$ebanking$types$AccountType[AccountType.CREDIT_CARD.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            $SwitchMap$com$cibc$ebanking$types$AccountType[AccountType.TAX_FREE_SAVINGS.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            $SwitchMap$com$cibc$ebanking$types$AccountType[AccountType.SECURED_BORROWING.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            $SwitchMap$com$cibc$ebanking$types$AccountType[AccountType.PLC.ordinal()] = 9;
        } catch (NoSuchFieldError unused9) {
        }
    }
}
