/*
 * Replays one of three composable calls with arguments captured when the object was built. The
 * constructor that ran fixes variant to 0, 1 or 2, and variant decides which call invoke makes: 0
 * redraws DebitLockDialog, 1 redraws ContentCardComponent, and 2 (the default branch) redraws
 * AccountCipsInvestmentScreen. The Object fields are shared slots whose runtime type depends on
 * the variant. Each constructor and its invoke branch must therefore agree on what each slot
 * holds, or the casts in invoke throw ClassCastException.
 */
package com.norledex.app.modules.managedebitcard.ui.screens.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.app.modules.accounts.cips.ui.views.AccountCipsInvestmentScreenKt;
import com.norledex.app.modules.accounts.viewmodels.AccountDetailsInvestmentViewModel;
import com.norledex.composeui.components.brazeCards.ContentCardComponentKt;
import com.norledex.models.ContentCardItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DialogContentLambda2 implements Function2 {
    public final int variant;
    /**
     * firstValue to fifthValue are Object slots whose type depends on the variant. For example,
     * firstValue holds a Modifier in variants 1 and 2 but a Function0 in variant 0.
     */
    public final Object firstValue;
    public final Object secondValue;
    public final Object fourthValue;
    public final Object fifthValue;
    public final Object thirdValue;
    public final boolean firstFlag;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final boolean secondFlag;
    /**
     * text is passed as a String argument in every variant, though its position in the call
     * differs per branch.
     */
    public final String text;
    /**
     * changed is the caller's changed-bit mask, and invoke sets its lowest bit before use.
     * defaults goes through unchanged as the last argument.
     */
    public final int changed;
    public final int defaults;

    /**
     * Builds variant 1: modifier goes to firstValue, the next three strings to secondValue,
     * thirdValue and fourthValue, and fourthText to fifthValue. invoke reads them back in that
     * order for ContentCardComponent.
     */
    public DialogContentLambda2(Modifier modifier, String text, String firstText, String secondText, String thirdText, Function0 firstAction, Function0 secondAction, boolean firstFlag, boolean secondFlag, String fourthText, int changed, int defaults) {
        this.variant = 1;
        this.firstValue = modifier;
        this.text = text;
        this.secondValue = firstText;
        this.thirdValue = secondText;
        this.fourthValue = thirdText;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.fifthValue = fourthText;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Builds variant 0: the two Function1 callbacks go to fourthValue and fifthValue, and the last
     * three actions to firstValue, secondValue and thirdValue. invoke casts these back to
     * Function1 and Function0 for DebitLockDialog.
     */
    public DialogContentLambda2(boolean firstFlag, Function0 firstAction, Function1 firstCallback, Function0 secondAction, Function1 secondCallback, boolean secondFlag, String text, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, int changed, int defaults) {
        this.variant = 0;
        this.firstFlag = firstFlag;
        this.firstAction = firstAction;
        this.fourthValue = firstCallback;
        this.secondAction = secondAction;
        this.fifthValue = secondCallback;
        this.secondFlag = secondFlag;
        this.text = text;
        this.firstValue = thirdAction;
        this.secondValue = fourthAction;
        this.thirdValue = fifthAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Builds variant 2: the Function3 callback is kept in thirdValue while the two Function1
     * callbacks take fourthValue and fifthValue. That is why invoke passes thirdValue after
     * fifthValue.
     */
    public DialogContentLambda2(Modifier modifier, AccountDetailsInvestmentViewModel.UiState uiState, Function1 firstCallback, Function1 secondCallback, Function3 thirdCallback, boolean firstFlag, Function0 firstAction, Function0 secondAction, boolean secondFlag, String text, int changed, int defaults) {
        this.variant = 2;
        this.firstValue = modifier;
        this.secondValue = uiState;
        this.fourthValue = firstCallback;
        this.fifthValue = secondCallback;
        this.thirdValue = thirdCallback;
        this.firstFlag = firstFlag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.secondFlag = secondFlag;
        this.text = text;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The constructors set only 0, 1 and 2, and the default branch handles 2.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // With changed = 4, the call receives updateChangedFlags(5). The integer handed to
                // invoke never affects what is passed.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EvvaVelPreLockDialogsKt.DebitLockDialog(this.firstFlag, this.firstAction, (Function1) this.fourthValue, this.secondAction, (Function1) this.fifthValue, this.secondFlag, this.text, (Function0) this.firstValue, (Function0) this.secondValue, (Function0) this.thirdValue, composer, changedFlags, this.defaults);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ContentCardItem sampleNewsCard = ContentCardComponentKt.sampleNewsCard;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ContentCardComponentKt.ContentCardComponent((Modifier) this.firstValue, this.text, (String) this.secondValue, (String) this.thirdValue, (String) this.fourthValue, this.firstAction, this.secondAction, this.firstFlag, this.secondFlag, (String) this.fifthValue, composer, changedFlags, this.defaults);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Arguments run modifier, uiState, the two Function1 slots, then the Function3
                // slot, matching the third constructor's parameter order.
                AccountCipsInvestmentScreenKt.AccountCipsInvestmentScreen((Modifier) this.firstValue, (AccountDetailsInvestmentViewModel.UiState) this.secondValue, (Function1) this.fourthValue, (Function1) this.fifthValue, (Function3) this.thirdValue, this.firstFlag, this.firstAction, this.secondAction, this.secondFlag, this.text, composer, changedFlags, this.defaults);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}
