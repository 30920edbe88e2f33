/*
 * Content lambda for the subtopic screen. Each time Compose invokes it, it renders
 * SubtopicScreenKt.SubtopicScreenBody from the modifier, controller, callbacks, padding and
 * marketing state captured at construction. It skips instead when the caller's flags say nothing
 * changed and the composer can skip.
 */
package com.norledex.app.alerts.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Content slot of the subtopic screen that renders the screen body.
 */
public final class SubtopicScreenContentLambda implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final NavController navController;
    public final Function0<Unit> onBackClick;
    public final float horizontalPadding;
    public final MarketingPreferencesViewModel.MarketingPreferencesState marketingState;
    public final Function1 onSubtopicSelected;
    public final Function1 onSaveChanged;

    /**
     * The constructor takes horizontal padding first, and its raw Function0 and Function1
     * callbacks are stored without checks on their type arguments. Callers must follow this
     * parameter order, which differs from the body's order.
     */
    public SubtopicScreenContentLambda(float horizontalPadding, Modifier modifier, NavController navController, MarketingPreferencesViewModel.MarketingPreferencesState marketingState, Function0 onBackClick, Function1 onSubtopicSelected, Function1 onSaveChanged) {
        this.modifier = modifier;
        this.navController = navController;
        this.onBackClick = onBackClick;
        this.horizontalPadding = horizontalPadding;
        this.marketingState = marketingState;
        this.onSubtopicSelected = onSubtopicSelected;
        this.onSaveChanged = onSaveChanged;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        int changed = num.intValue();
        // With 2 in the low two bits and skipping allowed, the group is skipped. Any other value,
        // such as 0 on first composition, renders the body.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1650677565, changed, -1, "com.norledex.app.alerts.ui.screens.SubtopicScreen.<anonymous>.<anonymous> (SubtopicScreen.kt:97)");
            }
            // Passing 0 gives SubtopicScreenBody no change bits, so it compares its arguments
            // itself.
            SubtopicScreenKt.SubtopicScreenBody(this.modifier, this.navController, this.onBackClick, this.horizontalPadding, this.marketingState, this.onSubtopicSelected, this.onSaveChanged, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
