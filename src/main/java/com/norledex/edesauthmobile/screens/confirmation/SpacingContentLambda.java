/*
 * Restart callback that calls one of two composables again with a captured spacing value and
 * change flags. Variant 0 calls ConfirmationScreenKt.d, and any other value calls
 * ElectronicAccessAgreementScreenKt.g.
 */
package com.norledex.edesauthmobile.screens.confirmation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.edesauthmobile.screens.electronicacessagreement.ElectronicAccessAgreementScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacingContentLambda implements Function2 {
    public final int $$changed;
    public final float $SpaceSmall;
    public final int variant;

    /**
     * Arguments come in the order spacing, flags, variant, which differs from the field order.
     */
    public SpacingContentLambda(float f, int i, int i2) {
        this.variant = i2;
        this.$SpaceSmall = f;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Only the Composer argument is used. Bit 0 is set on the captured flags before
                // updateChangedFlags so the call is forced rather than skipped.
                ConfirmationScreenKt.d(this.$SpaceSmall, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                ElectronicAccessAgreementScreenKt.g(this.$SpaceSmall, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
