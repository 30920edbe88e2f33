/*
 * Renders the card details screen body as a Compose content function: on each run it reads the
 * current ui state and popup flag, obtains a remembered setter for that flag, and hands them to
 * CardDetailsScreenContent together with the captured modifier, callbacks and enabled flag.
 */
package com.norledex.edesauthmobile.screens.carddetails;

import app.ui.compose2.StateSetterLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class CardDetailsScreenContentLambda implements Function2 {
    public final Modifier modifier;
    public final Function1 onEvent;
    public final KFunction onAnalytics;
    public final boolean enabled;
    public final State uiState;
    public final MutableState popupVisibleState;

    public CardDetailsScreenContentLambda(Modifier modifier, Function1 onEvent, KFunction onAnalytics, boolean enabled, State uiState, MutableState popupVisibleState) {
        this.modifier = modifier;
        this.onEvent = onEvent;
        this.onAnalytics = onAnalytics;
        this.enabled = enabled;
        this.uiState = uiState;
        this.popupVisibleState = popupVisibleState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = ((Number) o1).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1450609063, intValue, -1,
                        "com.norledex.edesauthmobile.screens.carddetails.CardDetailsScreen.<anonymous> (CardDetailsScreen.kt:145)");
            }
            // Reading both State values inside this body makes Compose rerun it when either value
            // changes.
            CardDetailsViewModel.CardDetailsScreenUiState state = (CardDetailsViewModel.CardDetailsScreenUiState) uiState.getValue();
            MutableState popupVisibleState = this.popupVisibleState;
            boolean popupVisible = (Boolean) popupVisibleState.getValue();
            // The stored KFunction is cast to Function1, so the reference passed in must also be a
            // Function1 or this line throws.
            Function1 onAnalytics = (Function1) this.onAnalytics;
            // The replace group brackets the remembered setter; start and end must stay paired.
            composer.startReplaceGroup(5004770);
            Object rememberedValue = composer.rememberedValue();
            // Composer.Empty means nothing is stored yet for this slot, so the setter is built on
            // the first run and the same instance is returned on later runs, keeping it bound to
            // the popup state of that first run.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new StateSetterLambda(popupVisibleState, 19);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 setPopupVisible = (Function1) rememberedValue;
            composer.endReplaceGroup();
            CardDetailsScreenKt.CardDetailsScreenContent(state, modifier, onEvent, onAnalytics, popupVisible, enabled, setPopupVisible, composer, 1572864, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
