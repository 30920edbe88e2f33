/*
 * Top bar content for the subtopic screen. When invoked, it reads the selected subtopic from the
 * marketing state and shows that subtopic's title in a centered top app bar, whose navigation slot
 * wraps the back callback. It skips when the caller reports nothing changed and the composer can
 * skip.
 */
package com.norledex.app.alerts.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.composables.TopBarLambda;

import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel;
import com.norledex.composeui.components.CenterTopAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Top app bar of the subtopic screen, titled with the selected subtopic.
 */
public final class SubtopicTitleBar implements Function2<Composer, Integer, Unit> {
    public final MarketingPreferencesViewModel.MarketingPreferencesState marketingState;
    public final Function0<Unit> onBackClick;

    public SubtopicTitleBar(MarketingPreferencesViewModel.MarketingPreferencesState marketingState, Function0<Unit> onBackClick) {
        this.marketingState = marketingState;
        this.onBackClick = onBackClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        int changed = num.intValue();
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(972183064, changed, -1, "com.norledex.app.alerts.ui.screens.SubtopicScreen.<anonymous> (SubtopicScreen.kt:84)");
            }
            // A missing selected subtopic or a null title gives an empty title, so the bar is
            // still drawn with no text. The assignment inside the condition keeps the title only
            // when both are present.
            MarketingPreferencesViewModel.SubtopicOrDeliveryChannelItem selectedMarketingPreferenceSubtopicDetails = this.marketingState.getSelectedMarketingPreferenceSubtopicDetails();
            String title;
            if (selectedMarketingPreferenceSubtopicDetails == null
                    || (title = selectedMarketingPreferenceSubtopicDetails.getTitle()) == null) {
                title = "";
            }
            // The navigation slot is a remembered composable lambda, so the same TopBarLambda
            // wrapping onBackClick is kept across recompositions instead of being rebuilt each
            // time.
            CenterTopAppBarKt.CenterTopAppBar_jNwu4aI(null, title, (Function2) ComposableLambdaKt.rememberComposableLambda(1997554963, true, new TopBarLambda(this.onBackClick, 5), composer, 54), null, 0.0f, null, composer, 384, 57);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the bar keeps the title it drew last time.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
