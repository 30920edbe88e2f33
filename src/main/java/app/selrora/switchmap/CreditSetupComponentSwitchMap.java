/*
 * Builds a table indexed by CreditSetupComponentType ordinal where BALANCE_TRANSFER maps to 1 and
 * ADDITIONAL_CARDHOLDER to 2, letting a switch branch on those numbers; every other constant keeps
 * 0.
 */
package app.selrora.switchmap;

import com.norledex.android.mobi.selrora.types.CreditSetupComponentType;

/**
 * Ordinal lookup table for switches over {@link CreditSetupComponentType}.
 */
public abstract class CreditSetupComponentSwitchMap {
    public static final int[] $SwitchMap$com$cibc$android$mobi$selrora$types$CreditSetupComponentType = new int[CreditSetupComponentType.values().length];

    static {
        // A separate try per entry means a missing constant skips just its own slot.
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$CreditSetupComponentType[CreditSetupComponentType.BALANCE_TRANSFER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$CreditSetupComponentType[CreditSetupComponentType.ADDITIONAL_CARDHOLDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
