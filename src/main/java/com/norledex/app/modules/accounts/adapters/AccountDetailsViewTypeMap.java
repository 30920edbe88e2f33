/*
 * Holds an ordinal-indexed table that maps each AccountDetailsBaseAdapter.ViewTypes constant to a
 * case number from 1 to 11, letting switch code branch on a fixed int however the enum's constants
 * are ordered. The static initializer fills it once when the class loads, and callers only read it
 * afterwards.
 */
package com.norledex.app.modules.accounts.adapters;

public abstract class AccountDetailsViewTypeMap {
    /**
     * Example: if HEADER_C has ordinal 2, index 2 of this array holds 3. Any ordinal not assigned
     * below keeps the default 0, which no case number uses.
     */
    public static final int[] $SwitchMap$com$cibc$app$modules$accounts$adapters$AccountDetailsBaseAdapter$ViewTypes = new int[AccountDetailsBaseAdapter.ViewTypes.values().length];

    static {
        // Per-constant try blocks keep failures apart: a NoSuchFieldError for one constant leaves
        // its slot at 0 and does not stop the assignments after it.
        try {
            $SwitchMap$com$cibc$app$modules$accounts$adapters$AccountDetailsBaseAdapter$ViewTypes[AccountDetailsBaseAdapter.ViewTypes.HEADER_A.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$app$modules$accounts$adapters$AccountDetailsBaseAdapter$ViewTypes[AccountDetailsBaseAdapter.ViewTypes.HEADER_B.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$app$modules$accounts$adapters$AccountDetailsBaseAdapter$ViewTypes[AccountDetailsBaseAdapter.ViewTypes.HEADER_C.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$app$modules$accounts$adapters$AccountDetailsBaseAdapter$ViewTypes[AccountDetailsBaseAdapter.ViewTypes.SUMMARY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$app$modules$accounts$adapters$AccountDetailsBaseAdapter$ViewTypes[AccountDetailsBaseAdapter.ViewTypes.YEAR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$app$modules$accounts$adapters$AccountDetailsBaseAdapter$ViewTypes[AccountDetailsBaseAdapter.ViewTypes.PAYMENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$app$modules$accounts$adapters$AccountDetailsBaseAdapter$ViewTypes[AccountDetailsBaseAdapter.ViewTypes.PAYMENT_HEADING_B.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$app$modules$accounts$adapters$AccountDetailsBaseAdapter$ViewTypes[AccountDetailsBaseAdapter.ViewTypes.LOADING_TRANSACTIONS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$app$modules$accounts$adapters$AccountDetailsBaseAdapter$ViewTypes[AccountDetailsBaseAdapter.ViewTypes.ERROR.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$app$modules$accounts$adapters$AccountDetailsBaseAdapter$ViewTypes[AccountDetailsBaseAdapter.ViewTypes.DATA_LIST_ITEM.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$app$modules$accounts$adapters$AccountDetailsBaseAdapter$ViewTypes[AccountDetailsBaseAdapter.ViewTypes.CONTACT_US.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
    }
}
