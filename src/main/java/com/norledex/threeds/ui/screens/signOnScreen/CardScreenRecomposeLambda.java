/*
 * Composes one of two card-entry composables again, using arguments captured at construction. Kind
 * 0 calls CardPasswordVerificationScreen and any other kind calls CardExpiryDateField. Each call
 * receives the stored modifier, title, value, enabled flag, value-change callback and default
 * flags, plus change flags rebuilt from the stored ones.
 */
package com.norledex.threeds.ui.screens.signOnScreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.edesauthmobile.ui.views.components.carddetails.CardExpiryDateFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardScreenRecomposeLambda implements Function2 {
    public final int kind;
    public final int $defaultFlags;
    public final int $changedFlags;
    public final boolean $enabled;
    public final String $title;
    public final String $value;
    public final Function1 $onValueChange;
    public final Modifier $modifier;

    /**
     * Fixes kind at 0, so this constructor always leads to the password screen; its parameters put
     * value before enabled.
     */
    public CardScreenRecomposeLambda(Modifier modifier, String title, String value, boolean enabled, Function1 onValueChange, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.$modifier = modifier;
        this.$title = title;
        this.$value = value;
        this.$enabled = enabled;
        this.$onValueChange = onValueChange;
        this.$changedFlags = changedFlags;
        this.$defaultFlags = defaultFlags;
    }

    /**
     * Takes kind explicitly and puts enabled before value, matching CardExpiryDateField's argument
     * order; passing 0 here still routes to the password screen.
     */
    public CardScreenRecomposeLambda(Modifier modifier, String title, boolean enabled, String value, Function1 onValueChange, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.$modifier = modifier;
        this.$title = title;
        this.$enabled = enabled;
        this.$value = value;
        this.$onValueChange = onValueChange;
        this.$changedFlags = changedFlags;
        this.$defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 is set in the stored change flags before updateChangedFlags adjusts them
                // for this call. The change argument is cast to Integer, but the stored flags
                // drive the call rather than its value.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
                CardPasswordVerificationScreenKt.CardPasswordVerificationScreen(this.$modifier, this.$title, this.$value, this.$enabled, this.$onValueChange, composer, updateChangedFlags, this.$defaultFlags);
                return Unit.INSTANCE;
            // Kind 1 passes enabled before value, as CardExpiryDateField expects.
            case 1:
                Composer fieldComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int fieldFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
                CardExpiryDateFieldKt.CardExpiryDateField(this.$modifier, this.$title, this.$enabled, this.$value, this.$onValueChange, fieldComposer, fieldFlags, this.$defaultFlags);
                return Unit.INSTANCE;
            // The default branch repeats kind 1's call, so every kind other than 0 renders the
            // expiry field.
            default:
                Composer defaultComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int defaultCaseFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
                CardExpiryDateFieldKt.CardExpiryDateField(this.$modifier, this.$title, this.$enabled, this.$value, this.$onValueChange, defaultComposer, defaultCaseFlags, this.$defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
