/*
 * Draws the centered top app bar for the delivery-channel screen. The title comes from the
 * selected delivery-channel details in the state, and the navigation slot is a remembered
 * TopBarLambda built around the click handler with the integer 3.
 */
package com.norledex.app.alerts.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel;
import com.norledex.composeui.components.CenterTopAppBarKt;

import app.ui.composables.TopBarLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeliveryChannelTopBar implements Function2 {
    public final MarketingPreferencesViewModel.MarketingPreferencesState state;
    public final Function0 onNavigationClick;

    public DeliveryChannelTopBar(MarketingPreferencesViewModel.MarketingPreferencesState state, Function0 onNavigationClick) {
        this.state = state;
        this.onNavigationClick = onNavigationClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Nothing changed and the composer allows skipping: reuse the previous output
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(866209553, intValue, -1, "com.norledex.app.alerts.ui.screens.DeliveryChannelScreen.<anonymous> (DeliveryChannelScreen.kt:80)");
            }
            // When no delivery channel is selected, the details are null and so is the title. The
            // fallback below turns that into an empty string, so the bar still renders, with a
            // blank title.
            MarketingPreferencesViewModel.SubtopicOrDeliveryChannelItem selectedDeliveryChannelDetails = this.state.getSelectedDeliveryChannelDetails();
            String title = selectedDeliveryChannelDetails != null ? selectedDeliveryChannelDetails.getTitle() : null;
            // rememberComposableLambda keeps one wrapper per key in the composition and swaps in
            // the TopBarLambda built on each pass. The click handler therefore stays current
            // across recompositions without replacing the slot.
            CenterTopAppBarKt.CenterTopAppBar_jNwu4aI(null, title == null ? "" : title, (Function2) ComposableLambdaKt.rememberComposableLambda(-1505231818, true, new TopBarLambda(this.onNavigationClick, 3), composer, 54), null, 0.0F, null, composer, 384, 57);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
