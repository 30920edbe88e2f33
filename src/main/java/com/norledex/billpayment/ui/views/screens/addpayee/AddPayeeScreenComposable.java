/*
 * One replay type shared by two screens that take the same inputs. Kind 0 replays
 * AddPayeeDetailScreen and kind 1 replays AddPayeeReviewScreen. The constructor used decides the
 * kind, and the two constructors differ only in whether uiState or onAction comes first, the same
 * order each target screen takes.
 */
package com.norledex.billpayment.ui.views.screens.addpayee;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.billpayment.ui.viewmodel.uistate.AddPayeeDetailsUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AddPayeeScreenComposable implements Function2 {
    /**
     * Set only by the constructors: 0 for the detail screen, 1 for the review screen. invoke sends
     * any value other than 0 to review.
     */
    private final int kind;
    public final AddPayeeDetailsUiState uiState;
    public final Function1 onAction;
    public final Function0 onContinue;
    public final Function0 onBack;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * Picked when uiState is passed first; overload resolution on the first two argument types is
     * what selects kind 0.
     */
    public AddPayeeScreenComposable(AddPayeeDetailsUiState uiState, Function1 onAction, Function0 onContinue, Function0 onBack, Modifier modifier, int changed, int defaults) {
        this.kind = 0;
        this.uiState = uiState;
        this.onAction = onAction;
        this.onContinue = onContinue;
        this.onBack = onBack;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Picked when onAction is passed first, which selects kind 1 and the review screen.
     */
    public AddPayeeScreenComposable(Function1 onAction, AddPayeeDetailsUiState uiState, Function0 onContinue, Function0 onBack, Modifier modifier, int changed, int defaults) {
        this.kind = 1;
        this.onAction = onAction;
        this.uiState = uiState;
        this.onContinue = onContinue;
        this.onBack = onBack;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Both branches build their flags as updateChangedFlags(changed | 1) and forward defaults
        // unchanged. They differ only in the target screen and its first two arguments.
        switch (this.kind) {
            case 0:
                AddPayeeDetailScreenKt.AddPayeeDetailScreen(this.uiState, this.onAction, this.onContinue, this.onBack, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                AddPayeeReviewScreenKt.AddPayeeReviewScreen(this.onAction, this.uiState, this.onContinue, this.onBack, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
