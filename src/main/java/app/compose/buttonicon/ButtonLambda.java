/*
 * Redraws one of five text buttons from captured arguments. The variant field picks ButtonPrimary,
 * the composeui ButtonSecondary, CustomPrimaryButton, LinkedAccountSecondaryButton or the threeds
 * ButtonSecondary. invoke then passes the stored modifier, text, width fraction, enabled flag and
 * click handler to that button with the received Composer. The first constructor takes the variant
 * as its last argument; the second fixes it at 2. Every branch sets the lowest bit of the stored
 * change mask before updateChangedFlags and returns Unit.
 */
package app.compose.buttonicon;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.composeui.components.CustomPrimaryButtonKt;
import com.norledex.composeui.components.button.ButtonPrimaryKt;
import com.norledex.composeui.components.button.ButtonSecondaryKt;
import com.norledex.linkaccount.ui.components.LinkedAccountSecondaryButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
    /**
     * Chooses the target in invoke. Values 0 to 3 each have their own case, and any other value,
     * including a negative one, falls through to the threeds ButtonSecondary.
     */
    public final int variant;
    public final Modifier modifier;
    public final String text;
    public final float widthFraction;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final int defaultsMask;

    public ButtonLambda(Modifier modifier, String text, float widthFraction, boolean enabled, Function0 onClick, int changed, int defaultsMask, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.text = text;
        this.widthFraction = widthFraction;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultsMask = defaultsMask;
    }

    /**
     * Fixes variant at 2, so an object built here always draws CustomPrimaryButton; onClick comes
     * before widthFraction here, as in that button's own parameter order.
     */
    public ButtonLambda(Modifier modifier, String text, Function0 onClick, float widthFraction, boolean enabled, int changed, int defaultsMask) {
        this.variant = 2;
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
        this.widthFraction = widthFraction;
        this.enabled = enabled;
        this.changed = changed;
        this.defaultsMask = defaultsMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = this.changed;
        int selected = this.variant;
        int defaults = this.defaultsMask;
        // Each case casts the second argument to Integer only to check its type and ignores the
        // incoming flags in favour of the stored ones. For example, a stored changed of 6 becomes
        // 7 before it goes through updateChangedFlags.
        switch (selected) {
            case 0:
                ((Integer) obj2).intValue();
                ButtonPrimaryKt.ButtonPrimary(this.modifier, this.text, this.widthFraction, this.enabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaults);
                return Unit.INSTANCE;
            case 1: {
                ((Integer) obj2).intValue();
                ProvidableCompositionLocal compositionLocal = ButtonSecondaryKt.LocalButtonSecondary;
                ButtonSecondaryKt.ButtonSecondary(this.modifier, this.text, this.widthFraction, this.enabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaults);
                return Unit.INSTANCE;
            }
            case 2:
                ((Integer) obj2).intValue();
                // CustomPrimaryButton takes onClick third and widthFraction fourth, unlike the
                // other four targets.
                CustomPrimaryButtonKt.CustomPrimaryButton(this.modifier, this.text, this.onClick, this.widthFraction, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaults);
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).intValue();
                LinkedAccountSecondaryButtonKt.LinkedAccountSecondaryButton(this.modifier, this.text, this.widthFraction, this.enabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaults);
                return Unit.INSTANCE;
            // Reached for any variant other than 0 to 3, because the first constructor stores its
            // variant argument without a range check.
            default: {
                ((Integer) obj2).intValue();
                ProvidableCompositionLocal compositionLocal = com.norledex.threeds.ui.components.ButtonSecondaryKt.LocalButtonSecondary;
                com.norledex.threeds.ui.components.ButtonSecondaryKt.ButtonSecondary(this.modifier, this.text, this.widthFraction, this.enabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
