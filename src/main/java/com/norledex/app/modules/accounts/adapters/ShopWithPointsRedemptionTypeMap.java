/*
 * Ordinal-indexed table that gives each ShopWithPointsRedemptionType constant a case number from 1
 * to 4, filled once when the class loads.
 */
package com.norledex.app.modules.accounts.adapters;

import com.norledex.ebanking.types.ShopWithPointsRedemptionType;

public abstract class ShopWithPointsRedemptionTypeMap {
    /**
     * Example: the slot at REDEEMED's ordinal holds 2. Any slot left unassigned keeps 0.
     */
    public static final int[] $SwitchMap$com$cibc$ebanking$types$ShopWithPointsRedemptionType = new int[ShopWithPointsRedemptionType.values().length];

    static {
        // One try per constant, so a NoSuchFieldError from a constant missing at run time skips
        // only that entry.
        try {
            $SwitchMap$com$cibc$ebanking$types$ShopWithPointsRedemptionType[ShopWithPointsRedemptionType.ELIGIBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$ebanking$types$ShopWithPointsRedemptionType[ShopWithPointsRedemptionType.REDEEMED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$ebanking$types$ShopWithPointsRedemptionType[ShopWithPointsRedemptionType.INELIGIBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$ebanking$types$ShopWithPointsRedemptionType[ShopWithPointsRedemptionType.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
