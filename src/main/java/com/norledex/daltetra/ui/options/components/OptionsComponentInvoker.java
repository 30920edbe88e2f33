/*
 * Stores the arguments of one tile composable call and replays them when invoked with a composer
 * and a boxed Integer. The constructor copies everything into final fields. invoke switches on
 * variant: 0 calls InstallmentOptionCard, 1 calls ExistingPlanTile, and any other value calls
 * EligibilityTileTransaction. Each receives the same modifier, five texts, click handler and
 * defaults. The returned value is always Unit.
 */
package com.norledex.daltetra.ui.options.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.daltetra.ui.plans.components.ExistingPlanTileKt;
import com.norledex.daltetra.ui.transactions.components.DalteTraEligibilityTileTransactiontKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OptionsComponentInvoker implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int variant;
    public final Modifier modifier;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final String fifthText;
    public final Function0 onClick;
    /**
     * Change flags from the original call; invoke sets their lowest bit before running them
     * through updateChangedFlags.
     */
    public final int changed;
    /**
     * Passed unchanged to whichever composable the switch chooses.
     */
    public final int defaults;

    /**
     * Takes variant as the last parameter even though it is the first field, so callers must pass
     * it tenth.
     */
    public OptionsComponentInvoker(Modifier modifier, String firstText, String secondText, String thirdText, String fourthText, String fifthText, Function0 onClick, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        int defaults = this.defaults;
        int changed = this.changed;
        String fifthText = this.fifthText;
        String fourthText = this.fourthText;
        String thirdText = this.thirdText;
        String secondText = this.secondText;
        String firstText = this.firstText;
        Modifier modifier = this.modifier;
        switch (variant) {
            case 0:
                // The cast throws ClassCastException if the arguments are not a Composer and an
                // Integer; the Integer's value is read but not used.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // OR-ing 1 sets the lowest bit before updateChangedFlags runs: stored changed 4
                // becomes 5, and 5 stays 5.
                ClickableOptionsCardSelectionKt.InstallmentOptionCard(modifier, firstText, secondText, thirdText, fourthText, fifthText, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ExistingPlanTileKt.ExistingPlanTile(modifier, firstText, secondText, thirdText, fourthText, fifthText, this.onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            // Catches every other variant, so both 2 and -1 render the eligibility tile.
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                DalteTraEligibilityTileTransactiontKt.EligibilityTileTransaction(modifier, firstText, secondText, thirdText, fourthText, fifthText, this.onClick, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
        }
    }
}
