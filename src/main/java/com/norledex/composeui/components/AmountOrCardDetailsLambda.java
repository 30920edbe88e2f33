/*
 * Replays one of two composable calls from captured arguments, choosing by the kind fixed in the
 * constructor. The BigDecimal constructor sets kind 0, which leads invoke to
 * AmountFieldLegacyKt.AmountFieldLegacy. The CardDetailsScreenUiState constructor sets kind 1,
 * which falls to the default branch and CardDetailsScreenKt.CardDetailsScreenContent. The untyped
 * fields uiState, mode and callback hold different types per kind and are cast back in invoke, so
 * each branch must read only what its own constructor stored.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.edesauthmobile.screens.carddetails.CardDetailsScreenKt;
import com.norledex.edesauthmobile.screens.carddetails.CardDetailsViewModel;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AmountOrCardDetailsLambda implements Function2 {
    /**
     * Set to 0 for the amount field and 1 for card details; any value other than 0 takes the card
     * details path.
     */
    public final int kind;
    public final int changedFlags;
    public final int flags;
    /**
     * Holds an AmountFieldMode for kind 0 and a Function1 for kind 1.
     */
    public final Object mode;
    /**
     * Holds a String for kind 0 and a second Function1 for kind 1.
     */
    public final Object callback;
    /**
     * Holds the BigDecimal amount for kind 0 and the CardDetailsScreenUiState for kind 1.
     */
    public final Object uiState;
    public final boolean enabled;
    public final Modifier modifier;
    public final boolean readOnly;
    public final Function1 onValueChange;

    public AmountOrCardDetailsLambda(CardDetailsViewModel.CardDetailsScreenUiState cardDetailsScreenUiState, Modifier modifier, Function1 function1, Function1 function12, boolean z, boolean z2, Function1 function13, int i, int i2) {
        this.kind = 1;
        this.uiState = cardDetailsScreenUiState;
        this.modifier = modifier;
        this.onValueChange = function1;
        // function12 goes into mode and function13 into callback. invoke passes them in that
        // order, so mode lands before enabled and callback after readOnly.
        this.mode = function12;
        this.enabled = z;
        this.readOnly = z2;
        this.callback = function13;
        this.changedFlags = i;
        this.flags = i2;
    }

    public AmountOrCardDetailsLambda(BigDecimal bigDecimal, Modifier modifier, Function1 function1, boolean z, boolean z2, AmountFieldMode amountFieldMode, String str, int i, int i2) {
        this.kind = 0;
        this.uiState = bigDecimal;
        this.modifier = modifier;
        this.onValueChange = function1;
        this.enabled = z;
        this.readOnly = z2;
        this.mode = amountFieldMode;
        this.callback = str;
        this.changedFlags = i;
        this.flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                Object obj3 = this.uiState;
                Modifier modifier = this.modifier;
                Function1 function1 = this.onValueChange;
                boolean z = this.enabled;
                boolean z2 = this.readOnly;
                AmountFieldMode amountFieldMode = (AmountFieldMode) this.mode;
                String str = (String) this.callback;
                int i = this.flags;
                // changedFlags gets bit 0 set before updateChangedFlags (for example, 8 becomes
                // 9), while flags passes through untouched.
                AmountFieldLegacyKt.AmountFieldLegacy((BigDecimal) obj3, modifier, function1, z, z2, amountFieldMode, str, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), i);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Each cast matches what the kind-1 constructor stored: uiState as
                // CardDetailsScreenUiState, and mode and callback as Function1.
                CardDetailsScreenKt.CardDetailsScreenContent((CardDetailsViewModel.CardDetailsScreenUiState) this.uiState, this.modifier, this.onValueChange, (Function1) this.mode, this.enabled, this.readOnly, (Function1) this.callback, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
                return Unit.INSTANCE;
        }
    }
}
