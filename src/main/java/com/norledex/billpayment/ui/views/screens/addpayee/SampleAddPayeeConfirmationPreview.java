package com.norledex.billpayment.ui.views.screens.addpayee;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.norledex.billpayment.data.model.AddPayeeResponse;
import com.norledex.billpayment.ui.navigation.NavActionLambda;
import com.norledex.billpayment.ui.viewmodel.uistate.AddPayeeDetailsUiState;
import com.norledex.billpayment.ui.views.components.ComponentCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SampleAddPayeeConfirmationPreview implements Function2 {
    /**
     * The object holds no state, so a single shared instance is enough for every use.
     */
    public static final SampleAddPayeeConfirmationPreview INSTANCE = new SampleAddPayeeConfirmationPreview();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // This returns at once when nothing changed and the composer is skipping, so the preview
        // is not rebuilt without need.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(683338544, changed, -1, "com.norledex.billpayment.ui.views.screens.addpayee.ComposableSingletons$AddPayeeConfirmationScreenKt.lambda$683338544.<anonymous> (AddPayeeConfirmationScreen.kt:77)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // Only the fifth constructor argument differs from the empty preview: it holds a sample
        // AddPayeeResponse made of fixed literals, built again on every run.
        AddPayeeDetailsUiState addPayeeDetailsUiState = new AddPayeeDetailsUiState(false, null, null, null, new AddPayeeResponse("00006", "123456", "Electric Company", ""), false, null, null, null, null, null, false, null, null, null, 32751, null);
        composer.startReplaceGroup(1849434622);
        Object rememberedValue = composer.rememberedValue();
        // The Function1 is created only when the slot is still empty, so later recompositions
        // reuse the same instance instead of making a new one.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new NavActionLambda(16);
            composer.updateRememberedValue(rememberedValue);
        }
        Function1 function1 = (Function1) rememberedValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1849434622);
        Object rememberedCallback = composer.rememberedValue();
        if (rememberedCallback == Composer.Companion.getEmpty()) {
            rememberedCallback = new ComponentCallback(24);
            composer.updateRememberedValue(rememberedCallback);
        }
        composer.endReplaceGroup();
        // The arguments go in this order: modifier, sample state, the remembered Function1, then
        // the remembered callback cast to Function0.
        AddPayeeConfirmationScreenKt.AddPayeeConfirmationScreen(companion, addPayeeDetailsUiState, function1, (Function0) rememberedCallback, composer, 3462, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
