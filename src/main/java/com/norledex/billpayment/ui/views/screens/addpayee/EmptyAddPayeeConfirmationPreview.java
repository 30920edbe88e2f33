package com.norledex.billpayment.ui.views.screens.addpayee;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.norledex.billpayment.ui.navigation.NavActionLambda;
import com.norledex.billpayment.ui.viewmodel.uistate.AddPayeeDetailsUiState;
import com.norledex.billpayment.ui.views.components.ComponentCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmptyAddPayeeConfirmationPreview implements Function2 {
    /**
     * The object holds no state, so one shared instance serves every caller.
     */
    public static final EmptyAddPayeeConfirmationPreview INSTANCE = new EmptyAddPayeeConfirmationPreview();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // This returns early when Compose reports no change and the composer is skipping, so the
        // screen keeps what it last drew.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1542107141, changed, -1, "com.norledex.billpayment.ui.views.screens.addpayee.ComposableSingletons$AddPayeeConfirmationScreenKt.lambda$-1542107141.<anonymous> (AddPayeeConfirmationScreen.kt:99)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // The details state is rebuilt on every run with all optional parts empty, so the screen
        // shows its layout without any payee data.
        AddPayeeDetailsUiState addPayeeDetailsUiState = new AddPayeeDetailsUiState(false, null, null, null, null, false, null, null, null, null, null, false, null, null, null, 32751, null);
        composer.startReplaceGroup(1849434622);
        Object rememberedValue = composer.rememberedValue();
        // Empty marks a slot that has never been written, so the lambda is created only on the
        // first composition and the stored one is reused after that, which keeps the screen's
        // inputs stable.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new NavActionLambda(15);
            composer.updateRememberedValue(rememberedValue);
        }
        Function1 function1 = (Function1) rememberedValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1849434622);
        Object rememberedCallback = composer.rememberedValue();
        if (rememberedCallback == Composer.Companion.getEmpty()) {
            rememberedCallback = new ComponentCallback(23);
            composer.updateRememberedValue(rememberedCallback);
        }
        composer.endReplaceGroup();
        // The remembered ComponentCallback is cast to Function0 here, so it must implement that
        // interface or this call fails.
        AddPayeeConfirmationScreenKt.AddPayeeConfirmationScreen(companion, addPayeeDetailsUiState, function1, (Function0) rememberedCallback, composer, 3462, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
