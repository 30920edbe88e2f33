/*
 * One class serves two composables. The captured classId selects ConfirmButton when it is 0 and
 * CancelButton for any other value, and both receive the same content, verification flag, click
 * callback, modifier and masks. Compose calls it with a Composer when either button's scope
 * recomposes.
 */
package com.norledex.linkaccount.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.linkaccount.data.models.LinkAccountContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VerificationSectionLambda implements Function2 {
    public final int $classId;
    public final LinkAccountContent $content;
    public final boolean $isVerificationRequired;
    public final Function0 $onClick;
    public final Modifier $modifier;
    public final int $changed;
    public final int $default;

    public VerificationSectionLambda(LinkAccountContent linkAccountContent, boolean isVerificationRequired, Function0 onClick, Modifier modifier, int changed, int defaultFlags, int classId) {
        // The last constructor argument picks the button type and is not the default mask; that
        // one is defaultFlags.
        this.$classId = classId;
        this.$content = linkAccountContent;
        this.$isVerificationRequired = isVerificationRequired;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Only 0 selects the confirm path. An id of 1, -1 or any other value falls through to the
        // cancel helper.
        switch (this.$classId) {
            case 0:
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                LinkAccountVerificationScreenKt.ConfirmButton(this.$content, this.$isVerificationRequired, this.$onClick, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
        }
        // The casts happen here, so a non-Integer second argument throws ClassCastException before
        // CancelButton is reached.
        return this.invokeCancelButton((Composer) o, (Integer) o1);
    }

    /**
     * Mirrors case 0 but calls CancelButton, again setting the lowest bit of the stored mask and
     * passing the default mask unchanged.
     */
    private final Unit invokeCancelButton(Composer composer, Integer changed) {
        changed.intValue();
        LinkAccountVerificationScreenKt.CancelButton(this.$content, this.$isVerificationRequired, this.$onClick, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
