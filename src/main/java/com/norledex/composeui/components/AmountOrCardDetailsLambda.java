/*
 * A single class serves two different restart calls, chosen by kind: 0 replays AmountFieldLegacy
 * for a BigDecimal amount, and 1 replays CardDetailsScreenContent for a card-details UI state.
 * Each constructor fixes kind and stores its arguments in shared, loosely typed fields. invoke
 * casts those fields back to the types the matching call expects. Field names fit only one of the
 * two uses, so check the constructor to see what a field holds for a given kind.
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
     * Set to 0 by the amount constructor and to 1 by the card-details one; invoke sends any value
     * other than 0 to the card-details branch.
     */
    public final int kind;
    public final int changedFlags;
    public final int flags;
    /**
     * AmountFieldMode for kind 0, the user input event callback for kind 1.
     */
    public final Object mode;
    /**
     * Currency code String for kind 0, the cancel popup update callback for kind 1.
     */
    public final Object callback;
    /**
     * BigDecimal amount for kind 0, CardDetailsScreenUiState for kind 1.
     */
    public final Object uiState;
    /**
     * enabled for kind 0, isCancelPopupVisible for kind 1.
     */
    public final boolean enabled;
    public final Modifier modifier;
    /**
     * showClearButton for kind 0, isBackNavigation for kind 1.
     */
    public final boolean readOnly;
    /**
     * onValueChange for kind 0, the analytics callback for kind 1.
     */
    public final Function1 onValueChange;

    /**
     * Card-details form: the analytics callback is stored in onValueChange and isBackNavigation in
     * readOnly, and invoke passes them on in those positions.
     */
    public AmountOrCardDetailsLambda(CardDetailsViewModel.CardDetailsScreenUiState cardDetailsScreenUiState, Modifier modifier, Function1 analytics, Function1 userInputEvent, boolean isCancelPopupVisible, boolean isBackNavigation, Function1 updateCancelFlowPopUpState, int changedFlags, int flags) {
        this.kind = 1;
        this.uiState = cardDetailsScreenUiState;
        this.modifier = modifier;
        this.onValueChange = analytics;
        this.mode = userInputEvent;
        this.enabled = isCancelPopupVisible;
        this.readOnly = isBackNavigation;
        this.callback = updateCancelFlowPopUpState;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    /**
     * Amount field form: showClearButton is stored in readOnly and the currency code in callback.
     */
    public AmountOrCardDetailsLambda(BigDecimal bigDecimal, Modifier modifier, Function1 onValueChange, boolean enabled, boolean showClearButton, AmountFieldMode amountFieldMode, String currencyCode, int changedFlags, int flags) {
        this.kind = 0;
        this.uiState = bigDecimal;
        this.modifier = modifier;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.readOnly = showClearButton;
        this.mode = amountFieldMode;
        this.callback = currencyCode;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                Object value = this.uiState;
                Modifier modifier = this.modifier;
                Function1 onValueChange = this.onValueChange;
                boolean enabled = this.enabled;
                boolean showClearButton = this.readOnly;
                // These casts succeed only because the amount constructor stored these exact
                // types; any other value kept under kind 0 would throw ClassCastException at
                // redraw.
                AmountFieldMode amountFieldMode = (AmountFieldMode) this.mode;
                String currencyCode = (String) this.callback;
                int flags = this.flags;
                AmountFieldLegacyKt.AmountFieldLegacy((BigDecimal) value, modifier, onValueChange, enabled, showClearButton, amountFieldMode, currencyCode, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Arguments go in the card-details constructor's order, with the composer and the
                // mask (lowest bit set) placed before flags.
                CardDetailsScreenKt.CardDetailsScreenContent((CardDetailsViewModel.CardDetailsScreenUiState) this.uiState, this.modifier, this.onValueChange, (Function1) this.mode, this.enabled, this.readOnly, (Function1) this.callback, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
                return Unit.INSTANCE;
        }
    }
}
