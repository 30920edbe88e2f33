/*
 * Builds a lookup table that turns each AccountDetailMutualAdapter.ViewTypes constant into a small
 * case number, so a switch elsewhere can branch on a fixed int instead of on the enum. The table
 * is filled once, in the static initializer, when the class is first loaded, and is only read
 * after that.
 */
package com.norledex.app.modules.accounts.adapters;

public abstract class AccountDetailMutualViewTypeMap {
    /**
     * Indexed by ordinal and sized to the enum's constant count at run time. An entry left
     * unassigned stays 0, which matches none of the case numbers 1 to 8.
     */
    public static final int[] $SwitchMap$com$cibc$app$modules$accounts$adapters$AccountDetailMutualAdapter$ViewTypes = new int[AccountDetailMutualAdapter.ViewTypes.values().length];

    static {
        // Each assignment has its own try, so a constant missing from the enum at run time raises
        // NoSuchFieldError for that entry only. The later entries are still filled, and the
        // missing one stays 0.
        try {
            $SwitchMap$com$cibc$app$modules$accounts$adapters$AccountDetailMutualAdapter$ViewTypes[AccountDetailMutualAdapter.ViewTypes.HEADER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$app$modules$accounts$adapters$AccountDetailMutualAdapter$ViewTypes[AccountDetailMutualAdapter.ViewTypes.GROUP_TOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$app$modules$accounts$adapters$AccountDetailMutualAdapter$ViewTypes[AccountDetailMutualAdapter.ViewTypes.GROUP_BOTTOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$app$modules$accounts$adapters$AccountDetailMutualAdapter$ViewTypes[AccountDetailMutualAdapter.ViewTypes.FUND.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$app$modules$accounts$adapters$AccountDetailMutualAdapter$ViewTypes[AccountDetailMutualAdapter.ViewTypes.CATEGORY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$app$modules$accounts$adapters$AccountDetailMutualAdapter$ViewTypes[AccountDetailMutualAdapter.ViewTypes.FOOTER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$app$modules$accounts$adapters$AccountDetailMutualAdapter$ViewTypes[AccountDetailMutualAdapter.ViewTypes.OFFER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$app$modules$accounts$adapters$AccountDetailMutualAdapter$ViewTypes[AccountDetailMutualAdapter.ViewTypes.ERROR.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
