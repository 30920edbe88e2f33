/*
 * Restart lambda shared by two composables: an instance replays either a drop-down component or
 * the transfer funds confirmation screen with the arguments it captured. Each constructor fixes
 * variant and stores its arguments in the same generic fields. invoke switches on variant and
 * casts those fields back to the types that constructor put there. The int passed in by the
 * runtime is unboxed and ignored, and the saved flag words changed, changed1 and defaultFlags are
 * replayed instead.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.ebanking.models.Account;
import com.norledex.transferfunds.data.model.CurrencyRate;
import com.norledex.transferfunds.data.model.Transfer;
import com.norledex.transferfunds.ui.screen.TransferFundsConfirmationScreenKt;
import com.norledex.transferfunds.ui.viewmodel.TransferFundsUiState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.collections.immutable.ImmutableList;

public final class ComposeContentLambda implements Function2 {
    // 0: drop-down component, 1: transfer funds confirmation screen
    public final int variant;
    public final boolean primaryFlag;
    /**
     * Fields typed Object or Function hold different types per variant. For example,
     * modifierOrTransfer is a Modifier in variant 0 and a Transfer in variant 1, so each cast in
     * invoke is valid only for the variant that stored the value.
     */
    public final Object modifierOrTransfer;
    public final boolean tertiaryFlag;
    public final Function0 action;
    public final boolean lastFlag;
    public final int changed;
    /**
     * Second change-flag word, passed as the second changed argument of whichever target is
     * called.
     */
    public final int changed1;
    public final int defaultFlags;
    public final Object selectionOrRate;
    public final Object optionsOrFromAccount;
    public final String label;
    public final Object onSelectOrToAccount;
    public final Function firstCallback;
    public final Function secondCallback;
    public final Object contentOrState;
    public final boolean secondaryFlag;

    /**
     * Drop-down variant: the option content goes into contentOrState and onSelect into
     * onSelectOrToAccount, which is where case 0 reads them back.
     */
    public ComposeContentLambda(Modifier modifier, Object selection, ImmutableList options, String label, boolean primaryFlag, Function1 onSelect, Function2 firstCallback, Function2 secondCallback, Function3 optionContent, boolean secondaryFlag, boolean tertiaryFlag, Function0 action, boolean lastFlag, int changed, int changed1, int defaultFlags) {
        this.variant = 0;
        this.modifierOrTransfer = modifier;
        this.selectionOrRate = selection;
        this.optionsOrFromAccount = options;
        this.label = label;
        this.primaryFlag = primaryFlag;
        this.onSelectOrToAccount = onSelect;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.contentOrState = optionContent;
        this.secondaryFlag = secondaryFlag;
        this.tertiaryFlag = tertiaryFlag;
        this.action = action;
        this.lastFlag = lastFlag;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Confirmation-screen variant: label comes first here. The transfer, the rate and the two
     * accounts fill the fields the drop-down variant uses for modifier, selection, options and
     * onSelect. The TransferFunds state takes the slot of the option content.
     */
    public ComposeContentLambda(String label, Transfer transfer, CurrencyRate currencyRate, Account fromAccount, Account toAccount, boolean primaryFlag, Function0 action, Function0 firstCallback, Function0 secondCallback, boolean secondaryFlag, boolean tertiaryFlag, TransferFundsUiState.TransferFunds transferFunds, boolean lastFlag, int changed, int changed1, int defaultFlags) {
        this.variant = 1;
        this.label = label;
        this.modifierOrTransfer = transfer;
        this.selectionOrRate = currencyRate;
        this.optionsOrFromAccount = fromAccount;
        this.onSelectOrToAccount = toAccount;
        this.primaryFlag = primaryFlag;
        this.action = action;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.secondaryFlag = secondaryFlag;
        this.tertiaryFlag = tertiaryFlag;
        this.contentOrState = transferFunds;
        this.lastFlag = lastFlag;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // Case 0 covers only variant 0. Every other value, which the constructors limit to 1,
        // falls through to the confirmation screen.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Only the first flag word gets bit 0 set to mark the replay as forced. The second
                // word goes through updateChangedFlags without the extra bit.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                // The argument order must match DropDownComponent's parameters, including the
                // casts of the shared fields back to Modifier, ImmutableList and the function
                // types.
                DropDownComponentKt.DropDownComponent((Modifier) this.modifierOrTransfer, this.selectionOrRate, (ImmutableList) this.optionsOrFromAccount, this.label, this.primaryFlag, (Function1) this.onSelectOrToAccount, (Function2) this.firstCallback, (Function2) this.secondCallback, (Function3) this.contentOrState, this.secondaryFlag, this.tertiaryFlag, this.action, this.lastFlag, composer, updateChangedFlags, updateChangedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                // The casts assume the second constructor ran. TransferFunds comes from
                // contentOrState, and the source and destination accounts come from
                // optionsOrFromAccount and onSelectOrToAccount.
                TransferFundsConfirmationScreenKt.TransferFundsConfirmationScreen(this.label, (Transfer) this.modifierOrTransfer, (CurrencyRate) this.selectionOrRate, (Account) this.optionsOrFromAccount, (Account) this.onSelectOrToAccount, this.primaryFlag, this.action, (Function0) this.firstCallback, (Function0) this.secondCallback, this.secondaryFlag, this.tertiaryFlag, (TransferFundsUiState.TransferFunds) this.contentOrState, this.lastFlag, composer2, updateChangedFlags3, updateChangedFlags4, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
