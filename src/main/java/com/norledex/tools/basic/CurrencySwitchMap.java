/*
 * Builds a lookup table, filled once when the class initializes, that turns a
 * CurrencyUtils.Currency constant into a case number: the array is indexed by the constant's
 * ordinal and holds 1 through 10 for the ten listed currencies.
 */
package com.norledex.tools.basic;

public abstract class CurrencySwitchMap {
    /**
     * Sized to the enum's constant count, so every ordinal is a valid index; a constant not
     * assigned below keeps the default 0, so USD.ordinal() looks up 1 while an unlisted constant
     * looks up 0.
     */
    public static final int[] $SwitchMap$com$cibc$tools$basic$CurrencyUtils$Currency = new int[CurrencyUtils.Currency.values().length];

    static {
        // Each assignment has its own try, so a constant missing from the enum at run time leaves
        // only its own entry at 0 while the rest still load.
        try {
            $SwitchMap$com$cibc$tools$basic$CurrencyUtils$Currency[CurrencyUtils.Currency.USD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$tools$basic$CurrencyUtils$Currency[CurrencyUtils.Currency.MXN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$tools$basic$CurrencyUtils$Currency[CurrencyUtils.Currency.GBP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$tools$basic$CurrencyUtils$Currency[CurrencyUtils.Currency.EUR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$tools$basic$CurrencyUtils$Currency[CurrencyUtils.Currency.INR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$tools$basic$CurrencyUtils$Currency[CurrencyUtils.Currency.PHP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$tools$basic$CurrencyUtils$Currency[CurrencyUtils.Currency.CNH.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$tools$basic$CurrencyUtils$Currency[CurrencyUtils.Currency.CNY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$tools$basic$CurrencyUtils$Currency[CurrencyUtils.Currency.CAD.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$tools$basic$CurrencyUtils$Currency[CurrencyUtils.Currency.DOLLAR.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
    }
}
