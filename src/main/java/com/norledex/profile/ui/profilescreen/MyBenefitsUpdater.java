/*
 * Repeats a call to one of two benefits composables using arguments saved at construction. Variant
 * 0 calls MyBenefits and any other value calls HasTier, each with the same modifier, tier type and
 * click callback. Each invocation reissues that earlier call with its stored flags.
 */
package com.norledex.profile.ui.profilescreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.services.api.mirator.models.AccountTierType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MyBenefitsUpdater implements Function2 {
    public final int changed;
    public final Function0 onClick;
    public final Modifier modifier;
    public final AccountTierType tierType;
    /**
     * Chooses which composable invoke calls. Only 0 is special-cased; every other value goes to
     * HasTier.
     */
    public final int variant;

    public MyBenefitsUpdater(Modifier modifier, AccountTierType accountTierType, Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.tierType = accountTierType;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Modifier modifier = this.modifier;
        Function0 function0 = this.onClick;
        AccountTierType accountTierType = this.tierType;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0:
                // The stored flags get their lowest bit forced on before updateChangedFlags, so a
                // stored 432 becomes 433.
                MyBenefitsComponentKt.MyBenefits(modifier, accountTierType, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // Receives the same flag handling as the MyBenefits branch.
                MyBenefitsComponentKt.HasTier(modifier, accountTierType, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
