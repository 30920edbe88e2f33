/*
 * Builds two ordinal-to-case tables once, when the class is first used. One maps the three
 * replace-lost-stolen error message types to cases 1 to 3. The other maps the card holder types
 * PRIMARY, AUTHORIZED and NONE to cases 1 to 3. Switches on either enum can then branch on these
 * numbers.
 */
package com.norledex.app.modules.accounts.activities;

import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenErrorMessageType;
import com.norledex.ebanking.models.AccountQuickDetails;

public abstract class ReplaceLostStolenSwitchMap {
    /**
     * Indexed by error type ordinal; any constant not listed below keeps 0 and matches no case.
     */
    public static final int[] $SwitchMap$com$cibc$app$modules$accounts$replaceloststolencard$tools$ReplaceLostStolenErrorMessageType;
    public static final int[] $SwitchMap$com$cibc$ebanking$models$AccountQuickDetails$CardHolderType;

    static {
        int[] iArr = new int[ReplaceLostStolenErrorMessageType.values().length];
        $SwitchMap$com$cibc$app$modules$accounts$replaceloststolencard$tools$ReplaceLostStolenErrorMessageType = iArr;
        // Each slot is set in its own try, so a constant missing at runtime leaves only that slot
        // at 0.
        try {
            iArr[ReplaceLostStolenErrorMessageType.LOCKED_CARD.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$cibc$app$modules$accounts$replaceloststolencard$tools$ReplaceLostStolenErrorMessageType[ReplaceLostStolenErrorMessageType.CARD_ALREADY_LOCKED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$cibc$app$modules$accounts$replaceloststolencard$tools$ReplaceLostStolenErrorMessageType[ReplaceLostStolenErrorMessageType.INELIGIBLE_TO_REPLACE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        // The card holder table is built after the error table and does not depend on it; a
        // skipped slot there does not stop this one.
        int[] iArr2 = new int[AccountQuickDetails.CardHolderType.values().length];
        $SwitchMap$com$cibc$ebanking$models$AccountQuickDetails$CardHolderType = iArr2;
        try {
            iArr2[AccountQuickDetails.CardHolderType.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$com$cibc$ebanking$models$AccountQuickDetails$CardHolderType[AccountQuickDetails.CardHolderType.AUTHORIZED.ordinal()] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            $SwitchMap$com$cibc$ebanking$models$AccountQuickDetails$CardHolderType[AccountQuickDetails.CardHolderType.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError unused6) {
        }
    }
}
