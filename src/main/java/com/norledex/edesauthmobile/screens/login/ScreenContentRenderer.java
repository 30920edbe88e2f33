/*
 * Restart callback that redraws one of two screens with the arguments it captured. kind 0 calls
 * LoginScreen and kind 1 calls CancelConfirmationScreen. The constructor used fixes kind, so each
 * instance only ever takes one path. Stored objects keep their wide Object or Function types and
 * are cast back in invoke, so a slot holding the wrong type fails with ClassCastException at
 * redraw time, not at construction. Both paths pass the two changed-flag words and $$default on,
 * changing only the flags.
 */
package com.norledex.edesauthmobile.screens.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.edesauthmobile.manager.AuthenticationManager;
import com.norledex.daltetra.ui.cancelConfirmation.CancelConfirmationScreenKt;
import com.norledex.daltetra.ui.screens.cancelConfirmation.DalteTraCancelConfirmationUiState;
import com.norledex.daltetra.ui.screens.cancelConfirmation.presenters.DalteTraCancelConfirmationDialoguePresenter;
import com.norledex.daltetra.ui.screens.cancelConfirmation.presenters.DalteTraCancelConfirmationPresenter;
import com.norledex.services.messagecatalogue.ui.presenters.ProblemsFullPagePresenter;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenContentRenderer implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final Modifier $modifier;
    // Slots are named after the LoginScreen arguments (kind 0); kind 1 stores the
    // CancelConfirmationScreen arguments in the same positions.
    public final Object $authenticationManager;
    public final Object $username;
    public final Object $biometricResults;
    public final Object $savedCards;
    public final boolean $isLoading;
    public final boolean $isEmbedded;
    /**
     * Holds a Function3 for kind 0 and a Function0 for kind 1, which is why its type is the wider
     * Function.
     */
    public final Function $onSignOn;
    public final Function1 $onEvent;
    public final Function $onUsernameChanged;
    public final Function $onRememberMeCheckBoxClicked;
    /**
     * $$changed and $$changed1 are the two changed-flag words, and $$default is handed back to the
     * screen unchanged on each redraw.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    /**
     * Kind 1 constructor. The UI state goes in $authenticationManager, and the three presenters go
     * in $username, $biometricResults and $savedCards. The two trailing Function0 callbacks go in
     * $onUsernameChanged and $onRememberMeCheckBoxClicked.
     */
    public ScreenContentRenderer(Modifier modifier, DalteTraCancelConfirmationUiState state, DalteTraCancelConfirmationPresenter presenter, DalteTraCancelConfirmationDialoguePresenter dialoguePresenter, ProblemsFullPagePresenter problemsPresenter, boolean z, boolean z2, Function0 function0, Function1 function1, Function0 function02, Function0 function03, int i, int i2, int i3) {
        this.kind = 1;
        this.$modifier = modifier;
        this.$authenticationManager = state;
        this.$username = presenter;
        this.$biometricResults = dialoguePresenter;
        this.$savedCards = problemsPresenter;
        this.$isLoading = z;
        this.$isEmbedded = z2;
        this.$onSignOn = function0;
        this.$onEvent = function1;
        this.$onUsernameChanged = function02;
        this.$onRememberMeCheckBoxClicked = function03;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$default = i3;
    }

    /**
     * Kind 0 constructor; here the modifier comes after the loading flag, while the kind 1
     * constructor takes it first.
     */
    public ScreenContentRenderer(AuthenticationManager authenticationManager, String username, BiometricResults biometricResults, List savedCards, boolean isLoading, Modifier modifier, Function3 function3, Function1 function1, Function1 function12, Function1 function13, boolean isEmbedded, int i, int i2, int i3) {
        this.kind = 0;
        this.$authenticationManager = authenticationManager;
        this.$username = username;
        this.$biometricResults = biometricResults;
        this.$savedCards = savedCards;
        this.$isLoading = isLoading;
        this.$modifier = modifier;
        this.$onSignOn = function3;
        this.$onEvent = function1;
        this.$onUsernameChanged = function12;
        this.$onRememberMeCheckBoxClicked = function13;
        this.$isEmbedded = isEmbedded;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$default = i3;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        switch (this.kind) {
            case 0:
                Composer composer2 = composer;
                num.intValue();
                // Only the first flag word gets bit 0 set before updateChangedFlags, so a
                // $$changed of 6 becomes 7. The second word is updated as it is, and $$default is
                // passed through unchanged.
                LoginScreenKt.LoginScreen((AuthenticationManager) this.$authenticationManager, (String) this.$username, (BiometricResults) this.$biometricResults, (List) this.$savedCards, this.$isLoading, this.$modifier, (Function3) this.$onSignOn, this.$onEvent, (Function1) this.$onUsernameChanged, (Function1) this.$onRememberMeCheckBoxClicked, this.$isEmbedded, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
                return Unit.INSTANCE;
            default:
                num.intValue();
                // The casts here must match the slot order used by the kind 1 constructor, or the
                // call fails.
                CancelConfirmationScreenKt.CancelConfirmationScreen(this.$modifier, (DalteTraCancelConfirmationUiState) this.$authenticationManager, (DalteTraCancelConfirmationPresenter) this.$username, (DalteTraCancelConfirmationDialoguePresenter) this.$biometricResults, (ProblemsFullPagePresenter) this.$savedCards, this.$isLoading, this.$isEmbedded, (Function0) this.$onSignOn, this.$onEvent, (Function0) this.$onUsernameChanged, (Function0) this.$onRememberMeCheckBoxClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
                return Unit.INSTANCE;
        }
    }
}
