/*
 * Renders the agreement screen content with fixed sample data as one shared composable block. On
 * each composition it either skips, or it does the following in order: fetches two remembered
 * callbacks, builds a sample UI state, and passes all of them with a null modifier to
 * AgreementScreenContent. That work is wrapped in trace start and end calls.
 */
package com.norledex.edesauthmobile.screens.electronicacessagreement;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.composeui.contextualInsights.InsightsCallbackFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ElectronicAccessAgreementLambdaHolder implements Function2 {
    /**
     * Sole instance; the class holds no state, so one object serves every call.
     */
    public static final ElectronicAccessAgreementLambdaHolder INSTANCE = new ElectronicAccessAgreementLambdaHolder();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1211871374, intValue, -1, "com.norledex.edesauthmobile.screens.electronicacessagreement.ComposableSingletons$ElectronicAccessAgreementScreenKt.lambda$-1211871374.<anonymous> (ElectronicAccessAgreementScreen.kt:520)");
            }
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The callback is created only when the slot is empty on first composition, and reused
            // afterwards so its identity stays the same across recompositions.
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new InsightsCallbackFunction(25);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer.endReplaceGroup();
            // Fixed sample state used to render the screen content
            ElectronicAccessAgreementViewModel.ElectronicAccessAgreementScreenUiState electronicAccessAgreementScreenUiState = new ElectronicAccessAgreementViewModel.ElectronicAccessAgreementScreenUiState(false, false, true, false, null, null, 59, null);
            // A separate replace group holds the second callback in its own slot and follows the
            // same create-once rule.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = new InsightsCallbackFunction(26);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 function12 = (Function1) rememberedValue2;
            composer.endReplaceGroup();
            // The first remembered callback goes in the second parameter position and the second
            // one in the fourth, the position ScreenBody fills with its view-model handler.
            ElectronicAccessAgreementScreenKt.AgreementScreenContent(null, function1, electronicAccessAgreementScreenUiState, function12, composer, 3120, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
    }
}
